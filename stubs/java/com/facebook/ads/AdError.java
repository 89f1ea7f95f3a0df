package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK, which is not served here: why an ad failed. */
public class AdError {
    /**
     * This carries no code or message in this stub, unlike the SDK's AdError, whose getErrorCode
     * and getErrorMessage describe the failure.
     */
    public static final AdError NO_FILL = new AdError();
}
