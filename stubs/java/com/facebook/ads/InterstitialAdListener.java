package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: load and show events of
 * an interstitial.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
