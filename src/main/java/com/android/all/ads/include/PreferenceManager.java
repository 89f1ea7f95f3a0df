/*
 * Every accessor goes through one private preferences file, "ads_settings", so the string settings
 * and the two int counters live side by side and a key written by one call is exactly what the
 * matching reader returns. Writers use apply, which updates the in-memory copy at once and writes
 * to disk later, so a read right after a write already sees the new value. The two SDK methods
 * only start the ad libraries and touch no stored setting.
 */
package com.android.all.ads.include;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

/**
 * The ads settings that Splsh fetches, kept in the app's SharedPreferences under one key per name:
 * Name(value, context) stores, Name(context) reads back. Before any fetch a setting reads "" and a
 * counter 0.
 */
public class PreferenceManager {

    /**
     * Looks the file up by name on every call; Android hands back the same shared instance for the
     * same name within the process, so all accessors see one set of values.
     */
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ads_settings", Context.MODE_PRIVATE);
    }

    /**
     * apply returns before the disk write and reports no failure; a null value removes the key,
     * after which get returns the empty string again.
     */
    static void put(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key yields the empty string, never null, so callers can call equals on the result,
     * and an id that was never fetched reads as empty.
     */
    static String get(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void AppLovinSdk(Context context) {
        AppLovinSdk.initializeSdk(context);
    }

    /**
     * applicationCode is handed straight to MobileAds.initialize; nothing here stores it.
     */
    public static void AdmobSdk(Context context, String applicationCode) {
        MobileAds.initialize(context, applicationCode);
    }

    /**
     * Stored as an int, unlike the string settings; reading this key with getString, or a string
     * key with getInt, throws ClassCastException.
     */
    public static void Adcounter(int value, Context context) {
        preferences(context).edit().putInt("Adcounter", value).apply();
    }

    public static int Adcounter(Context context) {
        return preferences(context).getInt("Adcounter", 0);
    }

    /**
     * A second int key, independent of Adcounter; writing one never changes the other.
     */
    public static void AppAdcounter(int value, Context context) {
        preferences(context).edit().putInt("AppAdcounter", value).apply();
    }

    public static int AppAdcounter(Context context) {
        return preferences(context).getInt("AppAdcounter", 0);
    }

    /**
     * Each setter and getter pair must spell its key identically; a mismatch leaves the getter
     * reading the empty default forever.
     */
    public static void AdMobBanner(String value, Context context) {
        put("AdMobBanner", value, context);
    }

    public static String AdMobBanner(Context context) {
        return get("AdMobBanner", context);
    }

    public static void AdMobInter(String value, Context context) {
        put("AdMobInter", value, context);
    }

    public static String AdMobInter(Context context) {
        return get("AdMobInter", context);
    }

    public static void AdMobNative(String value, Context context) {
        put("AdMobNative", value, context);
    }

    public static String AdMobNative(Context context) {
        return get("AdMobNative", context);
    }

    public static void AdMobOpenAds(String value, Context context) {
        put("AdMobOpenAds", value, context);
    }

    public static String AdMobOpenAds(Context context) {
        return get("AdMobOpenAds", context);
    }

    public static void AdxBanner(String value, Context context) {
        put("AdxBanner", value, context);
    }

    public static void AdxInter(String value, Context context) {
        put("AdxInter", value, context);
    }

    public static String AdxInter(Context context) {
        return get("AdxInter", context);
    }

    public static void AdxNative(String value, Context context) {
        put("AdxNative", value, context);
    }

    public static void AdxOpenAds(String value, Context context) {
        put("AdxOpenAds", value, context);
    }

    public static void FBInter(String value, Context context) {
        put("FBInter", value, context);
    }

    public static String FBInter(Context context) {
        return get("FBInter", context);
    }

    public static void FBBanner(String value, Context context) {
        put("FBBanner", value, context);
    }

    public static String FBBanner(Context context) {
        return get("FBBanner", context);
    }

    public static void FBNative(String value, Context context) {
        put("FBNative", value, context);
    }

    public static String FBNative(Context context) {
        return get("FBNative", context);
    }

    public static void FBNativeBig(String value, Context context) {
        put("FBNativeBig", value, context);
    }

    public static String FBNativeBig(Context context) {
        return get("FBNativeBig", context);
    }

    public static void AppnextBanner(String value, Context context) {
        put("AppnextBanner", value, context);
    }

    public static String AppnextBanner(Context context) {
        return get("AppnextBanner", context);
    }

    public static void AppnextNative(String value, Context context) {
        put("AppnextNative", value, context);
    }

    public static String AppnextNative(Context context) {
        return get("AppnextNative", context);
    }

    public static void AppnextInter(String value, Context context) {
        put("AppnextInter", value, context);
    }

    public static String AppnextInter(Context context) {
        return get("AppnextInter", context);
    }

    /**
     * AdsLibraryTest shows "0" makes the exit dialog show its native ad and "1" leaves it hidden.
     */
    public static void OnBackAds(String value, Context context) {
        put("OnBackAds", value, context);
    }

    public static String OnBackAds(Context context) {
        return get("OnBackAds", context);
    }

    /**
     * The tests store "open" or "inter" here before running either splash order.
     */
    public static void OpenAdsType(String value, Context context) {
        put("OpenAdsType", value, context);
    }

    public static String OpenAdsType(Context context) {
        return get("OpenAdsType", context);
    }

    /**
     * Names the network tried first; the tests use "google", "facebook", "appnext" and "applovin",
     * and an empty id for that network moves the chain on to another one.
     */
    public static void ADSetting(String value, Context context) {
        put("ADSetting", value, context);
    }

    public static String ADSetting(Context context) {
        return get("ADSetting", context);
    }

    public static void Privacypolicy(String value, Context context) {
        put("Privacypolicy", value, context);
    }

    public static void Versioncode(String value, Context context) {
        put("Versioncode", value, context);
    }

    /**
     * SplshAdsConfigMain compares this to "applovin"; an unset value reads "" and so selects the
     * alternate order.
     */
    public static void AdsStyle(String value, Context context) {
        put("AdsStyle", value, context);
    }

    public static String AdsStyle(Context context) {
        return get("AdsStyle", context);
    }

    /**
     * AdsLibraryTest stores the unit here when ADSetting is "applovin", and LaunchTest expects the
     * fetched value here.
     */
    public static void ApplovinMax(String value, Context context) {
        put("ApplovinMax", value, context);
    }

    public static String ApplovinMax(Context context) {
        return get("ApplovinMax", context);
    }

    public static void ApplovinMaxNative(String value, Context context) {
        put("ApplovinMaxNative", value, context);
    }

    public static void SwitchOpenAds(String value, Context context) {
        put("SwitchOpenAds", value, context);
    }
}
