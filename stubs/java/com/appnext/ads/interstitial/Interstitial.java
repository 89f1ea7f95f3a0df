package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Stand-in for the Appnext SDK, which is not served here: an interstitial. A load answers on the
 * main looper (an empty placement id gives adError); showAd opens the ad and then closes it.
 */
public class Interstitial {
    final String placementId;
    boolean loaded;
    OnAdLoaded onAdLoaded;
    OnAdOpened onAdOpened;
    OnAdClicked onAdClicked;
    OnAdClosed onAdClosed;
    OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (loaded && onAdLoaded != null) onAdLoaded.adLoaded(placementId);
            else if (!loaded && onAdError != null) onAdError.adError(AppnextError.NO_ADS);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        // Closed follows opened at once here, and adClicked never fires, whereas Appnext reports
        // closing and clicks only when the user acts.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdOpened != null) onAdOpened.adOpened();
            if (onAdClosed != null) onAdClosed.onAdClosed();
        });
    }
}
