/*
 * Mock air-conditioner remote screen in which every button handler plays the beep through Beep,
 * and only Up, Down and Powerr change what is shown. The mode TextView shows either the
 * temperature held in temp, kept between 16 and 32, or the word OFF. The power ImageView switches
 * between the poweron and poweroff drawables.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RemoteActivity extends AppCompatActivity {
    TextView mode;
    ImageView power;
    /**
     * Starts at 16, the lowest value Down allows, so the first Up press shows "17".
     */
    int temp = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or mode and power would be
        // null and every later handler would fail.
        setContentView(R.layout.remote_activity);
        this.mode = findViewById(R.id.mode);
        this.power = findViewById(R.id.power);
    }

    public void Mode(View v) {
        Beep.PlaySound(this);
    }

    public void Speed(View v) {
        Beep.PlaySound(this);
    }

    public void Swing(View v) {
        Beep.PlaySound(this);
    }

    public void Timer(View v) {
        Beep.PlaySound(this);
    }

    public void Left(View v) {
        Beep.PlaySound(this);
    }

    public void Right(View v) {
        Beep.PlaySound(this);
    }

    /**
     * Raises temp by one while it is below 32, the highest value shown.
     */
    public void Up(View v) {
        Beep.PlaySound(this);
        if (this.temp < 32) {
            this.temp = this.temp + 1;
            // Prepending "" turns the int into text, so 24 is shown as "24".
            this.mode.setText("" + this.temp);
        }
    }

    /**
     * The same pattern downward: lowers temp by one while it is above 16, the lowest value shown.
     */
    public void Down(View v) {
        Beep.PlaySound(this);
        if (this.temp > 16) {
            this.temp = this.temp - 1;
            this.mode.setText("" + this.temp);
        }
    }

    public void Hold(View v) {
        Beep.PlaySound(this);
    }

    public void Turbo(View v) {
        Beep.PlaySound(this);
    }

    public void Clock(View v) {
        Beep.PlaySound(this);
    }

    public void Sleep(View v) {
        Beep.PlaySound(this);
    }

    public void Lock(View v) {
        Beep.PlaySound(this);
    }

    public void Clean(View v) {
        Beep.PlaySound(this);
    }

    public void Powerr(View v) {
        Beep.PlaySound(this);
        // The check is on the exact text "OFF", so any other text toggles to OFF. For example,
        // "16" becomes "OFF", and a second press turns it back on and shows temp again.
        if (this.mode.getText().toString().equals("OFF")) {
            this.mode.setText("ON");
            // This replaces the "ON" set just above at once, so after powering on the screen shows
            // the current temperature, for example "16", rather than ON.
            this.mode.setText("" + this.temp);
            this.power.setImageResource(R.drawable.poweron);
            return;
        }
        this.mode.setText("OFF");
        this.power.setImageResource(R.drawable.poweroff);
    }
}
