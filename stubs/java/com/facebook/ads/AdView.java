package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: a banner that shows its
 * placement id once loaded.
 */
public class AdView extends TextView implements Ad {
    final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
        loadAd(new LoadAdConfig());
    }

    public void loadAd(LoadAdConfig config) {
        // On load this only shows the placement id as text, where the SDK renders a banner.
        LoadAdConfig.load(this, placementId, config, () -> setText("Facebook ad " + placementId));
    }
}
