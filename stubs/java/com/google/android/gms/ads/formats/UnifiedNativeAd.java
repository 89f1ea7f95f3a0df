package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: a native ad whose texts are
 * made from its ad unit id, so that a run sees which unit filled a slot. Its icon is a plain grey
 * square; it carries no image, video, price, store or rating.
 */
public class UnifiedNativeAd {
    final String adUnitId;
    final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public String getHeadline() {
        return "Google ad " + adUnitId;
    }

    public String getBody() {
        return "Native ad of unit " + adUnitId;
    }

    /**
     * This is fixed here, whereas the SDK's call to action comes from the ad itself.
     */
    public String getCallToAction() {
        return "Open";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.GRAY);
            }
        };
    }

    public List<NativeAd.Image> getImages() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }
}
