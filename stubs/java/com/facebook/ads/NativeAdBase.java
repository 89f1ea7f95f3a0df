package com.facebook.ads;

import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: a native ad whose texts
 * are made from its placement id, so that a run sees which one filled a slot.
 */
public abstract class NativeAdBase implements Ad {
    final String placementId;
    View registeredView;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        LoadAdConfig.load(this, placementId, config, () -> { });
    }

    public String getAdvertiserName() {
        return "Facebook ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    /**
     * This is fixed English text here, whereas the SDK gives the word in the device's language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * This is always true here, whereas the SDK's answer depends on the ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void unregisterView() {
        registeredView = null;
    }
}
