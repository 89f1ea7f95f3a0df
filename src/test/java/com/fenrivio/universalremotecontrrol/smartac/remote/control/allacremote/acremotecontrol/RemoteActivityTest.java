/*
 * Each test builds a fresh RemoteActivity, presses buttons found by their label or id, and reads
 * the mode TextView, which shows OFF or the set temperature. A press counts as a beep when
 * Beep.mPlayer afterwards holds a different MediaPlayer that is playing.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 9-11: the remote's power, temperature and function buttons, each with its beep. */
@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {
    RemoteActivity remote;
    TextView mode;

    @Before
    public void open() {
        // The host's media player plays any clip for 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The static field outlives each test, so it is cleared to stop a player from an earlier
        // test passing the before and after comparison.
        Beep.mPlayer = null;
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        mode = remote.findViewById(R.id.mode);
    }

    void press(String button) {
        // A label that isn't found gives null and a NullPointerException on click.
        AppHost.withText(remote.getWindow().getDecorView(), button).performClick();
    }

    void assertBeeps(Runnable press) {
        MediaPlayer before = Beep.mPlayer;
        press.run();
        assertNotSame(before, Beep.mPlayer);
        assertTrue(Beep.mPlayer.isPlaying());
    }

    @Test
    public void powerSwitchesOnAndOff() {
        // The click goes to the parent of R.id.power, not to that view itself.
        View power = (View) remote.findViewById(R.id.power).getParent();
        assertEquals("OFF", mode.getText().toString());
        assertBeeps(power::performClick);
        assertEquals("16", mode.getText().toString());
        assertBeeps(power::performClick);
        assertEquals("OFF", mode.getText().toString());
    }

    @Test
    public void temperatureStaysWithin16To32() {
        // Down while off still beeps but leaves OFF.
        assertBeeps(() -> press("Down"));
        assertEquals("OFF", mode.getText().toString());
        // Twenty presses exceed the 16 steps between 16 and 32 in either direction, so the
        // readings show the value held at each end.
        for (int i = 0; i < 20; i++) press("Up");
        assertEquals("32", mode.getText().toString());
        for (int i = 0; i < 20; i++) press("Down");
        assertEquals("16", mode.getText().toString());
    }

    @Test
    public void functionButtonsBeepAndStopSoundStopsTheBeep() {
        for (String button : new String[] {"Mode", "Speed", "Swing", "Timer", "Left", "Right", "Hold", "Turbo",
                "Clock", "Sleep", "Lock", "Clean"})
            assertBeeps(() -> press(button));
        Beep.StopSound(remote);
        assertNull(Beep.mPlayer);
    }
}
