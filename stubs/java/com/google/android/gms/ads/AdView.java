package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: a banner that shows its ad unit
 * id once loaded; an empty id fails.
 */
public class AdView extends TextView {
    AdListener listener;
    String adUnitId = "";
    AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad size is needed here, whereas the SDK's loadAd throws IllegalStateException when the
     * size or the ad unit id was not set first.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!adUnitId.isEmpty()) setText("Google ad " + adUnitId);
            if (listener == null) return;
            if (adUnitId.isEmpty()) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            else listener.onAdLoaded();
        });
    }
}
