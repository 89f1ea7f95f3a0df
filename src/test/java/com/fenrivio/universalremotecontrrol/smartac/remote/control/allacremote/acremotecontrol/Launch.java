/*
 * Launches a screen, prints it, waits for the next started activity and launches that, until a
 * StartActivity appears. Each hop consumes the recorded start, so the loop never relaunches the
 * same intent.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adsserver.AdsServer;

/**
 * The app's start: launches the manifest's launcher activity with the ads server stand-in on
 * loopback, follows the screens it opens until the start screen, and prints each screen's texts.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        AdsServer server = AppHost.serve(AppHost.SHIPPED);
        try {
            Activity screen = AppHost.launch(AppHost.launcherIntent());
            while (!(screen instanceof StartActivity)) {
                print(screen);
                Activity current = screen;
                // A screen that starts nothing within ten real seconds ends the run with its class
                // name.
                if (!AppHost.runUntil(() -> shadowOf(current).peekNextStartedActivity() != null))
                    throw new AssertionError(current.getClass().getSimpleName() + " opened no screen");
                Intent next = shadowOf(current).getNextStartedActivity();
                screen = AppHost.launch(next);
            }
            // The condition is always false, so this just runs the looper for one real second and
            // lets the start screen finish posted work before printing.
            AppHost.runUntil(1000, () -> false);
            print(screen);
        } finally {
            // Stopped even when a hop fails, so the server doesn't outlive the test.
            server.stop();
        }
    }

    static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
