package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: native ad options; the stand-in
 * takes the defaults.
 */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
