package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served here: why an ad failed. */
public class AdError {
}
