package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, which is not served here: any ad that a listener
 * hears of.
 */
public interface Ad {
}
