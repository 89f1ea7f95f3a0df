/*
 * Runs a splash step and an exit dialog for an Android app. When a network is available,
 * StartActivity POSTs the app id to adsUrl, copies fields of the first "result" record into
 * PreferenceManager, and passes the target intent to SplshAdsConfigMain.AdShow. On a request,
 * parse or number error it opens the target and finishes the calling activity at once; offline it
 * does the same after two seconds. OnBackPress reads the stored onback_ads value back from
 * PreferenceManager to decide whether the exit dialog loads a native ad through AdsApplovinConfig.
 */
package com.android.all.ads.include;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splsh {

    /** Where the ads settings are fetched from. */
    public static String adsUrl = "https://ads.example/AppAds/getAds.php";

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check makes
     * that case offline. Being connected or still connecting counts as online, even before traffic
     * can flow.
     */
    public static boolean isOnline(Activity context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The target intent is started by AdShow online, at once when the settings can't be fetched or
     * read, or by the delayed handler offline.
     */
    public static void StartActivity(final Activity context, String appID, final Intent intent) {
        // Runs before the connectivity check, so it is called on both the online and the offline
        // path.
        PreferenceManager.AppLovinSdk(context);
        if (isOnline(context)) {
            // A new Volley queue is built on every call instead of reusing one.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            // Fetch the ad configuration for this package and store it before showing the splash ad
            StringRequest stringRequest = new StringRequest(Request.Method.POST, adsUrl,
                    response -> {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only the first element of "result" is read. An empty array or any
                            // missing key throws JSONException, so keys after it are not stored
                            // and the catch below opens the target instead of AdShow.
                            JSONArray array = object.getJSONArray("result");
                            PreferenceManager.AdMobBanner(array.getJSONObject(0).getString("admob_banner"), context);
                            PreferenceManager.AdMobInter(array.getJSONObject(0).getString("admob_ineterstitial"), context);
                            PreferenceManager.AdMobNative(array.getJSONObject(0).getString("admob_native"), context);
                            PreferenceManager.AdMobOpenAds(array.getJSONObject(0).getString("admob_openads"), context);

                            PreferenceManager.AdxBanner(array.getJSONObject(0).getString("adx_banner"), context);
                            PreferenceManager.AdxInter(array.getJSONObject(0).getString("adx_ineterstitial"), context);
                            PreferenceManager.AdxNative(array.getJSONObject(0).getString("adx_native"), context);
                            PreferenceManager.AdxOpenAds(array.getJSONObject(0).getString("adx_openad"), context);

                            PreferenceManager.FBInter(array.getJSONObject(0).getString("fb_interstitial"), context);
                            PreferenceManager.FBBanner(array.getJSONObject(0).getString("fb_banner"), context);
                            PreferenceManager.FBNative(array.getJSONObject(0).getString("fb_native"), context);
                            PreferenceManager.FBNativeBig(array.getJSONObject(0).getString("fb_native_big"), context);

                            PreferenceManager.AppnextBanner(array.getJSONObject(0).getString("appnext_banner"), context);
                            PreferenceManager.AppnextNative(array.getJSONObject(0).getString("appnext_native"), context);
                            PreferenceManager.AppnextInter(array.getJSONObject(0).getString("appnext_inter"), context);

                            PreferenceManager.OnBackAds(array.getJSONObject(0).getString("onback_ads"), context);
                            PreferenceManager.OpenAdsType(array.getJSONObject(0).getString("insides_ads"), context);
                            // ad_counter must be a decimal integer string. parseInt throws
                            // NumberFormatException otherwise, which the catch below handles
                            // like a JSONException.
                            PreferenceManager.Adcounter(Integer.parseInt(array.getJSONObject(0).getString("ad_counter")), context);
                            PreferenceManager.ADSetting(array.getJSONObject(0).getString("ad_setting"), context);

                            PreferenceManager.Privacypolicy(array.getJSONObject(0).getString("privacy_policy"), context);
                            PreferenceManager.Versioncode(array.getJSONObject(0).getString("version_code"), context);

                            PreferenceManager.AdsStyle(array.getJSONObject(0).getString("other_2"), context);
                            // Takes the context and a literal argument rather than a value from
                            // the response.
                            PreferenceManager.AdmobSdk(context, "");

                            PreferenceManager.ApplovinMax(array.getJSONObject(0).getString("Inter_3"), context);
                            PreferenceManager.ApplovinMaxNative(array.getJSONObject(0).getString("Inter_2"), context);
                            PreferenceManager.SwitchOpenAds(array.getJSONObject(0).getString("other_1"), context);

                            Log.d("Response", response);
                            if (!response.equals("")){
                                SplshAdsConfigMain.AdShow(intent, context);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            // Because the stores above run in order, a failure partway leaves the
                            // keys before it updated and the rest at their earlier stored values.
                            context.startActivity(intent);
                            // Finishing the splash activity keeps it off the back stack, so Back
                            // from the target does not return to it.
                            context.finish();
                        }
                    }, error -> {
                // The settings could not be fetched, so no splash ad: open the target at once.
                context.startActivity(intent);
                context.finish();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("app_package", appID);
                    return params;
                }
            };
            // The listeners run later on the main thread once the request completes. StartActivity
            // returns immediately, so the caller must not assume the prefs are updated yet.
            requestQueue.add(stringRequest);
        } else {
            // new Handler() binds to the calling thread's Looper, so StartActivity must be called
            // from a Looper thread such as the UI thread. The delay is 2000 ms.
            new Handler().postDelayed(() -> {
                context.startActivity(intent);
                context.finish();
            }, 2000);

        }
    }

    public static void OnBackPress(Activity activity) {
        // setCancelable(false) below means Back and outside taps do nothing. Only the ok and
        // cancle buttons close the dialog.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(false);

        LinearLayout ll_native_ads = dialog.findViewById(R.id.ll_native_ads);
        // Only the exact string "0" shows and loads the native ad. Any other stored value,
        // including one never fetched, hides the container.
        if (PreferenceManager.OnBackAds(activity).equals("0")) {
            ll_native_ads.setVisibility(View.VISIBLE);
            AdsApplovinConfig adsConfig = new AdsApplovinConfig(activity);
            adsConfig.NativeAds(ll_native_ads);
        } else {
            ll_native_ads.setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.ok).setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity finishes this activity and the ones below it in the task with the
            // same affinity, which closes the app's screens.
            activity.finishAffinity();
        });
        // Cancel only dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.cancle).setOnClickListener(view -> dialog.dismiss());
        // Makes the window background transparent, so only the content drawn by the dialog_exit
        // layout is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
