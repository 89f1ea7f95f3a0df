package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: an interstitial; show
 * displays it and then dismisses it, on the main looper.
 */
public class InterstitialAd implements Ad {
    final String placementId;
    LoadAdConfig config = new LoadAdConfig();
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        LoadAdConfig.load(this, placementId, config, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * This returns true even when nothing is loaded, and it dismisses the ad at once, whereas the
     * SDK's show returns false for an unloaded ad and dismisses only when the user closes it.
     */
    public boolean show() {
        loaded = false;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
