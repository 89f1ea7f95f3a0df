package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin MAX SDK, which is not served here: starting it needs nothing here. */
public class AppLovinSdk {
    /**
     * The body is empty in this stub, unlike AppLovin's initializeSdk, which starts the SDK's
     * setup.
     */
    public static void initializeSdk(Context context) {
    }
}
