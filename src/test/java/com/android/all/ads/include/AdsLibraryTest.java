/*
 * The tests write settings straight into PreferenceManager, call the ad configs on a plain
 * Robolectric activity, then run the main looper and inspect which screen was started and which ad
 * texts are shown. Ad loads and closes finish only on idle, so a check before idle sees the state
 * at call time, such as an offline hide or an immediate navigation, and a check after sees the end
 * of the ad. getNextStartedActivity consumes the recorded start, so each assertion looks at a
 * fresh one.
 */
package com.android.all.ads.include;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 12-15 and the rules of the ads library, driven from an activity on stored settings. */
@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    Activity activity;
    /**
     * slot is set as the content view so it is attached; texts skips anything not shown, so an
     * unattached layout would always read as empty.
     */
    LinearLayout slot;
    /**
     * Has no component; the tests only check that some start was recorded and never launch it.
     */
    final Intent next = new Intent(Intent.ACTION_VIEW);

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        slot = new LinearLayout(activity);
        activity.setContentView(slot);
    }

    /**
     * Runs every main-looper task due now without moving its clock; delayed posts stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With no active network the configs take their offline path, as the offline assertions below
     * show.
     */
    void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    String shown(View view) {
        return AppHost.texts(view).toString();
    }

    @Test
    public void nativeAdsFallBackToGoogle() {
        PreferenceManager.ADSetting("facebook", activity);
        PreferenceManager.AdMobNative("native-unit", activity);
        new AdsApplovinConfig(activity).NativeAds(slot);
        idle();
        assertTrue(shown(slot).contains("Google ad native-unit"));
        assertEquals(View.GONE, slot.findViewById(R.id.native_small_fb_layout).getVisibility());
    }

    @Test
    public void bannerAdsFallBackAndHideOffline() {
        // Google first with no AdMobBanner id, so the Facebook banner fills the slot while
        // ad_view_container stays hidden.
        PreferenceManager.ADSetting("google", activity);
        PreferenceManager.FBBanner("banner-placement", activity);
        new AdsApplovinConfig(activity).BannerAds(slot);
        idle();
        assertTrue(shown(slot).contains("Facebook ad banner-placement"));
        assertEquals(View.GONE, slot.findViewById(R.id.ad_view_container).getVisibility());
        // Offline the layout is hidden during the call itself, before any idle.
        goOffline();
        LinearLayout offline = new LinearLayout(activity);
        new AdsApplovinConfig(activity).BannerAds(offline);
        assertEquals(View.GONE, offline.getVisibility());
    }

    /** After the interstitial closes, each type opens the next screen its own way. */
    @Test
    public void adShowNavigatesByType() {
        PreferenceManager.ADSetting("applovin", activity);
        PreferenceManager.ApplovinMax("max-unit", activity);
        // -1: startActivity; 0: no navigation.
        int[][] typeAndRequestCode = {{0, -1}, {1, 1001}, {100, 100}, {500, 500}, {49, 49}, {1001, 1001}, {7, 0}};
        // Traced from the table: type 0 calls startActivity, type 1 starts for result with code
        // 1001, types 100, 500, 49 and 1001 use their own value as the request code, and type 7
        // starts nothing.
        for (int[] expected : typeAndRequestCode) {
            new AdsApplovinConfig(activity).AdShow(next, expected[0], true);
            // Nothing starts during the call: navigation waits for the interstitial to close,
            // which happens on idle.
            assertNull(shadowOf(activity).peekNextStartedActivity());
            idle();
            if (expected[1] == 0) assertNull(shadowOf(activity).peekNextStartedActivity());
            else if (expected[1] == -1) assertNotNull(shadowOf(activity).getNextStartedActivity());
            else assertEquals(expected[1], shadowOf(activity).getNextStartedActivityForResult().requestCode);
            // Cleared so a start left over from one type can't satisfy the next type's check.
            shadowOf(activity).clearNextStartedActivities();
        }
        // Type 200 both starts the next screen and finishes the activity.
        new AdsApplovinConfig(activity).AdShow(next, 200, true);
        idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** Offline, AdShow navigates at once; AdShowBack still shows its interstitial first. */
    @Test
    public void adShowBackSkipsTheOnlineCheck() {
        goOffline();
        PreferenceManager.ADSetting("google", activity);
        // The inter unit gives AdShowBack an ad to show while offline; AdShow navigates without
        // it.
        PreferenceManager.AdMobInter("inter-unit", activity);
        new AdsApplovinConfig(activity).AdShow(next, 0, false);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        new AdsApplovinConfig(activity).AdShowBack(next, 0, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitDialogShowsNativeAdAndCloses() {
        // Only "0" keeps the dialog's native slot visible; the next test covers "1".
        PreferenceManager.OnBackAds("0", activity);
        PreferenceManager.ADSetting("google", activity);
        PreferenceManager.AdMobNative("native-unit", activity);
        Splsh.OnBackPress(activity);
        idle();
        // Robolectric records the latest shown dialog; the native slot and both buttons are read
        // from it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ads = dialog.findViewById(R.id.ll_native_ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(shown(ads).contains("Google ad native-unit"));
        // cancle dismisses only the dialog; ok, pressed on a second dialog, finishes the activity
        // behind it.
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        Splsh.OnBackPress(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogHidesNativeAdUnlessOnbackAdsIsZero() {
        PreferenceManager.OnBackAds("1", activity);
        // No idle is needed: the slot is already gone when OnBackPress returns.
        Splsh.OnBackPress(activity);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_native_ads).getVisibility());
    }

    /** AdsStyle "applovin" takes SplshApplovinConfig; any other value the alternate order, which logs its Google step. */
    @Test
    public void splashOrderFollowsAdsStyle() {
        PreferenceManager.ADSetting("google", activity);
        // Google first with an AdxInter id, so the alternate order has a Google step to log.
        PreferenceManager.AdxInter("adx-unit", activity);
        for (String style : new String[] {"applovin", "other"}) {
            // Reset each round so the first round's logs can't count for the second.
            ShadowLog.reset();
            PreferenceManager.AdsStyle(style, activity);
            SplshAdsConfigMain.AdShow(next, activity);
            idle();
            assertNotNull(shadowOf(activity).getNextStartedActivity());
            // The "Ads" entry containing "Inter Google" is the only sign of which order ran, since
            // both end by starting next.
            boolean alternate = ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains("Inter Google"));
            assertEquals(!style.equals("applovin"), alternate);
        }
    }

    /**
     * ad_counter 3: an ad on one call in four, the others navigate at once; ad_counter 0: never an ad;
     * ad_counter lowered below the stored count: the count starts again and the ads come back.
     */
    @Test
    public void adShowCountCapsTheAds() {
        PreferenceManager.ADSetting("google", activity);
        PreferenceManager.AdMobInter("inter-unit", activity);
        PreferenceManager.Adcounter(3, activity);
        // With ad_counter 3, calls 0 and 4 show an ad and start nothing until idle, while calls
        // 1-3 and 5-7 start at once, matching call % 4 != 0.
        for (int call = 0; call < 8; call++) {
            AdsConfigMain.AdShowCount(next, 0, true, activity);
            assertEquals(call % 4 != 0, shadowOf(activity).getNextStartedActivity() != null);
            idle();
            shadowOf(activity).clearNextStartedActivities();
        }
        // ad_counter 0: all three calls start at once, with no idle needed.
        PreferenceManager.Adcounter(0, activity);
        for (int call = 0; call < 3; call++) {
            AdsConfigMain.AdShowCount(next, 0, true, activity);
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
        // Stored count 5 above the limit 3: the first call still navigates at once and the second
        // shows an ad again.
        PreferenceManager.AppAdcounter(5, activity);
        PreferenceManager.Adcounter(3, activity);
        AdsConfigMain.AdShowCount(next, 0, true, activity);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        AdsConfigMain.AdShowCount(next, 0, true, activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** With every network's id empty, each chain still ends in navigation. */
    @Test
    public void emptyIdsEndEveryChainInNavigation() {
        // Nothing but ADSetting is stored, so every id reads empty and each network in turn must
        // hand on until navigation.
        for (String first : new String[] {"google", "facebook", "appnext", "applovin"}) {
            PreferenceManager.ADSetting(first, activity);
            new AdsApplovinConfig(activity).AdShow(next, 0, true);
            idle();
            assertNotNull(first, shadowOf(activity).getNextStartedActivity());
            // Both splash orders are driven directly, bypassing AdsStyle, for each OpenAdsType
            // value.
            for (String openAds : new String[] {"open", "inter"}) {
                PreferenceManager.OpenAdsType(openAds, activity);
                new SplshApplovinConfig(activity).AdShow(next);
                idle();
                assertNotNull(first, shadowOf(activity).getNextStartedActivity());
                new SplshAdsAlterNetConfig(activity).AdShow(next);
                idle();
                assertNotNull(first, shadowOf(activity).getNextStartedActivity());
            }
        }
    }
}
