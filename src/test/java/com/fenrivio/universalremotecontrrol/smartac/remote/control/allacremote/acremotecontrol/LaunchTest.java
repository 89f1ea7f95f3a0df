/*
 * Each test serves settings through AppHost, launches the manifest's launcher activity and runs
 * the looper until the splash starts something, then checks that it started StartActivity and
 * finished itself. The server field lets the After method stop the last server; loops that serve
 * several times stop each one themselves, since the field keeps only the newest.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.all.ads.include.PreferenceManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsserver.AdsServer;

/** Jobs 1-4: the splash, offline and online through both splash ad orders. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    AdsServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Launches the app against these settings and runs it until the splash opens a screen. */
    Activity launchWith(JSONObject settings) throws Exception {
        server = AppHost.serve(BuildConfig.APPLICATION_ID, settings);
        return launch();
    }

    /** Launches the app and runs it until the splash opens a screen. */
    Activity launch() throws Exception {
        Activity splash = AppHost.launch(AppHost.launcherIntent());
        // The boolean from runUntil is dropped; on timeout assertOpensStart fails on a null intent
        // instead.
        AppHost.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    static void assertOpensStart(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineWaitsTwoSecondsThenOpensStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No active network: the splash takes its offline path, a fixed wait.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = AppHost.launch(AppHost.launcherIntent());
        assertTrue(splash instanceof SplshActivity);
        // At 1900 ms nothing has started, and another 100 ms, reaching 2000, opens the start
        // screen, pinning the wait between 1.9 and 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpensStart(splash);
    }

    @Test
    public void onlineStoresSettingsAndShowsTheApplovinOrder() throws Exception {
        // other_2 ends up as AdsStyle and ad_setting as ADSetting; the other values checked below
        // come from the shipped file as fetched.
        JSONObject settings = AppHost.shippedSettings().put("other_2", "applovin").put("ad_setting", "applovin");
        Activity splash = launchWith(settings);
        assertOpensStart(splash);
        assertEquals("applovin", PreferenceManager.ADSetting(splash));
        // The shipped file's ad_counter ends up under the int key Adcounter.
        assertEquals(3, PreferenceManager.Adcounter(splash));
        assertEquals("fb-native-big-1", PreferenceManager.FBNativeBig(splash));
        assertEquals("applovin-inter-1", PreferenceManager.ApplovinMax(splash));
    }

    @Test
    public void onlineShowsTheAlternateOrder() throws Exception {
        assertOpensStart(launchWith(AppHost.shippedSettings().put("other_2", "alternate").put("ad_setting", "facebook")));
    }

    /** Each first network with an empty id falls back and still ends in StartActivity, in both orders. */
    @Test
    public void emptyFirstNetworkFallsBack() throws Exception {
        // Pairs each ADSetting value with the server key blanked for it, so the first network of
        // each chain has no id.
        String[][] firsts = {{"google", "adx_ineterstitial"}, {"facebook", "fb_interstitial"},
                {"appnext", "appnext_inter"}, {"applovin", "Inter_3"}};
        for (String order : new String[] {"applovin", "alternate"})
            for (String[] first : firsts) {
                JSONObject settings = AppHost.shippedSettings().put("other_2", order).put("insides_ads", "inter")
                        .put("ad_setting", first[0]).put(first[1], "");
                assertOpensStart(launchWith(settings));
                // Stopped here because the next launchWith replaces the field, and the After
                // method would stop only the last one.
                server.stop();
            }
    }

    @Test
    public void googleOpenAdEndsInStart() throws Exception {
        for (String order : new String[] {"applovin", "alternate"}) {
            // An admob_openads unit with insides_ads "open" runs the Google open-ad route in each
            // order.
            JSONObject settings = AppHost.shippedSettings().put("other_2", order).put("ad_setting", "google")
                    .put("insides_ads", "open").put("admob_openads", "open-unit");
            assertOpensStart(launchWith(settings));
            server.stop();
        }
    }

    /** Settings that can't be fetched or read still end in StartActivity: a server error, an unknown package, an empty ad_counter. */
    @Test
    public void unreadableSettingsOpenStart() throws Exception {
        Path broken = Files.createTempFile("ads", ".json");
        broken.toFile().deleteOnExit();
        // An empty data file, so the fetch fails.
        server = AppHost.serve(broken);
        assertOpensStart(launch());
        server.stop();
        // Settings filed under another package leave nothing for this app, so ADSetting stays at
        // the empty default.
        server = AppHost.serve("another.app", AppHost.shippedSettings());
        Activity splash = launch();
        assertOpensStart(splash);
        assertEquals("", PreferenceManager.ADSetting(splash));
        server.stop();
        assertOpensStart(launchWith(AppHost.shippedSettings().put("ad_counter", "")));
    }
}
