package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for the Facebook Audience Network SDK, which is not served here: a native banner ad. */
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * This only records the view, whereas the SDK also wires clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        registeredView = view;
    }
}
