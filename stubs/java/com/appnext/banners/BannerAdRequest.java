package com.appnext.banners;

/**
 * Stand-in for the Appnext SDK, which is not served here: a banner request; the stand-in serves
 * every request alike.
 */
public class BannerAdRequest {
}
