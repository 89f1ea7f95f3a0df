package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK, which is not served here: why an ad failed. */
public interface MaxError {
}
