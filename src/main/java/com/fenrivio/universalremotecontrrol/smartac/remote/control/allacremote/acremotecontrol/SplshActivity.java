/*
 * Shows the splash layout, then passes this activity, its package name and an Intent aimed at
 * StartActivity to Splsh.StartActivity.
 */
package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.all.ads.include.Splsh;

public class SplshActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_act);
        Splsh.StartActivity(this, getPackageName(), new Intent(this, StartActivity.class));
    }
}
