package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: a load's configuration,
 * which names the listener, and the load itself. A load answers on the main looper: an empty
 * placement id gives onError, any other onAdLoaded; without a listener nobody hears of it.
 */
public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    static void load(Ad ad, String placementId, LoadAdConfig config, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!placementId.isEmpty()) onLoaded.run();
            if (config.listener == null) return;
            if (placementId.isEmpty()) config.listener.onError(ad, AdError.NO_FILL);
            else config.listener.onAdLoaded(ad);
        });
    }
}
