package com.appnext.banners;

import com.appnext.core.AppnextError;

/** Stand-in for the Appnext SDK, which is not served here: events of a banner. */
public abstract class BannerListener {
    public void onError(AppnextError appnextError) {
    }
}
