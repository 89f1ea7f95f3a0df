/*
 * Each test stores settings in the application's preferences, builds StartActivity and idles the
 * main looper once, so anything its create step posted, such as the native ad load, has run before
 * the checks. Settings written in a test stay for later start() calls within it, which
 * nativeAdFallsBack uses to rebuild the screen under a second setting.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.all.ads.include.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5-8: the start screen's native ad, options, Start button and Back. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    String nativeAdTexts(StartActivity activity) {
        LinearLayout slot = activity.findViewById(R.id.big_native_ads);
        // The slot must be visible before its texts are read, since texts returns nothing for a
        // hidden view.
        assertEquals(View.VISIBLE, slot.getVisibility());
        return AppHost.texts(slot).toString();
    }

    @Test
    public void nativeAdFillsFromStoredSettings() {
        PreferenceManager.ADSetting("google", context);
        PreferenceManager.AdMobNative("native-unit", context);
        assertTrue(nativeAdTexts(start()).contains("Google ad native-unit"));
    }

    /** Facebook first with no id goes on to Appnext; Appnext first with no id to Google. */
    @Test
    public void nativeAdFallsBack() {
        PreferenceManager.ADSetting("facebook", context);
        // FBNative is unset, so Facebook first falls through to Appnext.
        PreferenceManager.AppnextNative("appnext-unit", context);
        assertTrue(nativeAdTexts(start()).contains("Appnext ad appnext-unit"));
        PreferenceManager.ADSetting("appnext", context);
        // Blanking the Appnext id sends the second screen on to Google.
        PreferenceManager.AppnextNative("", context);
        PreferenceManager.AdMobNative("native-unit", context);
        assertTrue(nativeAdTexts(start()).contains("Google ad native-unit"));
    }

    @Test
    public void nativeAdHiddenOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PreferenceManager.ADSetting("google", context);
        PreferenceManager.AdMobNative("native-unit", context);
        LinearLayout slot = start().findViewById(R.id.big_native_ads);
        assertEquals(View.GONE, slot.getVisibility());
        // Hidden and childless, so no ad view was added at all.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void oneOptionSelectedAtATime() {
        StartActivity activity = start();
        int[] ids = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5};
        for (int chosen : ids) {
            activity.findViewById(chosen).performClick();
            for (int id : ids) {
                TextView option = activity.findViewById(id);
                boolean selected = id == chosen;
                // Chosen option: white text on btn_selected; every other option: R.color.selected
                // text on btn_unselected. Each click is checked against all five, so a stale
                // selection fails.
                assertEquals(selected ? Color.WHITE : context.getColor(R.color.selected), option.getCurrentTextColor());
                assertEquals(selected ? R.drawable.btn_selected : R.drawable.btn_unselected,
                        shadowOf(option.getBackground()).getCreatedFromResId());
            }
        }
    }

    /** With ad_counter 3 the first Start shows an ad, then opens the remote; the next skips the ad. */
    @Test
    public void startOpensTheRemote() {
        PreferenceManager.ADSetting("google", context);
        PreferenceManager.AdMobInter("inter-unit", context);
        PreferenceManager.Adcounter(3, context);
        StartActivity activity = start();
        activity.findViewById(R.id.start).performClick();
        // The first Start shows an ad, so nothing starts until the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RemoteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second Start falls in the ad_counter gap and starts at once.
        activity.findViewById(R.id.start).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheApp() {
        StartActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
