/*
 * Serve writes or reuses a JSON data file keyed by package, starts AdsServer on it and stores its
 * URL in Splsh.adsUrl, so the next splash fetch goes there. runUntil drives the main looper while
 * real time passes for background work, launch turns a started intent into a live activity, and
 * texts and withText walk a view tree to read or find labels.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.all.ads.include.Splsh;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adsserver.AdsServer;

/** The host's part for the tests and the start: the ads server stand-in, the main looper and the screens. */
public class AppHost {

    /** The data file that the ads server stand-in ships. */
    public static final Path SHIPPED = Paths.get("stubs/java/adsserver/ads.json");

    /** The settings that the ads server stand-in ships for this app. */
    public static JSONObject shippedSettings() throws Exception {
        // Resolved against the working directory; getJSONObject throws if the file has no entry
        // for this application id.
        return new JSONObject(new String(Files.readAllBytes(SHIPPED), StandardCharsets.UTF_8)).getJSONObject(BuildConfig.APPLICATION_ID);
    }

    /** Starts the ads server stand-in on this data file, and points Splsh at it. */
    public static AdsServer serve(Path data) throws Exception {
        AdsServer server = new AdsServer(data, 0);
        // A static field, so every later launch uses this server until serve is called again.
        Splsh.adsUrl = server.url();
        return server;
    }

    /** Starts the ads server stand-in holding these settings for this package. */
    public static AdsServer serve(String appPackage, JSONObject settings) throws Exception {
        Path data = Files.createTempFile("ads", ".json");
        // Removed when the JVM exits, not when the server stops.
        data.toFile().deleteOnExit();
        Files.write(data, new JSONObject().put(appPackage, settings).toString().getBytes(StandardCharsets.UTF_8));
        return serve(data);
    }

    /** Runs the main looper, its clock going on, until done or ten seconds have passed. */
    public static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        return runUntil(10_000, done);
    }

    public static boolean runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, not looper time: each round moves the looper clock 100
        // ms but takes about 5 ms of real time, so a two-second delayed post runs after about 20
        // rounds.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets other threads, such as a settings fetch, make progress between
            // rounds.
            Thread.sleep(5);
        }
        return true;
    }

    /** Starts the activity that the intent names, as Android would. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // An intent with no component throws NullPointerException here, and a class that isn't an
        // Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity for this package.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown also requires every ancestor to be visible and attached, so a gone container
        // drops its whole subtree.
        if (!root.isShown()) return texts;
        // Empty TextViews are skipped; Buttons count, as they extend TextView.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return texts;
    }

    /** The view under root that shows this text. */
    public static View withText(View root, String text) {
        // Exact match, first hit in depth-first order, with no visibility check; null when nothing
        // matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
