package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: names the adapter that request
 * extras are meant for.
 */
public class AdMobAdapter {
}
