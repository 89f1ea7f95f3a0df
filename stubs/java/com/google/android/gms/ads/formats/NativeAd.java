package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK, which is not served here: a native ad's image. */
public class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
