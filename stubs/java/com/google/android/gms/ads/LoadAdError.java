package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served here: why a load failed. */
public class LoadAdError extends AdError {
}
