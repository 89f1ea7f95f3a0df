/*
 * Shows one full-screen ad before moving on to the next screen, then starts a caller-supplied
 * intent and finishes the current activity. AdShow picks the first network from the string
 * returned by PreferenceManager.ADSetting. For "google" it also uses PreferenceManager.OpenAdsType
 * to choose between an app-open ad and an interstitial. When a network fails to load or show, its
 * callback calls the next loader in a fixed order keyed on the same setting. After the last
 * network in that order fails, or if the device is offline, the intent is started with no ad.
 * Every path shares the activity held in context.
 */
package com.android.all.ads.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplshApplovinConfig {
    /**
     * Activity passed to every ad SDK as its context. The same activity starts the next screen and
     * is finished once the ad flow ends.
     */
    Activity context;
    public SplshApplovinConfig(Activity context) {
        this.context = context;
    }
    /**
     * Builds a fresh AdMob request for each Google load. The extras bundle passes
     * "max_ad_content_rating" = "MA" to the AdMob adapter, which caps the content rating of ads it
     * may return.
     */
    public AdRequest CreateAdRequest(){
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "MA");
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    /**
     * Entry point. Example for setting "google" with an open-ads type other than "open": AdxInter
     * runs first, then Applovinmax, Appnextinter and FacebookInter, and finally
     * intentAfterInterstitial, so each network is tried once. The other orders are
     * applovin→Google→Facebook→Appnext, appnext→Google→AppLovin→Facebook and
     * facebook→Google→AppLovin→Appnext. If the setting matches none of the four names, no branch
     * runs and the intent is not started here.
     */
    public void AdShow(Intent intent){
        if (isOnline()){
            if (PreferenceManager.ADSetting(context).equals("google"))
            {
                if (PreferenceManager.OpenAdsType(context).equals("open")) {
                    GoogleOpenAds(intent);
                }
                else {
                    AdxInter(intent);
                }
            }
            else if(PreferenceManager.ADSetting(context).equals("facebook"))
            {
                FacebookInter(intent);
            }
            else if (PreferenceManager.ADSetting(context).equals("appnext"))
            {
                Appnextinter(intent);
            }
            else if (PreferenceManager.ADSetting(context).equals("applovin"))
            {
                Applovinmax(intent);
            }
        }else {
            // Offline, no load is attempted and navigation happens at once.
            intentAfterInterstitial(intent);
        }

    }


    public boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which this treats as
        // offline. A network that is still connecting counts as online.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    void FacebookInter(Intent intent){
        try {
            // The placement id comes from PreferenceManager.FBInter. A new ad object is created on
            // every call, so nothing is cached between screens.
            InterstitialAd interstitialAd = new InterstitialAd(context, PreferenceManager.FBInter(context));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The user closed the ad, so navigation continues only at this point and not
                    // when the ad is displayed.
                    intentAfterInterstitial(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fallback after a Facebook failure. Under "google" and "appnext", Facebook is
                    // the last network in the order, so navigation proceeds. Under "applovin" it
                    // hands off to Appnext. Under "facebook" it moves to the Google format picked
                    // by OpenAdsType.
                    if (PreferenceManager.ADSetting(context).equals("google"))
                    {
                        Log.d("Ads", ">>>>>>>>>>>>>>Inter ApplovinMax<<<<<<<<<<<<<<<<<<");
                        intentAfterInterstitial(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    {
                        Appnextinter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    {
                        intentAfterInterstitial(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    {   if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    }
                    else {
                        AdxInter(intent);
                    }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Even after the load callback, the ad is shown only if isAdLoaded confirms
                    // it. Otherwise the same fallback mapping as onError is used, so a
                    // loaded-but-unusable ad is handled like a failure.
                    if (!interstitialAd.isAdLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google"))
                        {
                            Log.d("Ads", ">>>>>>>>>>>>>>Inter ApplovinMax<<<<<<<<<<<<<<<<<<");
                            intentAfterInterstitial(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        {
                            Appnextinter(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        {
                            intentAfterInterstitial(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        {
                            if (PreferenceManager.OpenAdsType(context).equals("open")) {
                                GoogleOpenAds(intent);
                            }
                            else {
                                AdxInter(intent);
                            }
                        }
                    } else {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The listener is attached through the load config, so every callback above belongs to
            // this single load.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } catch (Exception e) {
            // An exception thrown while creating or starting the load skips every remaining
            // network and navigates directly.
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    /**
     * Used by every dismiss, close and hide callback and by the end of each fallback order.
     * Calling finish after startActivity removes the current activity, so pressing back does not
     * return to it.
     */
    void intentAfterInterstitial(Intent intent){
        context.startActivity(intent);
        context.finish();
    }

    void Appnextinter(Intent intent){
        try {
            // The placement id comes from PreferenceManager.AppnextInter. Callbacks must be
            // registered before loadAd below so that none of them is missed.
            Interstitial interstitial = new Interstitial(context, PreferenceManager.AppnextInter(context));
            // Set the callback
            interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementId) {
                    // Shows the ad only if it reports as loaded. Otherwise the same mapping as
                    // adError applies. Under "google", Facebook comes next. Under "appnext", the
                    // Google format from OpenAdsType is next. Under "applovin" and "facebook",
                    // Appnext is last in the order, so navigation proceeds.
                    if (!interstitial.isAdLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google"))
                        {
                            Log.d("Ads", ">>>>>>>>>>>>>>Inter Facebook<<<<<<<<<<<<<<<<<<");
                            FacebookInter(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        {
                            intentAfterInterstitial(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        {
                            if (PreferenceManager.OpenAdsType(context).equals("open")) {
                                GoogleOpenAds(intent);
                            }
                            else {
                                AdxInter(intent);
                            }
                        }
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        {
                            intentAfterInterstitial(intent);
                        }
                    } else {
                        interstitial.showAd();
                    }
                }
            });
            interstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {

                }
            });
            interstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            interstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Closing the Appnext ad is the normal path to the next screen.
                    intentAfterInterstitial(intent);
                }
            });
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {

                    // Failure mapping for Appnext, matching the not-loaded branch of adLoaded so
                    // both failure kinds continue the same order.
                    if (PreferenceManager.ADSetting(context).equals("google"))
                    {
                        Log.d("Ads", ">>>>>>>>>>>>>>Inter Facebook<<<<<<<<<<<<<<<<<<");
                        FacebookInter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    {
                        intentAfterInterstitial(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    {
                        if (PreferenceManager.OpenAdsType(context).equals("open")) {
                            GoogleOpenAds(intent);
                        }
                        else {
                            AdxInter(intent);
                        }
                    }
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    {
                        intentAfterInterstitial(intent);
                    }
                }
            });

            // Load the interstitial
            interstitial.loadAd();
        }
        catch (Exception e)
        {
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }


    /**
     * Loads an AppLovin MAX interstitial with the ad unit id from PreferenceManager.ApplovinMax.
     * Unlike the other loaders there is no try block here, so an exception during construction or
     * load reaches the caller instead of starting the intent.
     */
    void Applovinmax(Intent intent)
    {
        MaxInterstitialAd maxInterstitialAd=new MaxInterstitialAd(PreferenceManager.ApplovinMax(context),context);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>OOO<<<<<<<<<<<<<<<<<<<<");
                // isReady is checked before showAd. If it is false, the same network-to-network
                // mapping as onAdLoadFailed is used.
                if ( maxInterstitialAd.isReady() ){
                    maxInterstitialAd.showAd();
                }
                else {
                    // Under "google", AppLovin hands off to Appnext. Under "applovin", it hands
                    // off to the Google format from OpenAdsType. Under "appnext", it hands off to
                    // Facebook, and under "facebook", to Appnext.
                    if (PreferenceManager.ADSetting(context).equals("google"))
                    {
                        Appnextinter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    {
                        if (PreferenceManager.OpenAdsType(context).equals("open")) {
                            GoogleOpenAds(intent);
                        }
                        else {
                            AdxInter(intent);
                        }
                    }
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    {
                        FacebookInter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    {
                        Appnextinter(intent);
                    }


                }
            }
            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>DDD<<<<<<<<<<<<<<<<<<<<");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>HI<<<<<<<<<<<<<<<<<<<<");
                // onAdHidden is the MAX callback for the ad being closed, so navigation continues
                // from here.
                intentAfterInterstitial(intent);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>MaxAd<<<<<<<<<<<<<<<<<<<<");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A load failure moves to the next network by the same mapping as the not-ready
                // branch of onAdLoaded.
                if (PreferenceManager.ADSetting(context).equals("google"))
                {
                    Appnextinter(intent);
                }
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                {
                    if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    }
                    else {
                        AdxInter(intent);
                    }
                }
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                {
                    FacebookInter(intent);
                }
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                {
                    Appnextinter(intent);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Failing to display an ad that already loaded is treated like a load failure and
                // continues the same order.
                if (PreferenceManager.ADSetting(context).equals("google"))
                {
                    Appnextinter(intent);
                }
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                {
                    if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    }
                    else {
                        AdxInter(intent);
                    }
                }
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                {
                    FacebookInter(intent);
                }
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                {
                    Appnextinter(intent);
                }
            }
        });
        // Starts the async load. Every later step happens in the listener callbacks above.
        maxInterstitialAd.loadAd();
    }
    /**
     * Loads a Google interstitial. Its ad unit id comes from PreferenceManager.AdxInter, and its
     * request comes from CreateAdRequest.
     */
    void AdxInter(Intent intent){
        try {
            com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad only when isLoaded confirms it. Otherwise, under "applovin" the
                    // order moves to Facebook, and under every other recognised setting it moves
                    // to AppLovin MAX.
                    if (!interstitialAd.isLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google"))
                        {
                            Applovinmax(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        {
                            FacebookInter(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        {
                            Applovinmax(intent);
                        }
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        {
                            Applovinmax(intent);
                        }
                    } else {
                        interstitialAd.show();
                    }

                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The numeric error code is appended to the log line before the order
                    // continues.
                    Log.d("AdsLog:", ">>>>>>>>>>>>>>>Intter<<<<<<<<<<<<<<<<<<<<"+errorCode);

                    // Same mapping as the not-loaded branch above. "google", "appnext" and
                    // "facebook" go to AppLovin MAX, and "applovin" goes to Facebook.
                    if (PreferenceManager.ADSetting(context).equals("google"))
                    {
                        Applovinmax(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    {
                        FacebookInter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    {
                        Applovinmax(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    {
                        Applovinmax(intent);
                    }
                }
                @Override
                public void onAdOpened() {

                }
                @Override
                public void onAdClosed() {
                    // Closing the interstitial leads to the next screen.
                    intentAfterInterstitial(intent);

                }
            });
            // The ad unit id is set before loadAd, because the load request uses it.
            interstitialAd.setAdUnitId(PreferenceManager.AdxInter(context));
            interstitialAd.loadAd(CreateAdRequest());
        }
        catch (Exception e) {
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }
    /**
     * Loads a portrait app-open ad with the id from PreferenceManager.AdMobOpenAds and the shared
     * request, and shows it as soon as it arrives.
     */
    void GoogleOpenAds(Intent intent){
        try {
            AppOpenAd.load(context, PreferenceManager.AdMobOpenAds(context), CreateAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    // show is called first and the full-screen callback is attached right after,
                    // within the same load callback. Dismissal and show failure are then routed
                    // through that callback.
                    appOpenAd.show(context);
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // If the ad cannot be shown, the order continues with the same mapping
                            // as a load failure: "applovin" goes to Facebook, and the other
                            // recognised settings go to AppLovin MAX.
                            if (PreferenceManager.ADSetting(context).equals("google"))
                            {
                                Log.d("Ads", ">>>>>>>>>>>>>>Inter Appnext<<<<<<<<<<<<<<<<<<");
                                Applovinmax(intent);
                            }
                            else if (PreferenceManager.ADSetting(context).equals("applovin"))
                            {
                                FacebookInter(intent);
                            }
                            else if (PreferenceManager.ADSetting(context).equals("appnext"))
                            {
                                Applovinmax(intent);
                            }
                            else if (PreferenceManager.ADSetting(context).equals("facebook"))
                            {
                                Applovinmax(intent);
                            }
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Dismissing the app-open ad moves on to the next screen.
                            intentAfterInterstitial(intent);
                        }

                    });
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Failure mapping for Google app-open loads, which matches the interstitial
                    // path in AdxInter.
                    if (PreferenceManager.ADSetting(context).equals("google"))
                    {
                        Log.d("Ads", ">>>>>>>>>>>>>>Inter Appnext<<<<<<<<<<<<<<<<<<");
                        Applovinmax(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    {
                        FacebookInter(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    {
                        Applovinmax(intent);
                    }
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    {
                        Applovinmax(intent);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown synchronously by the load call skips the remaining networks and
            // navigates directly. Unlike the other catch blocks, this one does not print the stack
            // trace.
            intentAfterInterstitial(intent);
        }
    }
}
