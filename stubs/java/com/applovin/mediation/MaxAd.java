package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK, which is not served here: an ad that a listener hears of. */
public interface MaxAd {
}
