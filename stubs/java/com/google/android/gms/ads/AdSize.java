package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served here: a banner's size. */
public class AdSize {
    /**
     * This holds no dimensions here, unlike the SDK's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
