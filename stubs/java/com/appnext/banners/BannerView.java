package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.appnext.core.AppnextError;

/**
 * Stand-in for the Appnext SDK, which is not served here: a banner that shows its placement id once
 * loaded. A load answers on the main looper; an empty placement id gives onError.
 */
public class BannerView extends TextView {
    String placementId = "";
    BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A filled load only sets the text here, and the listener hears of nothing but errors,
            // unlike Appnext's banner listener, which also hears of a loaded ad.
            if (!placementId.isEmpty()) setText("Appnext ad " + placementId);
            else if (listener != null) listener.onError(new AppnextError(AppnextError.NO_ADS));
        });
    }
}
