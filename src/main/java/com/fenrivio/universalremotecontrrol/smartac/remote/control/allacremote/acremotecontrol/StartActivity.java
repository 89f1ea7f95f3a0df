/*
 * Start screen with an ad slot, five option labels t1 to t5 and a start button, all routed through
 * seleton. Tapping an option highlights it and resets the other four, so at most one looks
 * selected at a time. The choice is only shown on screen and is never stored or passed on. The
 * start button hands an Intent for RemoteActivity to AdsConfigMain.AdShowCount, and back closes
 * the app's stack rather than returning to the splash.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.all.ads.include.AdsConfigMain;

public class StartActivity extends AppCompatActivity {
    /**
     * The five option labels, looked up in onCreate. seleton reads all of them in every option
     * case, so none of their ids may be missing from start_activity.
     */
    TextView t1;
    TextView t2;
    TextView t3;
    TextView t4;
    TextView t5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        // Finds the ad container in start_activity and hands it, with this activity, to
        // AdsConfigMain for filling.
        AdsConfigMain.NativeBigAds(findViewById(R.id.big_native_ads), this);
        this.t1 = findViewById(R.id.t1);
        this.t2 = findViewById(R.id.t2);
        this.t3 = findViewById(R.id.t3);
        this.t4 = findViewById(R.id.t4);
        this.t5 = findViewById(R.id.t5);
    }

    /**
     * One click handler for the start button and the five options, picked by the clicked view's
     * id. The start check runs first and returns, so the switch only sees the other ids.
     */
    public void seleton(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            // startActivity is not called here. The Intent, built on the application context, is
            // passed to AdShowCount along with 0, true and this activity.
            AdsConfigMain.AdShowCount(new Intent(getApplicationContext(), RemoteActivity.class), 0, true, this);
            return;
        }
        // Each case paints the tapped label with btn_selected and white text, and the other four
        // with btn_unselected and R.color.selected text. For example, tapping t3 highlights t3 and
        // resets t1, t2, t4 and t5. A new option would have to be added to every case.
        switch (id) {
            case R.id.t1:
                this.t1.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                // Only the tapped label gets white text. The other labels get the color resource
                // named selected, as the lines below set it.
                this.t1.setTextColor(Color.parseColor("#FFFFFF"));
                this.t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t2.setTextColor(getResources().getColor(R.color.selected));
                this.t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t3.setTextColor(getResources().getColor(R.color.selected));
                this.t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t4.setTextColor(getResources().getColor(R.color.selected));
                this.t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t5.setTextColor(getResources().getColor(R.color.selected));
                return;
            // Same pattern as t1, with t2 highlighted and the rest reset.
            case R.id.t2:
                this.t2.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                this.t2.setTextColor(Color.parseColor("#FFFFFF"));
                this.t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t1.setTextColor(getResources().getColor(R.color.selected));
                this.t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t3.setTextColor(getResources().getColor(R.color.selected));
                this.t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t4.setTextColor(getResources().getColor(R.color.selected));
                this.t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t5.setTextColor(getResources().getColor(R.color.selected));
                return;
            // Same pattern, with t3 highlighted.
            case R.id.t3:
                this.t3.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                this.t3.setTextColor(Color.parseColor("#FFFFFF"));
                this.t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t1.setTextColor(getResources().getColor(R.color.selected));
                this.t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t2.setTextColor(getResources().getColor(R.color.selected));
                this.t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t4.setTextColor(getResources().getColor(R.color.selected));
                this.t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t5.setTextColor(getResources().getColor(R.color.selected));
                return;
            // Same pattern, with t4 highlighted.
            case R.id.t4:
                this.t4.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                this.t4.setTextColor(Color.parseColor("#FFFFFF"));
                this.t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t1.setTextColor(getResources().getColor(R.color.selected));
                this.t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t2.setTextColor(getResources().getColor(R.color.selected));
                this.t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t3.setTextColor(getResources().getColor(R.color.selected));
                this.t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t5.setTextColor(getResources().getColor(R.color.selected));
                return;
            // Same pattern, with t5 highlighted.
            case R.id.t5:
                this.t5.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                this.t5.setTextColor(Color.parseColor("#FFFFFF"));
                this.t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t1.setTextColor(getResources().getColor(R.color.selected));
                this.t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t2.setTextColor(getResources().getColor(R.color.selected));
                this.t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t3.setTextColor(getResources().getColor(R.color.selected));
                this.t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                this.t4.setTextColor(getResources().getColor(R.color.selected));
                return;
            // Any other id leaves every label unchanged.
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back leaves the app instead of showing the splash again.
        finishAffinity();
    }
}
