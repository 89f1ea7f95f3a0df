/*
 * Each call builds a fresh AdsApplovinConfig around the given activity and forwards the remaining
 * arguments unchanged, so no config instance or its fields carry over from one call to the next.
 */
package com.android.all.ads.include;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

/**
 * Static entry points for the app's screens; each hands on to the method of the same name of
 * AdsApplovinConfig.
 */
public class AdsConfigMain {

    public static void NativeBigAds(LinearLayout linearLayout, Activity activity) {
        new AdsApplovinConfig(activity).NativeBigAds(linearLayout);
    }

    public static void AdShowCount(Intent intent, int type, boolean showProgress, Activity activity) {
        new AdsApplovinConfig(activity).AdShowCount(intent, type, showProgress);
    }
}
