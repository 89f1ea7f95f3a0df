/*
 * Each call builds a new config around the activity and passes the intent on; the choice is made
 * again on every call from whatever AdsStyle holds at that moment.
 */
package com.android.all.ads.include;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks the splash ad order by the stored AdsStyle (the server's "other_2"): "applovin" takes
 * SplshApplovinConfig, any other value SplshAdsAlterNetConfig.
 */
public class SplshAdsConfigMain {

    public static void AdShow(Intent intent, Activity activity) {
        // An unset style reads "" here and takes the alternate branch.
        if (PreferenceManager.AdsStyle(activity).equals("applovin"))
            new SplshApplovinConfig(activity).AdShow(intent);
        else
            new SplshAdsAlterNetConfig(activity).AdShow(intent);
    }
}
