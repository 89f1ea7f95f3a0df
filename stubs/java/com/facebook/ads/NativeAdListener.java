package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: load events of a native
 * ad.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
