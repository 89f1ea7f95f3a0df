/*
 * Shows one full-screen ad before moving from the current Activity to a given Intent. The ad
 * network is picked from the stored ADSetting, and other networks are tried when a load or display
 * fails. AdShow is the entry point. Offline, it goes straight to the next screen. Online, it calls
 * one of five loaders, and each loader's callbacks either show the ad, hand off to another loader
 * through a fallback table keyed on the same ADSetting, or call intentAfterInterstitial. The held
 * Activity is shared by all of them for loading, showing and navigation.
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

public class SplshAdsAlterNetConfig {
    /**
     * Used as the ad context, the screen ads are shown over, and the Activity that starts the
     * Intent and is then finished.
     */
    Activity context;

    public SplshAdsAlterNetConfig(Activity context) {
        this.context = context;

    }

    /**
     * Builds the request shared by AdxInter and GoogleOpenAds. The extras bundle goes to the AdMob
     * adapter and limits served ads to the "MA" content rating.
     */
    public AdRequest CreateAdRequest()
    {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "MA");
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    /**
     * Chooses the first network from ADSetting, plus OpenAdsType when the setting is "google". For
     * example, "google" with "open" calls GoogleOpenAds, "google" with any other type calls
     * AdxInter, and "facebook" calls FacebookInter. With "google" and "open", repeated failures go
     * GoogleOpenAds, then Appnextinter, then FacebookInter, then Applovinmax, then the next
     * screen. When online with a setting matching none of the four strings, no loader runs and the
     * Intent is not started here.
     */
    public void AdShow(final Intent intent) {
        if (isOnline()) {
            if (PreferenceManager.ADSetting(context).equals("google")) {
                if (PreferenceManager.OpenAdsType(context).equals("open")) {
                    Log.d("Ads", ">>>>>>>>>>>>>>OpenAds Google<<<<<<<<<<<<<<<<<<");
                    GoogleOpenAds(intent);
                } else {
                    Log.d("Ads", ">>>>>>>>>>>>>>Inter Google<<<<<<<<<<<<<<<<<<");
                    AdxInter(intent);
                }

            } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                FacebookInter(intent);

            } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                Appnextinter(intent);
            } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                Applovinmax(intent);
            }
        } else {
            // With no network, ads are skipped and the next screen opens at once.
            intentAfterInterstitial(intent);
        }


    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which gives false. A
     * network that is still connecting counts as online, so a load may still fail and go down a
     * fallback chain.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }


   /**
    * Loads a Facebook Audience Network interstitial using the FBInter placement. On a load error
    * the next loader depends on ADSetting: google leads to Applovinmax, applovin to Appnextinter,
    * appnext to Applovinmax, and facebook to GoogleOpenAds or AdxInter.
    */
   void FacebookInter(final Intent intent) {

        try {

            // Construction and the load call sit inside the try, so an exception while setting up
            // moves on to the next screen instead of leaving the user on this one.
            final InterstitialAd interstitialAd = new InterstitialAd(context, PreferenceManager.FBInter(context));


            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissing the shown ad is this loader's only way forward after a successful
                    // display.
                    intentAfterInterstitial(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The fallback is keyed on the configured primary network, not on this
                    // network. So under "facebook", Google's turn comes after Facebook fails.
                    if (PreferenceManager.ADSetting(context).equals("google")) {
                        Log.d("Ads", ">>>>>>>>>>>>>>Inter ApplovinMax<<<<<<<<<<<<<<<<<<");
                        Applovinmax(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                        Appnextinter(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                        Applovinmax(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                        if (PreferenceManager.OpenAdsType(context).equals("open")) {
                            GoogleOpenAds(intent);
                        } else {
                            AdxInter(intent);
                        }

                    }

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Covers the case where the load callback fires but the ad reports not loaded.
                    // It mirrors the error table except for "appnext", which goes straight to the
                    // next screen here while onError goes to Applovinmax.
                    if (!interstitialAd.isAdLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google")) {
                            Log.d("Ads", ">>>>>>>>>>>>>>Inter ApplovinMax<<<<<<<<<<<<<<<<<<");
                            Applovinmax(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                            Appnextinter(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                            intentAfterInterstitial(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                            if (PreferenceManager.OpenAdsType(context).equals("open")) {
                                GoogleOpenAds(intent);
                            } else {
                                AdxInter(intent);
                            }

                        }


                    } else {
                        // Navigation waits for onInterstitialDismissed once the ad is on screen.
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

            // The load is asynchronous, and every outcome arrives through the listener attached in
            // the load config.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener).build());
        } catch (Exception e) {
            // Printing the stack trace happens after navigation has already been started.
            intentAfterInterstitial(intent);

            e.printStackTrace();
        }


    }

    /**
     * Starts the next screen, then finishes this one, so Back does not return here. The offline
     * path, the close callbacks, the catch blocks and the end of each fallback chain all lead
     * here.
     */
    void intentAfterInterstitial(Intent intent) {

            context.startActivity(intent);
            context.finish();

    }


    /**
     * Loads an Appnext interstitial using the AppnextInter placement. The not-loaded case and the
     * error callback share one table: google leads to FacebookInter, applovin to the next screen,
     * appnext to GoogleOpenAds or AdxInter, and facebook to Applovinmax.
     */
    void Appnextinter(final Intent intent) {
try {
    final Interstitial interstitial = new Interstitial(context, PreferenceManager.AppnextInter(context));

    interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
        @Override
        public void adLoaded(String placementId) {
            if (!interstitial.isAdLoaded()) {
                if (PreferenceManager.ADSetting(context).equals("google")) {
                    Log.d("Ads", ">>>>>>>>>>>>>>Inter Facebook<<<<<<<<<<<<<<<<<<");
                    FacebookInter(intent);
                } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                    intentAfterInterstitial(intent);
                } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                    if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    } else {
                        AdxInter(intent);
                    }


                } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                    Applovinmax(intent);
                }

            } else {
                // Shows the loaded ad. Moving on then depends on the closed callback.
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
            // Closing the ad is the point where this loader continues to the next screen.
            intentAfterInterstitial(intent);

        }
    });

    interstitial.setOnAdErrorCallback(new OnAdError() {
        @Override
        public void adError(String error) {
            // Under "applovin", Appnext is the last network tried after Max, Google and Facebook,
            // so a failure here ends the chain at the next screen.
            if (PreferenceManager.ADSetting(context).equals("google")) {
                Log.d("Ads", ">>>>>>>>>>>>>>Inter Facebook<<<<<<<<<<<<<<<<<<");
                FacebookInter(intent);
            } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                intentAfterInterstitial(intent);
            } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                if (PreferenceManager.OpenAdsType(context).equals("open")) {
                    GoogleOpenAds(intent);
                } else {
                    AdxInter(intent);
                }
            } else if (PreferenceManager.ADSetting(context).equals("facebook")) {

                Applovinmax(intent);

            }
        }
    });
    // Loading starts only after every callback is registered, so no result is missed.
    interstitial.loadAd();
}catch (Exception exception) {

    intentAfterInterstitial(intent);
    exception.printStackTrace();
}
    }

    /**
     * Loads an AppLovin MAX interstitial with the ApplovinMax unit ID. This loader has no
     * try/catch of its own.
     */
    void Applovinmax(final Intent intent) {
        final MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(PreferenceManager.ApplovinMax(context), context);


        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>OOO<<<<<<<<<<<<<<<<<<<<");
                // isReady decides between showing the ad and the fallback. Under google, appnext
                // and facebook, MAX is the last network tried, so failure goes to the next screen.
                // Under applovin, it is tried first and failure moves to the Google format chosen
                // by OpenAdsType.
                if (maxInterstitialAd.isReady()) {
                    maxInterstitialAd.showAd();
                } else {
                    if (PreferenceManager.ADSetting(context).equals("google")) {
                        intentAfterInterstitial(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                        if (PreferenceManager.OpenAdsType(context).equals("open")) {
                            GoogleOpenAds(intent);
                        } else {
                            AdxInter(intent);
                        }
                    } else if (PreferenceManager.ADSetting(context).equals("appnext")) {

                        intentAfterInterstitial(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                        intentAfterInterstitial(intent);

                    }

                }

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>DDD<<<<<<<<<<<<<<<<<<<<");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>HI<<<<<<<<<<<<<<<<<<<<");
                // Hiding the displayed ad is this loader's signal to move on.
                intentAfterInterstitial(intent);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>MaxAd<<<<<<<<<<<<<<<<<<<<");
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

                // A load failure uses the same table as the not-ready case above.
                if (PreferenceManager.ADSetting(context).equals("google"))
                {
                    intentAfterInterstitial(intent);
                } else if (PreferenceManager.ADSetting(context).equals("applovin"))
                {
                    if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    } else {
                        AdxInter(intent);
                    }
                } else if (PreferenceManager.ADSetting(context).equals("appnext"))
                {
                    intentAfterInterstitial(intent);
                } else if (PreferenceManager.ADSetting(context).equals("facebook"))
                {
                    intentAfterInterstitial(intent);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // A display failure uses that table too. Without it, a ready ad that cannot be
                // shown would leave the user on this screen.
                if (PreferenceManager.ADSetting(context).equals("google"))
                {
                    intentAfterInterstitial(intent);
                } else if (PreferenceManager.ADSetting(context).equals("applovin"))
                {
                    if (PreferenceManager.OpenAdsType(context).equals("open")) {
                        GoogleOpenAds(intent);
                    } else {
                        AdxInter(intent);
                    }
                } else if (PreferenceManager.ADSetting(context).equals("appnext"))
                {
                    intentAfterInterstitial(intent);
                } else if (PreferenceManager.ADSetting(context).equals("facebook"))
                {
                    intentAfterInterstitial(intent);
                }
            }
        });
        // Returns right away. The results come back through the listener set above.
        maxInterstitialAd.loadAd();
    }


    /**
     * Loads a Google Mobile Ads interstitial using the AdxInter unit ID. Whether the ad is not
     * loaded or the load fails, the next step is google to Appnextinter, applovin to
     * FacebookInter, and appnext or facebook to Applovinmax.
     */
    void AdxInter(final Intent intent) {

        try {
            final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (!interstitialAd.isLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google")) {
                            Appnextinter(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                            FacebookInter(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                            Applovinmax(intent);
                        } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                            Applovinmax(intent);
                        }

                    } else {
                        // Shows the loaded ad. onAdClosed continues from there.
                        interstitialAd.show();

                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The numeric error code is only logged. The fallback chosen does not depend
                    // on it.
                    Log.d("AdsLog:", ">>>>>>>>>>>>>>>Intter<<<<<<<<<<<<<<<<<<<<" + errorCode);
                    if (PreferenceManager.ADSetting(context).equals("google")) {
                        Appnextinter(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                        FacebookInter(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                        Applovinmax(intent);
                    } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                        Applovinmax(intent);
                    }

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                    // Closing the shown ad is where this loader moves on to the next screen.
                    intentAfterInterstitial(intent);


                }

            });
            // The ad unit ID is set before loadAd is called, and the request carries the
            // content-rating extras from CreateAdRequest.
            interstitialAd.setAdUnitId(PreferenceManager.AdxInter(context));
            interstitialAd.loadAd(CreateAdRequest());
        } catch (Exception exception) {

            intentAfterInterstitial(intent);
            exception.printStackTrace();
        }
    }


    /**
     * Loads a portrait app-open ad using the AdMobOpenAds unit ID and shows it as soon as it
     * loads.
     */
    void GoogleOpenAds(final Intent intent) {

        try
        {
            AppOpenAd.load(context, PreferenceManager.AdMobOpenAds(context), CreateAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            ad.show(context);
                            // This callback is the only way to learn how the open ad ends: by
                            // dismissal, or by failing to show.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    // A show failure uses the same table as a load failure: google
                                    // leads to Appnextinter, applovin and appnext to
                                    // FacebookInter, and facebook to Appnextinter.
                                    if (PreferenceManager.ADSetting(context).equals("google")) {
                                        Log.d("Ads", ">>>>>>>>>>>>>>Inter Appnext<<<<<<<<<<<<<<<<<<");
                                        Appnextinter(intent);
                                    } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                                        FacebookInter(intent);
                                    } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                                        FacebookInter(intent);
                                    } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                                        Appnextinter(intent);
                                    }

                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();

                                    // Dismissing the open ad continues to the next screen.
                                    intentAfterInterstitial(intent);

                                }

                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Under "facebook", a failure here leads to Appnextinter, then
                            // Applovinmax, then the next screen. Under "applovin", it leads to
                            // FacebookInter, then Appnextinter, then the next screen.
                            if (PreferenceManager.ADSetting(context).equals("google")) {
                                Log.d("Ads", ">>>>>>>>>>>>>>Inter Appnext<<<<<<<<<<<<<<<<<<");
                                Appnextinter(intent);
                            } else if (PreferenceManager.ADSetting(context).equals("applovin")) {
                                FacebookInter(intent);
                            } else if (PreferenceManager.ADSetting(context).equals("appnext")) {
                                FacebookInter(intent);
                            } else if (PreferenceManager.ADSetting(context).equals("facebook")) {
                                Appnextinter(intent);
                            }
                        }
                    });

        }catch (Exception e) {
            // A setup exception goes straight to the next screen. Unlike the other catch blocks,
            // this one does not print the stack trace.
            intentAfterInterstitial(intent);
        }
    }
}
