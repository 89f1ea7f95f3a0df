package com.appnext.core;

/** Stand-in for the Appnext SDK, which is not served here: why an ad failed. */
public class AppnextError {
    public static final String NO_ADS = "No Ads";

    final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
