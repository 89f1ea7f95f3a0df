/*
 * Places banner, small native and large native ads into layouts supplied by the caller, and shows
 * full-screen interstitials before it starts an activity. It chooses among Google Mobile Ads,
 * Facebook Audience Network, Appnext and AppLovin MAX using the string from
 * PreferenceManager.ADSetting. Each public entry point picks a first provider from that setting.
 * When a load fails, the failure callback reads the setting again and calls the next provider, so
 * each setting follows its own fixed order and stops after the last provider. An interstitial path
 * ends in intentAfterInterstitial once an ad closes or every provider has failed; that method
 * dismisses the shared progress dialog and launches the intent.
 */
package com.android.all.ads.include;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one activity. The fields below hold only the most recent ad object of
 * each kind, and every new load call overwrites them.
 */
public class AdsApplovinConfig {

    /**
     * The activity serves as the context for every ad SDK. It also runs startActivity,
     * startActivityForResult and finish for navigation, and those calls need an Activity rather
     * than a plain Context.
     */
    Activity context;
    /**
     * Holds the Google banner from the latest GoogleBanner call and is replaced on each call. Each
     * call's listener keeps its own local reference to its banner.
     */
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Holds the Facebook banner from the latest FacebookBanner call and is replaced on each call.
     */
    AdView facebookAdView;
    /**
     * Progress dialog shared by all interstitial paths. Each AdShow, AdShowCount and AdShowBack
     * call creates a new one. Every callback reads this field when it fires, so it must be set
     * before intentAfterInterstitial or any callback touches it. A later AdShow call swaps in the
     * dialog that callbacks from earlier calls will then dismiss.
     */
    ProgressDialog pd;
    /**
     * Holds the large Facebook native ad from the latest FacebookBigNative call. Its onAdLoaded
     * compares the loaded ad against this field.
     */
    NativeAd nativeAd;
    /**
     * Holds the last inflated Facebook native layout. Both the small and the large Facebook native
     * paths write it.
     */
    LinearLayout adView;
    /**
     * Holds the small Facebook native ad from the latest FacebookNative call. onAdLoaded ignores
     * an ad that no longer matches this field.
     */
    NativeBannerAd nativeBannerAd;

    /**
     * Only stores the activity; nothing loads until one of the public methods is called.
     */
    public AdsApplovinConfig(Activity activity) {
        context = activity;
    }

    /**
     * Each online call adds a fresh small native slot to the layout and starts with the provider
     * the setting names; "applovin" starts with Facebook here. Each setting tries Google, Facebook
     * and Appnext at most once. For example, "google" runs Google, then Facebook, then Appnext,
     * while "appnext" runs Appnext, then Google, then Facebook.
     */
    public void NativeAds(LinearLayout linearLayout) {
        // Offline, the layout is hidden and nothing is inflated, so repeated offline calls add no
        // views.
        if (isOnline()) {
            // The inflated view holds a separate slot for each provider. Every provider method,
            // including the fallbacks, looks up its own slot by id inside this same view.
            View view = LayoutInflater.from(context).inflate(R.layout.native_banner_layout, null);
            linearLayout.addView(view);
            if (PreferenceManager.ADSetting(context).equals("google"))
                GoogleNative(view);
            else if (PreferenceManager.ADSetting(context).equals("facebook"))
                FacebookNative(view);
            else if (PreferenceManager.ADSetting(context).equals("appnext"))
                Appnextnative(view);
            else if (PreferenceManager.ADSetting(context).equals("applovin"))
                FacebookNative(view);

            // The layout becomes visible at once, before any ad loads. It also becomes visible
            // when the setting matches none of the four strings, and then the inflated view stays
            // empty.
            linearLayout.setVisibility(View.VISIBLE);
        } else linearLayout.setVisibility(View.GONE);

    }

