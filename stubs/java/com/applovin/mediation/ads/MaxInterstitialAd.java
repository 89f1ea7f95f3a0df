package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX SDK, which is not served here: an interstitial. A load answers on
 * the main looper (an empty ad unit id fails); showAd displays the ad and then hides it.
 */
public class MaxInterstitialAd implements MaxAd {
    final String adUnitId;
    MaxAdListener listener;
    boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = !adUnitId.isEmpty();
            if (listener == null) return;
            if (ready) listener.onAdLoaded(this);
            else listener.onAdLoadFailed(adUnitId, new MaxError() { });
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        // The ad is hidden straight after it is displayed here, whereas AppLovin reports
        // onAdHidden only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
