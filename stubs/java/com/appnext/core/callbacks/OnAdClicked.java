package com.appnext.core.callbacks;

/** Stand-in for the Appnext SDK, which is not served here: a callback of an interstitial. */
public interface OnAdClicked {
    void adClicked();
}