    /**
     * Loads one AdMob unified native ad into the small Google slot. On success the ad layout
     * replaces whatever the slot held. On failure the slot is hidden and the next provider for the
     * current setting is tried.
     */
    void GoogleNative(View view) {
        FrameLayout frameLayout = view.findViewById(R.id.native_small_google_layout);
        AdLoader.Builder builder = new AdLoader.Builder(context, PreferenceManager.AdMobNative(context));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // removeAllViews runs before addView so that a second delivered ad replaces the
                // first instead of stacking under it.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.google_native_banner, null);
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
                frameLayout.setVisibility(View.VISIBLE);
                VideoController vc = unifiedNativeAd.getVideoController();
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
                // Every asset view is registered on the UnifiedNativeAdView before setNativeAd
                // runs at the end, so the SDK knows which views carry each asset.
                unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.appinstall_headline));
                unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.appinstall_body));
                unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.appinstall_call_to_action));
                unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.appinstall_app_icon));
                unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.appinstall_price));
                unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.appinstall_stars));
                unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.appinstall_store));
                ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                // If getIcon yields null, the dereference throws. The catch leaves the icon view
                // empty instead of dropping the whole ad.
                try {
                    ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaView mediaView = unifiedNativeAdView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.appinstall_image);
                unifiedNativeAdView.setMediaView(mediaView);
                // For a video ad, the MediaView plays the content and the still image view is
                // hidden. Otherwise the image view is registered and shows the first image; it
                // stays empty when the image list is null or empty.
                if (vc.hasVideoContent()) {
                    mainImageView.setVisibility(View.GONE);
                } else {
                    unifiedNativeAdView.setImageView(mainImageView);
                    mediaView.setVisibility(View.VISIBLE);
                    List<com.google.android.gms.ads.formats.NativeAd.Image> images = unifiedNativeAd.getImages();
                    if (images != null && images.size() > 0) {
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                    }
                }
                // A missing price collapses its view with GONE.
                if (unifiedNativeAd.getPrice() == null) {
                    unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                } else {
                    unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }
                // A missing store uses INVISIBLE, unlike price and rating, so the view still
                // reserves its space in the row.
                if (unifiedNativeAd.getStore() == null) {
                    unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
                }
                // The SDK returns the rating as a Double; floatValue narrows it for the RatingBar.
                if (unifiedNativeAd.getStarRating() == null) {
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                // Runs last, after every asset view has been registered and filled.
                unifiedNativeAdView.setNativeAd(unifiedNativeAd);
            }
        });

        // Failure fallback by setting: google and appnext go to Facebook, and facebook and
        // applovin go to Appnext. These steps let each chain visit every small native provider
        // once.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("AdsLog:",">>>>>>>>>>>>>>>Native<<<<<<<<<<<<<<<<<<<<"+errorCode);
                frameLayout.setVisibility(View.GONE);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    FacebookNative(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    Appnextnative(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    FacebookNative(view);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    Appnextnative(view);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The slot is also shown in the loaded-ad callback, so either path leaves it
                // visible.
                frameLayout.setVisibility(View.VISIBLE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build().loadAd(CreateAdRequest());
    }

    /**
     * Loads a Facebook native banner ad into the small Facebook slot. On error the slot is hidden
     * and the next provider is tried: google goes to Appnext, and facebook and applovin go to
     * Google. For appnext the chain ends here, because Facebook is the third provider it tried.
     */
    void FacebookNative(View view) {
        NativeAdLayout nativeAdLayout = view.findViewById(R.id.native_small_fb_layout);
        // The field is overwritten before loading, which lets onAdLoaded tell the current ad from
        // an older one.
        nativeBannerAd = new NativeBannerAd(context, PreferenceManager.FBNative(context));
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAdLayout.setVisibility(View.GONE);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    Appnextnative(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    GoogleNative(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    ;
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    GoogleNative(view);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The slot is shown before the identity check, so a stale ad still reveals the
                // slot even though its content is not rendered.
                nativeAdLayout.setVisibility(View.VISIBLE);
                // Only the ad held in nativeBannerAd is rendered. If FacebookNative ran again
                // before this load finished, the field points at the newer ad, and this older one
                // returns here.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                nativeBannerAd.unregisterView();
                LayoutInflater inflater = LayoutInflater.from(context);
                nativeBannerAd.unregisterView();
                // Inflated against nativeAdLayout for its layout params but not attached (false),
                // then added by the next call.
                adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdLayout, false);
                nativeAdLayout.addView(adView);
                RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The AdChoices control goes in at index 0 of its container, after the container
                // is cleared.
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                com.facebook.ads.MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // When the ad has no call to action, the button keeps its space but is invisible.
                nativeAdCallToAction.setVisibility(
                        nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                // The title shows the advertiser name. This layout binds no body text or media
                // view.
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
                // Only the title and the call-to-action button are clickable. The icon view is
                // passed separately so the SDK fills it.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeBannerAd.registerViewForInteraction(
                        adView, nativeAdIconView, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        // The listener is attached through the load config, so it is in place before the load
        // starts.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads an Appnext banner into the small Appnext slot. On error the slot is hidden, and only
     * the appnext setting falls through to Google; for the other three settings Appnext is the
     * last small native provider tried. Any exception during setup hides the slot without trying
     * another provider.
     */
    void Appnextnative(View view) {
        BannerView bannerView = view.findViewById(R.id.native_small_appnext_layout);
        try {
            bannerView.setPlacementId(PreferenceManager.AppnextNative(context));
            bannerView.loadAd(new BannerAdRequest());
            // The slot is made visible right after the load request, before the result is known;
            // onError hides it again.
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    bannerView.setVisibility(View.GONE);
                    if (PreferenceManager.ADSetting(context).equals("google"))
                        ;
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        ;
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        GoogleNative(view);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        ;
                }
            });
        } catch (Exception e) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each online call adds a fresh banner slot. Unlike NativeAds, this method shows the layout
     * before inflating. "applovin" starts with Facebook, and each setting tries Google, Facebook
     * and Appnext at most once. For example, "appnext" runs Appnext, then Google, then Facebook.
     */
    public void BannerAds(LinearLayout linearLayout) {
        if (isOnline()) {
            linearLayout.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(context).inflate(R.layout.banner_ads_layout, null);
            linearLayout.addView(view);
            if (PreferenceManager.ADSetting(context).equals("google"))
                GoogleBanner(view);
            else if (PreferenceManager.ADSetting(context).equals("facebook"))
                FacebookBanner(view);
            else if (PreferenceManager.ADSetting(context).equals("appnext"))
                Appnextbanner(view);
            else if (PreferenceManager.ADSetting(context).equals("applovin"))
                FacebookBanner(view);

        } else linearLayout.setVisibility(View.GONE);
    }

    /* Google banner ads load*/
    void GoogleBanner(View view) {
        // A new AdView is created per call and added to this container, which is only shown once a
        // banner loads. The callbacks act on this call's banner, not on a newer one in mAdView.
        FrameLayout adViewContainer = view.findViewById(R.id.ad_view_container);
        com.google.android.gms.ads.AdView banner = mAdView = new com.google.android.gms.ads.AdView(context);
        mAdView.setAdUnitId(PreferenceManager.AdMobBanner(context));
        adViewContainer.addView(mAdView);
        // The unit id and the size are both set before loadAd, which needs them.
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.loadAd(CreateAdRequest());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                banner.setVisibility(View.VISIBLE);
                adViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>Banner<<<<<<<<<<<<<<<<<<<<" + errorCode);
                adViewContainer.setVisibility(View.GONE);
                banner.setVisibility(View.GONE);
                // Fallback by setting: google and appnext go to Facebook, and facebook and
                // applovin go to Appnext.
                if (PreferenceManager.ADSetting(context).equals("google"))
                    FacebookBanner(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    Appnextbanner(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    FacebookBanner(view);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    Appnextbanner(view);
            }
        });
    }

    /**
     * Loads a Facebook banner 50dp high into the Facebook slot. The container is hidden at once
     * and shown only from onAdLoaded. On error, google goes to Appnext and facebook and applovin
     * go to Google. For appnext the chain stops, because Facebook is its third banner provider.
     */
    void FacebookBanner(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.facebook_banner);
        facebookAdView = new AdView(context, PreferenceManager.FBBanner(context), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(facebookAdView);
        linearLayout.setVisibility(View.GONE);
        facebookAdView.loadAd();
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                linearLayout.setVisibility(View.GONE);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    Appnextbanner(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    GoogleBanner(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    ;
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    GoogleBanner(view);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // This load carries the listener, so its onAdLoaded and onError reach the code above.
        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads an Appnext banner into the banner slot, which is shown before the load starts. On
     * error the slot is hidden, and only the appnext setting moves on, to Google; for every other
     * setting Appnext is the last banner provider. An exception thrown during setup just hides the
     * slot.
     */
    void Appnextbanner(View view) {
        BannerView bannerView = view.findViewById(R.id.banner_ads);
        bannerView.setVisibility(View.VISIBLE);
        try {
            bannerView.setPlacementId(PreferenceManager.AppnextBanner(context));
            bannerView.loadAd(new BannerAdRequest());
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    bannerView.setVisibility(View.GONE);

                    if (PreferenceManager.ADSetting(context).equals("google"))
                        ;
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        ;
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        GoogleBanner(view);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        ;
                }
            });
        } catch (Exception e) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the AdMob request used by every Google banner, native and interstitial in this class.
     * The extras bundle goes through AdMobAdapter and sets max_ad_content_rating to MA, which caps
     * the content rating of the ads served.
     */
    public AdRequest CreateAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "MA");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * Frequency cap. The stored count goes 0, 1, and so on up to the Adcounter threshold, then
     * resets to 0. An ad is tried only when the count is 0. With a threshold of 3, calls see
     * counts 0, 1, 2, 3, 0, so one ad is shown per four calls. With a threshold of 0, the first
     * branch matches on every call and no ad is ever shown. A count already past a threshold that
     * was lowered resets as well.
     */
    public void AdShowCount(final Intent intent, final int type, boolean showProgress) {
        // The dialog is created before the online check, so that intentAfterInterstitial, which
        // reads pd on each of its branches, finds a dialog on the offline path as well.
        pd = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        pd.setMessage("Ad Loading");
        if (isOnline()) {
            // Reaching the threshold is checked before the zero case. That way a threshold of
            // 0 resets and navigates instead of showing an ad.
            if (PreferenceManager.AppAdcounter(context) >= PreferenceManager.Adcounter(context)) {
                PreferenceManager.AppAdcounter(0, context);
                intentAfterInterstitial(intent, type);
            } else if (PreferenceManager.AppAdcounter(context) == 0) {
                // The count goes from 0 to 1 before the ad starts. Later calls therefore take the
                // else branch until the threshold is reached, whether or not this ad loads.
                PreferenceManager.AppAdcounter(PreferenceManager.AppAdcounter(context) + 1, context);
                // The dialog appears only when an ad is attempted, never on calls that only count.
                if (showProgress) pd.show();
                if (PreferenceManager.ADSetting(context).equals("google"))
                    GoogleInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    FacebookInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    Appnextinter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    Applovinmax(intent, type);
            } else {
                // A call that only counts raises the stored count by one and navigates at once,
                // with no ad.
                PreferenceManager.AppAdcounter(PreferenceManager.AppAdcounter(context) + 1, context);
                intentAfterInterstitial(intent, type);
            }
        } else
            intentAfterInterstitial(intent, type);
    }

    /**
     * Tries an interstitial on every online call, with no frequency cap. It navigates when the ad
     * closes or when the chain runs out, and navigates straight away when offline. With "google",
     * the order is Google, AppLovin, Facebook, then Appnext, and intentAfterInterstitial runs only
     * after all four fail.
     */
    public void AdShow(final Intent intent, final int type, boolean showProgress) {
        pd = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        pd.setMessage("Ad Loading");
        if (isOnline()) {
            if (showProgress) pd.show();
            if (PreferenceManager.ADSetting(context).equals("google"))
                GoogleInter(intent, type);
            else if (PreferenceManager.ADSetting(context).equals("facebook"))
                FacebookInter(intent, type);
            else if (PreferenceManager.ADSetting(context).equals("appnext"))
                Appnextinter(intent, type);
            else if (PreferenceManager.ADSetting(context).equals("applovin"))
                Applovinmax(intent, type);
        } else
            intentAfterInterstitial(intent, type);

    }

    /**
     * Returns true for a network that is connected or still connecting, so a connection still
     * being set up counts as online. Null network info means no network is active, and the result
     * is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Works like AdShow but has no online check. The chosen provider is asked to load even when
     * offline, and its failure callbacks then walk the fallback chain until one of them navigates.
     */
    public void AdShowBack(final Intent intent, final int type, boolean showProgress) {
        pd = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        pd.setMessage("Ad Loading");
        if (showProgress) pd.show();
        if (PreferenceManager.ADSetting(context).equals("google"))
            GoogleInter(intent, type);
        else if (PreferenceManager.ADSetting(context).equals("facebook"))
            FacebookInter(intent, type);
        else if (PreferenceManager.ADSetting(context).equals("appnext"))
            Appnextinter(intent, type);
        else if (PreferenceManager.ADSetting(context).equals("applovin"))
            Applovinmax(intent, type);
    }

    /**
     * Loads an AdMob interstitial, shows it once loaded, and navigates when it is closed. On
     * failure it moves to the next provider: google goes to AppLovin, applovin and appnext go to
     * Facebook, and facebook goes to Appnext. Any exception while creating or loading the ad
     * navigates at once and skips the fallbacks.
     */
    void GoogleInter(final Intent intent, final int type) {
        try {
            final InterstitialAd interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // If the loaded callback fires without a ready ad, the code dismisses the
                    // dialog and follows the same fallback as a load failure.
                    if (!interstitialAd.isLoaded()) {
                        if (pd.isShowing()) pd.dismiss();
                        if (PreferenceManager.ADSetting(context).equals("google"))
                            Applovinmax(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                            FacebookInter(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                            FacebookInter(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                            Appnextinter(intent, type);

                    } else {
                        // The dialog stays up while the ad shows; onAdClosed dismisses it.
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (pd.isShowing()) pd.dismiss();
                    // Navigation happens only after the user closes the ad.
                    intentAfterInterstitial(intent, type);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The dialog stays up here and is dismissed later along the chain.
                    Log.d("AdsLog:", ">>>>>>>>>>>>>>>Intter<<<<<<<<<<<<<<<<<<<<" + errorCode);
                    if (PreferenceManager.ADSetting(context).equals("google"))
                        Applovinmax(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        FacebookInter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        FacebookInter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        Appnextinter(intent, type);
                }

                @Override
                public void onAdOpened() {

                }
            });
            // The unit id is set after the listener but before loadAd, which needs it.
            interstitialAd.setAdUnitId(PreferenceManager.AdMobInter(context));
            interstitialAd.loadAd(CreateAdRequest());
        } catch (Exception e) {
            intentAfterInterstitial(intent, type);
            e.printStackTrace();
        }


    }

    /**
     * Loads a Facebook interstitial, shows it once loaded, and navigates when it is dismissed. On
     * error the dialog is dismissed and the next step depends on the setting: google and applovin
     * go to Appnext, and facebook goes to AppLovin. For appnext it navigates, because Facebook is
     * its fourth and last provider.
     */
    void FacebookInter(final Intent intent, final int type) {
        try {
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, PreferenceManager.FBInter(context));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (pd.isShowing()) pd.dismiss();
                    intentAfterInterstitial(intent, type);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (pd.isShowing()) pd.dismiss();

                    if (PreferenceManager.ADSetting(context).equals("google"))
                        Appnextinter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        Appnextinter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        intentAfterInterstitial(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        Applovinmax(intent, type);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A loaded callback without a loaded ad takes the same path as onError, but
                    // leaves the dialog up.
                    if (!interstitialAd.isAdLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google"))
                            Appnextinter(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                            Appnextinter(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                            intentAfterInterstitial(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                            Applovinmax(intent, type);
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

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            }).build());
        } catch (Exception e) {
            // An exception during setup navigates directly.
            intentAfterInterstitial(intent, type);
            e.printStackTrace();
        }
    }

    /**
     * Loads an Appnext interstitial, shows it when loaded, and navigates when it is closed. On
     * error only the appnext setting continues, to AppLovin. For google, facebook and applovin,
     * Appnext is the last of the four providers, so they navigate. The dialog is left for
     * intentAfterInterstitial to dismiss.
     */
    void Appnextinter(final Intent intent, final int type) {
        try {
            final Interstitial interstitial = new Interstitial(context, PreferenceManager.AppnextInter(context));
            interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementId) {
                    if (!interstitial.isAdLoaded()) {
                        if (PreferenceManager.ADSetting(context).equals("google"))
                            intentAfterInterstitial(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("applovin"))
                            intentAfterInterstitial(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("appnext"))
                            Applovinmax(intent, type);
                        else if (PreferenceManager.ADSetting(context).equals("facebook"))
                            intentAfterInterstitial(intent, type);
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
                    intentAfterInterstitial(intent, type);
                }
            });

            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    if (PreferenceManager.ADSetting(context).equals("google"))
                        intentAfterInterstitial(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        intentAfterInterstitial(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        Applovinmax(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        intentAfterInterstitial(intent, type);
                }
            });


            // All callbacks are registered before the load starts.
            interstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            intentAfterInterstitial(intent, type);
        }
    }

    /**
     * Loads an AppLovin MAX interstitial, shows it when ready, and navigates when it is hidden. On
     * load or display failure, google goes to Facebook and every other setting goes to Google.
     * There is no try block here, so an exception during setup reaches the caller.
     */
    void Applovinmax(final Intent intent, final int type) {
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(PreferenceManager.ApplovinMax(context), context);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>OOO<<<<<<<<<<<<<<<<<<<<");
                // isReady guards showAd. An ad that is not ready falls back exactly as a load
                // failure does.
                if (maxInterstitialAd.isReady()) {
                    maxInterstitialAd.showAd();
                } else {

                    if (PreferenceManager.ADSetting(context).equals("google"))
                        FacebookInter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("applovin"))
                        GoogleInter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("appnext"))
                        GoogleInter(intent, type);
                    else if (PreferenceManager.ADSetting(context).equals("facebook"))
                        GoogleInter(intent, type);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (PreferenceManager.ADSetting(context).equals("google"))
                    FacebookInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    GoogleInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    GoogleInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    GoogleInter(intent, type);
            }

            // An ad that loaded but failed to display moves to the next provider in the same way
            // as a load failure.
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (PreferenceManager.ADSetting(context).equals("google"))
                    FacebookInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    GoogleInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    GoogleInter(intent, type);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    GoogleInter(intent, type);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>DDD<<<<<<<<<<<<<<<<<<<<");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>HI<<<<<<<<<<<<<<<<<<<<");
                // Navigation runs when the ad is dismissed, and it dismisses the dialog as well.
                intentAfterInterstitial(intent, type);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>MaxAd<<<<<<<<<<<<<<<<<<<<");
            }
        });
        maxInterstitialAd.loadAd();
    }

    /*Native Big*/
    public void NativeBigAds(LinearLayout linearLayout) {
        // Follows the same flow as NativeAds but with the large layouts. An online call adds a
        // fresh large native slot and starts with the setting's provider, "applovin" starting with
        // Facebook; offline, the layout is hidden. Each setting visits Google, Facebook and
        // Appnext at most once. For example, "facebook" runs Facebook, then Google, then Appnext.
        if (isOnline()) {
            View view = LayoutInflater.from(context).inflate(R.layout.native_big_layout, null);
            linearLayout.addView(view);
            if (PreferenceManager.ADSetting(context).equals("google"))
                GoogleBigNative(view);
            else if (PreferenceManager.ADSetting(context).equals("facebook"))
                FacebookBigNative(view);
            else if (PreferenceManager.ADSetting(context).equals("appnext"))
                AppnextBignative(view);
            else if (PreferenceManager.ADSetting(context).equals("applovin"))
                FacebookBigNative(view);

            // The layout is shown before any ad arrives, as in NativeAds.
            linearLayout.setVisibility(View.VISIBLE);
        } else linearLayout.setVisibility(View.GONE);
    }

    /**
     * Large-format counterpart of GoogleNative. It fills the google_native_ads layout in the big
     * Google slot, and setNativeAd again comes last, after every asset view is bound.
     */
    void GoogleBigNative(View view) {
        FrameLayout frameLayout = view.findViewById(R.id.native_big_google_layout);
        AdLoader.Builder builder = new AdLoader.Builder(context, PreferenceManager.AdMobNative(context));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // removeAllViews lets a later delivered ad replace the current one instead of
                // stacking.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.google_native_ads, null);
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
                frameLayout.setVisibility(View.VISIBLE);
                VideoController vc = unifiedNativeAd.getVideoController();
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
                unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.appinstall_headline));
                unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.appinstall_body));
                unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.appinstall_call_to_action));
                unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.appinstall_app_icon));
                unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.appinstall_price));
                unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.appinstall_stars));
                unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.appinstall_store));
                ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                // A null icon throws and is caught, which leaves the icon empty while the rest of
                // the ad still binds.
                try {
                    ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaView mediaView = unifiedNativeAdView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.appinstall_image);
                unifiedNativeAdView.setMediaView(mediaView);
                // Video goes to the MediaView and the still image is hidden. Otherwise the first
                // image, if any, fills the image view.
                if (vc.hasVideoContent()) mainImageView.setVisibility(View.GONE);
                else {
                    unifiedNativeAdView.setImageView(mainImageView);
                    mediaView.setVisibility(View.VISIBLE);
                    List<com.google.android.gms.ads.formats.NativeAd.Image> images = unifiedNativeAd.getImages();
                    if (images != null && images.size() > 0)
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                }
                if (unifiedNativeAd.getPrice() == null)
                    unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                else {
                    unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }
                // A missing store uses INVISIBLE to keep its space, while a missing price or
                // rating collapses with GONE.
                if (unifiedNativeAd.getStore() == null)
                    unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                else {
                    unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
                }
                if (unifiedNativeAd.getStarRating() == null)
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
                else {
                    ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                unifiedNativeAdView.setNativeAd(unifiedNativeAd);
            }
        });

        // On failure the slot is hidden and the chain moves on: google and appnext go to Facebook,
        // and facebook and applovin go to Appnext.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("AdsLog:", ">>>>>>>>>>>>>>>Native<<<<<<<<<<<<<<<<<<<<" + errorCode);
                frameLayout.setVisibility(View.GONE);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    FacebookBigNative(view);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    AppnextBignative(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    FacebookBigNative(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    AppnextBignative(view);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                frameLayout.setVisibility(View.VISIBLE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build().loadAd(CreateAdRequest());
    }

    /**
     * Loads a full Facebook native ad into the big Facebook slot. On error the slot is hidden,
     * google goes to Appnext, and facebook and applovin go to Google. For appnext the chain ends,
     * because Facebook is its third large native provider.
     */
    void FacebookBigNative(View view) {
        NativeAdLayout nativeAdLayout = view.findViewById(R.id.native_big_fb_layout);
        // The field is replaced before loading so that onAdLoaded can recognize this ad as the
        // current one.
        nativeAd = new NativeAd(context, PreferenceManager.FBNativeBig(context));
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAdLayout.setVisibility(View.GONE);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    AppnextBignative(view);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    GoogleBigNative(view);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    ;
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    GoogleBigNative(view);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.setVisibility(View.VISIBLE);
                // Only the ad still held in nativeAd is rendered. An ad loaded by an earlier call
                // only shows the slot and returns.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                nativeAd.unregisterView();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with the slot as parent for its layout params, and attached by the
                // addView that follows.
                adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ads, nativeAdLayout, false);
                nativeAdLayout.addView(adView);
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // When the ad has no call to action, the button is invisible but keeps its space.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Registers the whole layout, with the media view for the main creative and the
                // icon view. Only the title and the button are clickable.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads an Appnext banner into the big Appnext slot, which is shown before the result is
     * known. On error, appnext moves on to Google and leaves this slot as it is. Every other
     * setting hides the slot and stops there, because Appnext is their last large native provider.
     */
    void AppnextBignative(View view) {
        BannerView bannerView = view.findViewById(R.id.native_big_appnext_layout);
        bannerView.setPlacementId(PreferenceManager.AppnextNative(context));
        bannerView.loadAd(new BannerAdRequest());
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                if (PreferenceManager.ADSetting(context).equals("google"))
                    bannerView.setVisibility(View.GONE);
                else if (PreferenceManager.ADSetting(context).equals("facebook"))
                    bannerView.setVisibility(View.GONE);
                else if (PreferenceManager.ADSetting(context).equals("appnext"))
                    GoogleBigNative(view);
                else if (PreferenceManager.ADSetting(context).equals("applovin"))
                    bannerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Ends the interstitial flow: it dismisses pd if showing and starts the intent according to
     * type. Type 0 starts it plainly, and 200 starts it and finishes the current activity. Types 1
     * and 1001 both use request code 1001, and 100, 500 and 49 use their own value. For example,
     * type 1 calls startActivityForResult(intent, 1001), the same as type 1001. Any other type
     * only dismisses the dialog, and pd must already be set.
     */
    void intentAfterInterstitial(Intent intent, int type) {
        if (type == 0) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivity(intent);
        } else if (type == 1) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivityForResult(intent, 1001);
        } else if (type == 100) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivityForResult(intent, 100);
        } else if (type == 200) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivity(intent);
            context.finish();
        } else if (type == 500) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivityForResult(intent, 500);
        } else if (type == 49) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivityForResult(intent, 49);
        } else if (type == 1001) {
            if (pd.isShowing()) pd.dismiss();
            context.startActivityForResult(intent, 1001);
        } else if (pd.isShowing()) pd.dismiss();
    }

}
