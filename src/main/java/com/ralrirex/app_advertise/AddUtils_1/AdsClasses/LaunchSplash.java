/*
 * Fetches the remote ad configuration when the app starts, stores it in PrefManager_data and in
 * static lists, runs a splash ad chain, and then opens the next screen. get_ad_data sends a Volley
 * GET and copies flags, colours and counters into preferences. It also builds ads_data and the
 * AllDataList buckets, starts interstitial and reward loads, and fills adverPArrayList from the
 * splash section. appOpenAds then tries an AdMob app-open ad, and if none is shown it hands off to
 * loadNextAd, which walks adverPArrayList by adverIndex one network at a time. Dismissal, most
 * failures and running out of entries all lead to changeactivity, which opens ScreenLockActivity
 * when an enabled lock entry exists and the given class otherwise. The static fields carry state
 * between these steps, so get_ad_data has to fill them before the chain reads them.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Fb_details;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.ScreenLockActivity;
import com.ralrirex.app_advertise.AddUtils_1.SplashAdverP;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.BuildConfig;
import com.ralrirex.app_advertise.R;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static members, so its parsed state lasts for the whole process and any class that
 * reads LaunchSplash fields sees it. The only things cleared before refilling are adverPArrayList
 * and adverIndex, at the start of the splash section.
 */
public class LaunchSplash {
    /**
     * Holds the last priority entry built in get_ad_data. Each entry in the priority array
     * replaces it, so with two entries only the second remains. It keeps its previous value when
     * the priority array is empty.
     */
    public static ads_data_parcels ads_data;
    /**
     * Written twice for each response: first with each priority entry's adver_p count, then with
     * each splash entry's splash_adver_p count. When a splash entry exists, it ends holding the
     * last splash entry's count. Example: adver_p of 4 and a single splash entry of 2 leaves 2.
     */
    public static int advertise_size;
    /**
     * Static so the anonymous listener in loadNextAd can call showAd on it once loading finishes.
     * Each AppLovin attempt in the chain replaces it with a new instance built for that entry's
     * key.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    /**
     * The ordered splash waterfall: one SplashAdverP for each splash_adver_p item, across all
     * splash_priority entries, in response order. loadNextAd reads it through adverIndex.
     */
    public static ArrayList<SplashAdverP> adverPArrayList = new ArrayList<>();
    /**
     * Cursor into adverPArrayList for the splash chain. It is reset to 0 together with the list
     * before filling, and it goes up by one on each skipped entry or failed load.
     */
    public static  int adverIndex=0;
    /**
     * Created lazily by requestQueue(Context) and shared by both requests in this class.
     */
    private static RequestQueue requestQueue;
    // One queue for the app's life, made on first use
    private static RequestQueue requestQueue(Context context) {
        // Built from the application context, so the static field holds no reference to the
        // activity that first asked for it. Later calls return this same instance whatever context
        // they pass.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }
    /**
     * Downloads the text at BuildConfig.PRIVACY and stores the raw body through setPrivacyAbout.
     * It returns at once and the download finishes later. On error nothing is written, so any
     * value pre_data already held stays in place.
     */
    public static void privacy_about(final PrefManager_data pre_data, Context context){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BuildConfig.PRIVACY, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
               // The body is stored as is, with no parsing and no check for an empty response.
               pre_data.setPrivacyAbout(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Sets a 60-second initial timeout, one retry and a backoff multiplier of 1.0. Volley
        // grows the timeout by its own length times the multiplier, so the retry waits 120 seconds
        // and a server that never answers is given up after about 180 seconds in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                1, 1.0f));
        // Only queues the request; the listeners run after this method has returned.
        requestQueue(context).add(stringRequest);
    }
    /**
     * Entry point for the splash. It fetches BuildConfig.API_BASE_URL and, when the status is "1",
     * parses the body into preferences and static state, then starts the app-open and splash
     * chain. context must be the splash activity, because ads are shown over it, changeactivity
     * finishes it and the loaders cast it to AppCompatActivity. c is the Activity class opened
     * when no lock entry is enabled. A network error, a status other than "1" or any exception
     * during parsing skips the ads and calls changeactivity.
     */
    public static void get_ad_data(final PrefManager_data pre_data, final AppCompatActivity context, final Class c){
        //-------------ads GETTING -----------------
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BuildConfig.API_BASE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw body is saved before any parsing, so it is kept even when the JSON turns
                // out to be malformed or the status is not "1".
                pre_data.setJsonData(response);
                try {
                    JSONObject object_advertise = new JSONObject(response);
                    // getString throws when fb_app_id is missing. That sends control to the catch
                    // block and on to changeactivity before status is even read, so this key is
                    // required in every response.
                    if (!object_advertise.getString("fb_app_id").equals("")) {
                        String app_id = object_advertise.getString("fb_app_id");
                    }
                    // Parsing happens only for status "1". Any other value, such as "0", leaves
                    // the display settings and ad lists untouched and goes straight to
                    // changeactivity.
                    if (object_advertise.getString("status").equals("1")) {
                        // Every display setting follows the same rule: a missing key or an empty
                        // value stores the app's string resource default, and anything else stores
                        // the server value unchanged. button_color is read with get().toString(),
                        // so a numeric value is kept as its text.
                        if (object_advertise.has("button_color")) {
                            if(object_advertise.get("button_color").toString().length()>0){
                                pre_data.setButton_color(object_advertise.get("button_color").toString());
                            }
                            else{
                                pre_data.setButton_color(context.getResources().getString(R.string.btn_color));
                            }
                        } else {
                            pre_data.setButton_color(context.getResources().getString(R.string.btn_color));
                        }
                        // back_counter is checked as text but stored through getInt. A numeric
                        // string like "3" and the number 3 both store 3, while a non-numeric value
                        // such as "abc" throws JSONException and stops the whole parse, ending in
                        // changeactivity. A missing or empty value stores 0.
                        if (object_advertise.has("back_counter")) {
                            if(object_advertise.get("back_counter").toString().length()>0){
                                pre_data.setBack_counter(object_advertise.getInt("back_counter"));
                                Log.e("back_counter123",""+object_advertise.getInt("back_counter"));
                            }
                            else{
                                pre_data.setBack_counter(0);
                            }
                        }else{
                            pre_data.setBack_counter(0);
                        }
                        // Same handling as back_counter, except that the empty check uses
                        // getString. A missing or empty value stores 0, and non-numeric text stops
                        // the parse.
                        if (object_advertise.has("list_counter")) {
                            if(object_advertise.getString("list_counter").length()>0){
                                pre_data.setList_counter(object_advertise.getInt("list_counter"));
                            }
                            else{
                                pre_data.setList_counter(0);
                            }
                        }else{
                            pre_data.setList_counter(0);
                        }
                        // Also stored as an int, with 0 for a missing or empty value; a
                        // non-numeric value stops the parse in the same way.
                        if (object_advertise.has("list_ad_type")) {
                            if(object_advertise.getString("list_ad_type").length()>0){
                                pre_data.setList_ad_type(object_advertise.getInt("list_ad_type"));
                            }
                            else{
                                pre_data.setList_ad_type(0);
                            }
                        }else{
                            pre_data.setList_ad_type(0);
                        }
                        // A missing or empty value falls back to R.string.adview_bg_color. The
                        // text is stored without being checked as a colour here.
                        if (object_advertise.has("native_ad_background")) {
                            if(object_advertise.getString("native_ad_background").length()>0){
                                pre_data.setAdview_background_color(object_advertise.getString("native_ad_background"));
                            }
                            else{
                                pre_data.setAdview_background_color(context.getResources().getString(R.string.adview_bg_color));
                            }
                        }else{
                            pre_data.setAdview_background_color(context.getResources().getString(R.string.adview_bg_color));
                        }
                        // A missing or empty value falls back to the text of the R.string.hello
                        // resource.
                        if (object_advertise.has("button_text")) {
                            if(object_advertise.getString("button_text").length()>0){
                                pre_data.setButton_text(object_advertise.getString("button_text"));
                            }
                            else{
                                pre_data.setButton_text(context.getResources().getString(R.string.hello));
                            }
                        }else{
                            pre_data.setButton_text(context.getResources().getString(R.string.hello));
                        }
                        if (object_advertise.has("button_text_color")) {
                            if(object_advertise.getString("button_text_color").length()>0){
                                pre_data.setButton_text_color(object_advertise.getString("button_text_color"));
                            }
                            else{
                                pre_data.setButton_text_color(context.getResources().getString(R.string.btn_txt_color));
                            }
                        }else{
                            pre_data.setButton_text_color(context.getResources().getString(R.string.btn_txt_color));
                        }
                        // native_text_color is stored through setText_color, with
                        // R.string.txt_color as the fallback.
                        if (object_advertise.has("native_text_color")) {
                            if(object_advertise.getString("native_text_color").length()>0){
                                pre_data.setText_color(object_advertise.getString("native_text_color"));
                            }
                            else{
                                pre_data.setText_color(context.getResources().getString(R.string.txt_color));
                            }                }else{
                            pre_data.setText_color(context.getResources().getString(R.string.txt_color));
                        }
                        if (object_advertise.has("button_stroke_color")) {
                            if(object_advertise.getString("button_stroke_color").length()>0){
                                pre_data.setButton_stroke_color(object_advertise.getString("button_stroke_color"));
                            }
                            else{
                                pre_data.setButton_stroke_color(context.getResources().getString(R.string.btn_stroke_color));
                            }
                        }else{
                            pre_data.setButton_stroke_color(context.getResources().getString(R.string.btn_stroke_color));
                        }
                        // Unlike the fields above, ads_design has no empty check: an empty string
                        // is stored as is, and only a missing key gives "default".
                        if (object_advertise.has("ads_design")) {
                            pre_data.setAds_design(object_advertise.getString("ads_design"));
                        }else{
                            pre_data.setAds_design("default");
                        }
                        // Both arrays are required: if either key is missing, getJSONArray throws
                        // and control goes to changeactivity. splash_priority is read here, before
                        // any priority entry is processed, so a response without it writes none of
                        // the per-network flags.
                        JSONArray priorty_j = object_advertise.getJSONArray("priority");
                        JSONArray splash_priority_array = object_advertise.getJSONArray("splash_priority");
                        // Each priority entry rewrites the same preferences, rebuilds ads_data and
                        // the AllDataList buckets, and starts new loads, so with several entries
                        // the last one decides the stored state. An empty array skips all of this,
                        // leaves earlier preferences and static lists as they were, and moves on
                        // to the splash section.
                        for (int i = 0; i < priorty_j.length(); i++) {
                            JSONObject priority_ob = priorty_j.getJSONObject(i);
                            // Written once per entry, so the last entry's app_id is the one that
                            // remains.
                            pre_data.setApp_id(priority_ob.getString("app_id"));
                            JSONObject app_info_ob = priority_ob.getJSONObject("app_info");

                            // The three web settings store the server text when the key is present
                            // and "default" when it is missing. Empty strings are kept as empty.
                            if (app_info_ob.has("app_web_banner")) {
                                pre_data.setApp_web_banner(app_info_ob.getString("app_web_banner"));
                            }else{
                                pre_data.setApp_web_banner("default");
                            }
                            if (app_info_ob.has("app_web_inter")) {
                                pre_data.setApp_web_inter(app_info_ob.getString("app_web_inter"));
                            }else{
                                pre_data.setApp_web_inter("default");
                            }
                            if (app_info_ob.has("app_web_native")) {
                                pre_data.setApp_web_native(app_info_ob.getString("app_web_native"));
                            }else{
                                pre_data.setApp_web_native("default");
                            }

                            // Each per-network, per-format flag below is copied as given when
                            // present and set to "false" when missing. Readers compare these with
                            // equalsIgnoreCase("true"), so any other value, including "1" or an
                            // empty string, counts as disabled.
                            if (app_info_ob.has("app_Applovin_Banner_ads")) {
                                pre_data.setApp_Applovin_Banner_ads(app_info_ob.getString("app_Applovin_Banner_ads"));}
                            else{
                                pre_data.setApp_Applovin_Banner_ads("false");
                            }
                            if (app_info_ob.has("app_Applovin_Inter_ads")) {
                                pre_data.setApp_Applovin_Inter_ads(app_info_ob.getString("app_Applovin_Inter_ads"));
                            }else{
                                pre_data.setApp_Applovin_Inter_ads("false");
                            }
                            if (app_info_ob.has("app_Applovin_Full_Native_ads")) {
                                pre_data.setApp_Applovin_Full_Native_ads(app_info_ob.getString("app_Applovin_Full_Native_ads"));}
                            else{
                                pre_data.setApp_Applovin_Full_Native_ads("false");
                            }
                            if (app_info_ob.has("app_Applovin_Native_Banner_ads")) {
                                pre_data.setApp_Applovin_Native_Banner_ads(app_info_ob.getString("app_Applovin_Native_Banner_ads"));}

                            else{
                                pre_data.setApp_Applovin_Native_Banner_ads("false");
                            }
                            if (app_info_ob.has("app_Applovin_Reward_Video_ads")) {
                                pre_data.setApp_Applovin_Reward_Video_ads(app_info_ob.getString("app_Applovin_Reward_Video_ads"));
                            }else{
                                pre_data.setApp_Applovin_Reward_Video_ads("false");
                            }
                            if (app_info_ob.has("app_Applovin_Medium_Rectangle_ads")) {
                                pre_data.setApp_Applovin_Medium_Rectangle_ads(app_info_ob.getString("app_Applovin_Medium_Rectangle_ads"));}
                            else{
                                pre_data.setApp_Applovin_Medium_Rectangle_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Banner_ads")) {
                                pre_data.setApp_fb_banner_ads(app_info_ob.getString("app_Fb_Banner_ads"));
                            }else{
                                pre_data.setApp_fb_banner_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Inter_ads")) {
                                pre_data.setApp_Fb_Inter_ads(app_info_ob.getString("app_Fb_Inter_ads"));
                            }else{
                                pre_data.setApp_Fb_Inter_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Full_Native_ads")) {
                                pre_data.setApp_Fb_Full_Native_ads(app_info_ob.getString("app_Fb_Full_Native_ads"));
                            }else{
                                pre_data.setApp_Fb_Full_Native_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Native_Banner_ads")) {
                                pre_data.setApp_Fb_Native_Banner_ads(app_info_ob.getString("app_Fb_Native_Banner_ads"));
                            }else{
                                pre_data.setApp_Fb_Native_Banner_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Reward_Video_ads")) {
                                pre_data.setApp_Fb_Reward_Video_ads(app_info_ob.getString("app_Fb_Reward_Video_ads"));
                            }else{
                                pre_data.setApp_Fb_Reward_Video_ads("false");
                            }
                            if (app_info_ob.has("app_Fb_Medium_Rectangle_ads")) {
                                pre_data.setApp_Fb_Medium_Rectangle_ads(app_info_ob.getString("app_Fb_Medium_Rectangle_ads"));
                            }else{
                                pre_data.setApp_Fb_Medium_Rectangle_ads("false");
                            }
                            // Most AdMob, Startup and Cust keys also log "not found" under the tag
                            // kk when they are missing. The AdMob medium rectangle and reward keys
                            // store "false" without logging. The stored default is the same in
                            // every case.
                            if (app_info_ob.has("app_Admb_Banner_ads")) {
                                pre_data.setApp_Admb_Banner_ads(app_info_ob.getString("app_Admb_Banner_ads"));
                            }else{
                                pre_data.setApp_Admb_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Admb_Inter_ads")) {
                                pre_data.setApp_Admb_Inter_ads(app_info_ob.getString("app_Admb_Inter_ads"));
                            }else{
                                pre_data.setApp_Admb_Inter_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Admb_Native_ads")) {
                                pre_data.setApp_Admb_Native_ads(app_info_ob.getString("app_Admb_Native_ads"));
                            }else{
                                pre_data.setApp_Admb_Native_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Admb_Native_Banner_ads")) {
                                pre_data.setApp_Admb_Native_Banner_ads(app_info_ob.getString("app_Admb_Native_Banner_ads"));
                            }else{
                                pre_data.setApp_Admb_Native_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Admb_Medium_Rectangle_ads")) {
                                pre_data.setApp_Admb_Medium_Rectangle_ads(app_info_ob.getString("app_Admb_Medium_Rectangle_ads"));
                            }else{
                                pre_data.setApp_Admb_Medium_Rectangle_ads("false");
                            }
                            if (app_info_ob.has("app_Admb_Reward_Video_ads")) {
                                pre_data.setApp_Admb_Reward_Video_ads(app_info_ob.getString("app_Admb_Reward_Video_ads"));
                            }else{
                                pre_data.setApp_Admb_Reward_Video_ads("false");
                            }

                            if (app_info_ob.has("app_Startup_Banner_ads")) {
                                pre_data.setApp_Startup_Banner_ads(app_info_ob.getString("app_Startup_Banner_ads"));
                            }else{
                                pre_data.setApp_Startup_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Startup_Native_ads")) {
                                pre_data.setApp_Startup_Native_ads(app_info_ob.getString("app_Startup_Native_ads"));
                            }else{
                                pre_data.setApp_Startup_Native_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Startup_Inter_ads")) {
                                pre_data.setApp_Startup_Inter_ads(app_info_ob.getString("app_Startup_Inter_ads"));
                            }else{
                                pre_data.setApp_Startup_Inter_ads("false");
                                Log.e("kk","onResponse: not found");
                            }

                            if (app_info_ob.has("app_Startup_Native_Banner_ads")) {
                                pre_data.setApp_Startup_Native_Banner_ads(app_info_ob.getString("app_Startup_Native_Banner_ads"));
                            }else{
                                pre_data.setApp_Startup_Native_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Startup_Medium_Rectangle_ads")) {
                                pre_data.setApp_Startup_Medium_Rectangle_ads(app_info_ob.getString("app_Startup_Medium_Rectangle_ads"));
                            }else{
                                pre_data.setApp_Startup_Medium_Rectangle_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Startup_Reward_Video_ads")) {
                                pre_data.setApp_Startup_Reward_Video_ads(app_info_ob.getString("app_Startup_Reward_Video_ads"));
                            }else{
                                pre_data.setApp_Startup_Reward_Video_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            //-----------------Cust Adv------------------------------------------------------------
                            if (app_info_ob.has("app_Cust_Banner_ads")) {
                                pre_data.setApp_Cust_Banner_ads(app_info_ob.getString("app_Cust_Banner_ads"));
                            }else{
                                pre_data.setApp_Cust_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Cust_Inter_ads")) {
                                pre_data.setApp_Cust_Inter_ads(app_info_ob.getString("app_Cust_Inter_ads"));
                            }else{
                                pre_data.setApp_Cust_Inter_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Cust_Native_ads")) {
                                pre_data.setApp_Cust_Native_ads(app_info_ob.getString("app_Cust_Native_ads"));
                            }else{
                                pre_data.setApp_Cust_Native_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Cust_Native_Banner_ads")) {
                                pre_data.setApp_Cust_Native_Banner_ads(app_info_ob.getString("app_Cust_Native_Banner_ads"));
                            }else{
                                pre_data.setApp_Cust_Native_Banner_ads("false");
                                Log.e("kk","onResponse: not found");
                            }
                            if (app_info_ob.has("app_Cust_Medium_Rectangle_ads")) {
                                pre_data.setApp_Cust_Medium_rectangle_ads(app_info_ob.getString("app_Cust_Medium_Rectangle_ads"));
                            }else{
                                pre_data.setApp_Cust_Medium_rectangle_ads("false");
                                Log.e("kk","onResponse: not found");
                            }

                            // Wraps the whole app_info object for ads_data, separately from the
                            // individual flags already copied into preferences.
                            app_info app_info = new app_info(app_info_ob);

                            List<adver_p> adver_p_list = new ArrayList<>();
                            // adver_p is required in each priority entry; if it is missing, the
                            // parse throws and stops.
                            JSONArray adver_array = priority_ob.getJSONArray("adver_p");
                            // Counts this entry's adver_p items; the splash loop later overwrites
                            // the value.
                            advertise_size = adver_array.length();
                            for (int j = 0; j < adver_array.length(); j++) {
                                JSONObject adver_ob = adver_array.getJSONObject(j);
                                // All five fields are read with getString, so each must be
                                // present. Type decides which id and priority keys the nested
                                // type_p items are read with.
                                String ad_p_id = adver_ob.getString("Ad_p_id");
                                String adver_priority = adver_ob.getString("adver_priority");
                                String priority = adver_ob.getString("priority");
                                String type = adver_ob.getString("Type");
                                String type_priority = adver_ob.getString("Type_priority");

                                List<type_p> type_pList = new ArrayList<>();
                                // Declared outside the type_p loops, but both branches of every
                                // view check assign it, so no value carries over from one type_p
                                // item to the next.
                                String app_id = "0";
                                // The type codes I, B, N, NB and MR read their items with
                                // I_id/I_priority, B_id/B_priority and so on. Any other code,
                                // including an unexpected one, falls to the last branch and is
                                // read with RV_id and RV_priority. Example: Type "MR" reads MR_id
                                // and MR_priority.
                                if (type.equals("I")) {
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("I_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        // A view_id of "0", the text "null" or the empty string
                                        // means no linked view. The item then gets a View_t of
                                        // nine "0" strings and app_id "0", and neither apps nor
                                        // view_detail is read. Any other view_id needs both keys,
                                        // or the parse throws.
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(
                                                    view_ob.getString("view_id"),
                                                    view_ob.getString("view"),
                                                    view_ob.getString("app_id"),
                                                    view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle"),
                                                    view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }

                                        // The per-item priority comes from the type-specific key,
                                        // while Type_priority is read from the same shared key in
                                        // every branch.
                                        String i_priority = type_p_ob.getString("I_priority");

                                        // Every type_p item must have an advertise object with
                                        // adv_name, adv_type, ad_key and adv_id. adv_name later
                                        // picks the network in check_for_ad and
                                        // check_for_reward_ad, and ad_key is the unit id, with "NO
                                        // KEY" treated there as no key.
                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);

                                        // The item keeps the raw view_id text even when it gets
                                        // the placeholder View_t.
                                        type_pList.add(new type_p(i_id, type_p_tt, adv_id,
                                                viewid1, app_id, i_priority, adv_data1, view_t));
                                    }
                                } else if (type.equals("B")) {
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("B_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(view_ob.getString("view_id")
                                                    , view_ob.getString("view"),
                                                    view_ob.getString("app_id"), view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle")
                                                    , view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }

                                        String i_priority = type_p_ob.getString("B_priority");

                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        new Fb_details("0", "0", "false", "false", "false");
                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);

                                        type_pList.add(new type_p(i_id, type_p_tt, adv_id, viewid1, app_id, i_priority, adv_data1, view_t));
                                    }
                                } else if (type.equals("N")) {
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("N_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(view_ob.getString("view_id")
                                                    , view_ob.getString("view"),
                                                    view_ob.getString("app_id"), view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle")
                                                    , view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }

                                        String i_priority = type_p_ob.getString("N_priority");

                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);

                                        type_pList.add(new type_p(i_id, type_p_tt, adv_id, viewid1, app_id, i_priority, adv_data1, view_t));
                                    }
                                } else if (type.equals("NB")) {
                                    // Uses the NB_id and NB_priority keys; otherwise the same as
                                    // the other branches.
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("NB_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(view_ob.getString("view_id")
                                                    , view_ob.getString("view"),
                                                    view_ob.getString("app_id"), view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle")
                                                    , view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }

                                        String i_priority = type_p_ob.getString("NB_priority");

                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);

                                        type_pList.add(new type_p(i_id, type_p_tt, adv_id, viewid1, app_id, i_priority, adv_data1, view_t));
                                    }
                                }

                                else if (type.equals("MR")) {
                                    // Uses the MR_id and MR_priority keys; otherwise the same as
                                    // the other branches.
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("MR_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(view_ob.getString("view_id"),
                                                    view_ob.getString("view"),
                                                    view_ob.getString("app_id"),
                                                    view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle"),
                                                    view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }
                                        String i_priority = type_p_ob.getString("MR_priority");
                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);
                                        type_pList.add(new type_p(i_id,
                                                type_p_tt,
                                                adv_id,
                                                viewid1,
                                                app_id,
                                                i_priority,
                                                adv_data1, view_t));
                                    }
                                } else {
                                    // Catch-all branch: every Type not matched above is parsed as
                                    // a reward entry. Its type_p items must therefore have RV_id
                                    // and RV_priority, or the parse throws.
                                    JSONArray type_p_array = adver_ob.getJSONArray("type_p");
                                    for (int k = 0; k < type_p_array.length(); k++) {
                                        JSONObject type_p_ob = type_p_array.getJSONObject(k);
                                        String i_id = type_p_ob.getString("RV_id");
                                        String type_p_tt = type_p_ob.getString("Type_priority");
                                        String adv_id = type_p_ob.getString("adver_id");
                                        String viewid1 = type_p_ob.getString("view_id");
                                        View_t view_t;
                                        if (!viewid1.equals("0") && !viewid1.equals("null") && !viewid1.equals("")) {
                                            app_id = type_p_ob.getString("apps");
                                            JSONObject view_ob = type_p_ob.getJSONObject("view_detail");
                                            view_t = new View_t(view_ob.getString("view_id"),
                                                    view_ob.getString("view"),
                                                    view_ob.getString("app_id"),
                                                    view_ob.getString("is_banner"),
                                                    view_ob.getString("is_intertial"),
                                                    view_ob.getString("is_native_banner"),
                                                    view_ob.getString("is_native_intertial"),
                                                    view_ob.getString("is_medium_rectangle"),
                                                    view_ob.getString("shown_app_id"));
                                        } else {
                                            view_t = new View_t("0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0",
                                                    "0", "0");
                                            app_id = "0";
                                        }
                                        String i_priority = type_p_ob.getString("RV_priority");
                                        JSONObject adv_ob = type_p_ob.getJSONObject("advertise");
                                        String adv_name = adv_ob.getString("adv_name");
                                        String adv_type = adv_ob.getString("adv_type");
                                        String ad_key = adv_ob.getString("ad_key");
                                        String ad_id = adv_ob.getString("adv_id");

                                        adv_data adv_data1 = new adv_data(ad_id, adv_name, adv_type, ad_key);

                                        type_pList.add(new type_p(i_id,
                                                type_p_tt,
                                                adv_id,
                                                viewid1,
                                                app_id,
                                                i_priority,
                                                adv_data1, view_t));
                                    }
                                }


                                // Items are added in response order. Nothing here sorts by
                                // adver_priority, priority or type_priority; they are kept as text
                                // for later readers.
                                adver_p_list.add(new adver_p(ad_p_id,
                                        adver_priority,
                                        priority,
                                        type,
                                        type_priority,
                                        type_pList));

                            }


                            // exit_ads and lock_ads sit at the top level of the response, not
                            // inside the priority entry, yet they are read again for every
                            // priority entry. Both are required, and every item needs all four
                            // string fields.
                            JSONArray array_exit_ads = object_advertise.getJSONArray("exit_ads");
                            List<Exit_ads> exit_ads_list = new ArrayList<>();
                            for (int l = 0; l < array_exit_ads.length(); l++) {
                                JSONObject exit_ads_ob = array_exit_ads.getJSONObject(l);

                                String exit_id = exit_ads_ob.getString("exit_id");
                                String view_id = exit_ads_ob.getString("view_id");
                                String enabled = exit_ads_ob.getString("enabled");
                                String app_id = exit_ads_ob.getString("app_id");
                                exit_ads_list.add(new Exit_ads(exit_id, view_id, enabled, app_id));
                            }
                            AllDataList.exit_add_list = new ArrayList<>();
                            // AllDataList.exit_add_list ends up as the same list object that is
                            // passed to ads_data below, so a change made through one is seen
                            // through the other.
                            AllDataList.exit_add_list = exit_ads_list;
                            JSONArray array_Lock_ads = object_advertise.getJSONArray("lock_ads");
                            List<Exit_ads> lock_ads_list = new ArrayList<>();
                            for (int l = 0; l < array_Lock_ads.length(); l++) {
                                JSONObject Lock_ads_ob = array_Lock_ads.getJSONObject(l);

                                String lock_id = Lock_ads_ob.getString("lock_id");
                                String view_id = Lock_ads_ob.getString("view_id");
                                String enabled = Lock_ads_ob.getString("enabled");
                                String app_id = Lock_ads_ob.getString("app_id");
                                // Lock entries reuse the Exit_ads type, with lock_id in the id
                                // slot.
                                lock_ads_list.add(new Exit_ads(lock_id, view_id, enabled, app_id));
                            }
                            AllDataList.lock_add_list = new ArrayList<>();
                            // changeactivity scans this list for an enabled entry to decide
                            // whether ScreenLockActivity opens instead of the target class.
                            AllDataList.lock_add_list = lock_ads_list;
                            // priority_id, app_id and adver_priority are read from the current
                            // priority entry; if any is missing, the parse throws.
                            ads_data = new ads_data_parcels(priority_ob.getString("priority_id"),
                                    priority_ob.getString("app_id"),
                                    priority_ob.getString("adver_priority"),
                                    adver_p_list, exit_ads_list, lock_ads_list, app_info);

                            // The six buckets are replaced with empty lists for each priority
                            // entry. They therefore hold only the current ads_data's adver_p items
                            // and never build up across entries.
                            AllDataList.list_Banner_ads = new ArrayList<>();
                            AllDataList.list_intertial_ads = new ArrayList<>();
                            AllDataList.list_native_ads = new ArrayList<>();
                            AllDataList.list_native_banner_ads = new ArrayList<>();
                            AllDataList.list_medium_rectangle_ads = new ArrayList<>();
                            AllDataList.list_reward_video_ads = new ArrayList<>();

                            // Only the first App_Open_ads element is used, and an empty or missing
                            // array throws and ends in changeactivity. Its enabled and
                            // Splash_enabled texts are stored for appOpenAds, which needs both to
                            // equal "true", ignoring case.
                            JSONArray admb_open_app_array = object_advertise.getJSONArray("App_Open_ads");
                            JSONObject admb_ad_ob = admb_open_app_array.getJSONObject(0);

                            pre_data.setApp_Admb_App_Open_ads(admb_ad_ob.getString("app_open_ad_key"));
                            pre_data.setIs_app_Admb_App_Open_ads(admb_ad_ob.getString("enabled"));
                            pre_data.setSplash_enabled(admb_ad_ob.getString("Splash_enabled"));
                            // The buckets follow the parse branches: I, B, N, NB and MR go to
                            // their own lists, and every other type code goes to the reward list.
                            // Example: types [I, RV, B, X] give one interstitial, one banner and
                            // two reward entries.
                            for (int as = 0; as < ads_data.getAdver_pList().size(); as++) {
                                if (LaunchSplash.ads_data.getAdver_pList().get(as).getType().equals("I")) {
                                    AllDataList.list_intertial_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                } else if (LaunchSplash.ads_data.getAdver_pList().get(as).getType().equals("B")) {
                                    AllDataList.list_Banner_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                } else if (LaunchSplash.ads_data.getAdver_pList().get(as).getType().equals("N")) {
                                    AllDataList.list_native_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                } else if (LaunchSplash.ads_data.getAdver_pList().get(as).getType().equals("NB")) {
                                    AllDataList.list_native_banner_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                }
                                else if (LaunchSplash.ads_data.getAdver_pList().get(as).getType().equals("MR")) {
                                    AllDataList.list_medium_rectangle_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                }
                                else {
                                    AllDataList.list_reward_video_ads.add(LaunchSplash.ads_data.getAdver_pList().get(as));
                                }
                            }
                            // Stores how many interstitial adver_p groups exist, not how many
                            // type_p items they hold.
                            pre_data.setInter_size(AllDataList.list_intertial_ads.size());//-------Interstitial advertise set------------
                            // Both loaders run after the buckets are filled because they read
                            // AllDataList directly. They are called once for each priority entry.
                            check_for_ad(context); //------------Load Interstitial Advertisement----------------------------
                            check_for_reward_ad(context); //------------Load Reward Advertisement----------------------------

                            //---------------------------App-Open-Ads Code-----------------------------------------------
                            new AppOpenManager(context);
                        }

                        // The splash list and cursor are reset before refilling, so a repeated
                        // call to get_ad_data starts the chain from the first entry instead of
                        // adding to an old list.
                        adverPArrayList.clear();
                        adverIndex = 0;
                        // Runs even when the priority array was empty. Each splash entry
                        // overwrites the App_Splash_Inter_ads flag, so the last entry decides
                        // whether the chain runs, while the items of all entries are added in
                        // order. Example: entries with 2 and 1 items give a three-item list, tried
                        // at indexes 0, 1 and 2.
                        for (int as = 0; as < splash_priority_array.length(); as++) {
                            JSONObject splash_priority_ob = splash_priority_array.getJSONObject(as);

                            JSONObject splash_app_info = splash_priority_ob.getJSONObject("splash_app_info");
                            pre_data.setApp_Splash_Inter_ads(splash_app_info.getString("app_splash_Inter_ads"));

                            JSONArray splash_adver_p_array = splash_priority_ob.getJSONArray("splash_adver_p");
                            advertise_size = splash_adver_p_array.length();
                            for (int l = 0; l < splash_adver_p_array.length(); l++) {
                                JSONObject splash_adver_ob = splash_adver_p_array.getJSONObject(l);
                                // Only the key and the network name are kept. The name is later
                                // matched against AdvertiseConstant values in loadNextAd.
                                String ad_splash_key = splash_adver_ob.getString("ad_splash_key");
                                String adv_splash_type = splash_adver_ob.getString("adv_splash_type");
                                adverPArrayList.add(new SplashAdverP(ad_splash_key, adv_splash_type));
                            }

                        }
                        // Called only after adverPArrayList is filled, because appOpenAds may go
                        // straight on to loadNextAd.
                        appOpenAds(pre_data, context, c);
                    } else {
                        changeactivity(context , c);
                    }
                } catch (Exception e) {
                    // Any exception thrown inside the try, from parsing or from the load calls,
                    // ends here. Preferences written before the failure stay written, and the user
                    // moves on without ads.
                    Log.e("TAG", "onResponse: "+e.getMessage() );
                    changeactivity(context , c);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure, a timeout after the retry or an HTTP error status all end
                // here, and the ads are skipped.
                Log.e("kk","onErrorResponse: "+error.getMessage());
                changeactivity(context , c);
            }
        });
        // Same timeout and retry settings as the privacy request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                1, 1.0f));
        requestQueue(context).add(stringRequest);
    }
    /**
     * First ad stage of the splash. When both stored app-open flags are "true", it loads an AdMob
     * app-open ad for the stored key and shows it as soon as it arrives. Dismissal or a failure to
     * show opens the next screen, and a failure to load moves on to the interstitial chain.
     * Otherwise it goes straight to loadNextAd.
     */
    private static void appOpenAds(final PrefManager_data pre_data, final AppCompatActivity context, final Class c) {

        if (pre_data.getIs_app_Admb_App_Open_ads().equalsIgnoreCase("true") && pre_data.getSplash_enabled().equalsIgnoreCase("true")){
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    // The callback is attached before show so that dismissal and show failures are
                    // caught. onAdShowedFullScreenContent does nothing because navigation waits
                    // for dismissal.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Navigation starts only when the user closes the app-open ad.
                            changeactivity(context,c);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            changeactivity(context,c);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
                    ad.show(context);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed app-open load does not end the splash; it falls back to the
                    // interstitial waterfall, starting at the current adverIndex.
                    loadNextAd(pre_data,context,c);
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            // Asks for portrait orientation. The unit id is the app_open_ad_key from App_Open_ads,
            // as stored in get_ad_data.
            AppOpenAd.load(context, pre_data.getApp_Admb_App_Open_ads(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }else{
            loadNextAd(pre_data, context,c);
        }
    }

    /**
     * Walks the splash waterfall. For the entry at adverIndex it checks the network name, the
     * matching per-network interstitial flag and that the key is not "NO KEY". If any check fails
     * it moves adverIndex on and calls itself; otherwise it loads that network's interstitial and
     * shows it once loaded. Recursion depth is limited by the list size. Example: [Fb with its
     * flag "false", AdMob enabled] skips index 0 and loads AdMob at index 1.
     */
    private static void loadNextAd(final PrefManager_data pre_data, final AppCompatActivity context, final Class c) {

        // The master splash flag comes from the last splash_priority entry. When it is not "true",
        // no waterfall entry is tried.
        if (pre_data.getApp_Splash_Inter_ads().equalsIgnoreCase("true")){
            // Running past the end, including with an empty list, ends the chain with
            // changeactivity.
            if (adverIndex<adverPArrayList.size()){
                Log.e("ADVERTISESIEZESPLASH", adverPArrayList.get(adverIndex).getAdvType()+"\t"+adverIndex);
                // Network names are matched against AdvertiseConstant values, ignoring case, and
                // the first match decides the branch.
                if (adverPArrayList.get(adverIndex).getAdvType().equalsIgnoreCase(AdvertiseConstant.Admb_Inter)){
                    if (pre_data.getApp_Admb_Inter_ads().equalsIgnoreCase("true")){
                        // The literal "NO KEY" marks an entry without a unit id; it is skipped the
                        // same way as a disabled network.
                        if (!adverPArrayList.get(adverIndex).getAdKey().equals("NO KEY")) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // The load is asynchronous: this call returns at once, and the chain
                            // continues only from the callbacks.
                            InterstitialAd.load(context, adverPArrayList.get(adverIndex).getAdKey(), adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd ad) {
                                    super.onAdLoaded(ad);
                                    SpecialsBridge.interstitialAdShow(ad, context);

                                    // Navigation waits for dismissal or a failure to show, not for
                                    // the ad to appear.
                                    ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            changeactivity(context,c);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // Closing the AdMob interstitial ends the chain and
                                            // opens the next screen.
                                            changeactivity(context,c);
                                        }
                                    });


                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // adverIndex is moved on before recursing so the failed entry
                                    // is not tried again.
                                    adverIndex++;
                                    loadNextAd(pre_data, context,c);
                                }
                            });
                        }
                        else {
                            adverIndex++;
                            loadNextAd(pre_data, context,c); }
                    }
                    else {
                        adverIndex++;
                        loadNextAd(pre_data, context,c);
                    }
                }

                else if (adverPArrayList.get(adverIndex).getAdvType().equalsIgnoreCase(AdvertiseConstant.Applovin_Inter)){
                    if (pre_data.getApp_Applovin_Inter_ads().equalsIgnoreCase("true")){
                        if (!adverPArrayList.get(adverIndex).getAdKey().equals("NO KEY")) {

                            // A new instance is made for each AppLovin entry and stored in the
                            // static field that the listener reads in onAdLoaded.
                            maxInterstitialAd = new MaxInterstitialAd(adverPArrayList.get(adverIndex).getAdKey(), context);
                            maxInterstitialAd.loadAd();
                            maxInterstitialAd.setListener(new MaxAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                    maxInterstitialAd.showAd();
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {

                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    // onAdHidden is AppLovin's dismissal event, so the next screen
                                    // opens when the user closes the ad.
                                    changeactivity(context,c);
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {

                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    Log.e("Applovin", "onAdLoadFailed: "+error.getMessage() );
                                    // A load failure moves on to the next entry, as in the AdMob
                                    // and Facebook branches.
                                    adverIndex++;
                                    loadNextAd(pre_data, context,c);
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                    // A failure to display after a successful load ends the chain
                                    // instead of trying the next entry.
                                    changeactivity(context,c);
                                }
                            });

                        }
                        else {
                            adverIndex++;
                            loadNextAd(pre_data, context,c); }
                    }
                    else {
                        adverIndex++;
                        loadNextAd(pre_data, context,c);
                    }
                }
                else if (adverPArrayList.get(adverIndex).getAdvType().equalsIgnoreCase(AdvertiseConstant.Startup_Inter)){
                    if (pre_data.getApp_Startup_Inter_ads().equalsIgnoreCase("true")){
                        if (!adverPArrayList.get(adverIndex).getAdKey().equals("NO KEY")) {
                            // Auto caching is turned off for interstitials, so only the explicit
                            // cache call below fetches one. The entry's key is passed to
                            // Appodeal.initialize.
                            Appodeal.setAutoCache(Appodeal.INTERSTITIAL,false);
                            Appodeal.initialize(context, adverPArrayList.get(adverIndex).getAdKey(), Appodeal.INTERSTITIAL,true);
                            Appodeal.cache(context, Appodeal.INTERSTITIAL);

                            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                @Override
                                public void onInterstitialLoaded(boolean b) {
                                    // The ad is shown as soon as caching reports success. Closing
                                    // it or a failure to show then opens the next screen.
                                    Appodeal.show(context,Appodeal.INTERSTITIAL);
                                }

                                @Override
                                public void onInterstitialFailedToLoad() {
                                    // In this branch a load failure calls changeactivity instead
                                    // of moving adverIndex on, so entries after an Appodeal entry
                                    // are not tried once its load fails.
                                    changeactivity(context,c);
                                }

                                @Override
                                public void onInterstitialShown() {

                                }

                                @Override
                                public void onInterstitialShowFailed() {
                                    changeactivity(context,c);
                                }

                                @Override
                                public void onInterstitialClicked() {

                                }

                                @Override
                                public void onInterstitialClosed() {
                                    changeactivity(context,c);
                                }

                                @Override
                                public void onInterstitialExpired() {

                                }
                            });
                        }
                        else {
                            adverIndex++;
                            loadNextAd(pre_data, context,c); }
                    }
                    else {
                        adverIndex++;
                        loadNextAd(pre_data, context,c);
                    }
                }
                else if (adverPArrayList.get(adverIndex).getAdvType().equalsIgnoreCase(AdvertiseConstant.Fb_Inter)){
                    if (pre_data.getApp_Fb_Inter_ads().equalsIgnoreCase("true")){
                        if (!adverPArrayList.get(adverIndex).getAdKey().equals("NO KEY")) {
                            // The Facebook interstitial is local to this call. The listener
                            // reaches it through this final variable to call show() in onAdLoaded.
                            final com.facebook.ads.InterstitialAd fbinterstitialAd = new com.facebook.ads.InterstitialAd(context, adverPArrayList.get(adverIndex).getAdKey());
                            InterstitialAdListener adListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    changeactivity(context,c);
                                }

                                @Override
                                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                    // onError handles load errors here, so the chain moves on to
                                    // the next entry.
                                    adverIndex++;
                                    loadNextAd(pre_data, context,c);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    // Shown as soon as it loads; dismissal then opens the next
                                    // screen.
                                    fbinterstitialAd.show();

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // The listener is attached through the load config. Loading starts
                            // here, and the result arrives in adListener.
                            fbinterstitialAd.loadAd(
                                    fbinterstitialAd.buildLoadAdConfig()
                                            .withAdListener(adListener)
                                            .build());
                        }
                        else {
                            adverIndex++;
                            loadNextAd(pre_data, context,c); }
                    }
                    else {
                        adverIndex++;
                        loadNextAd(pre_data, context,c);
                    }
                }
                else {
                    // An entry whose network name matches none of the four interstitial constants
                    // ends the chain instead of being skipped.
                    changeactivity(context,c );
                }
            }
            else {
              changeactivity(context , c);
            }
        }
        else {
            changeactivity(context , c);
        }
    }

    /**
     * Final navigation step for the fetch, app-open and waterfall code. If any lock entry has
     * enabled equal to "true", ignoring case, it opens ScreenLockActivity and returns without
     * opening c; otherwise it opens c. Either way the splash activity is finished, so Back does
     * not return to it. Example: lock entries with enabled "false" and "TRUE" open
     * ScreenLockActivity.
     */
    public static void changeactivity(AppCompatActivity activity, Class c) {
        // The size check only guards the loop; the first enabled entry ends the scan.
        if(AllDataList.lock_add_list.size()>0){
            for (int i = 0; i < AllDataList.lock_add_list.size(); i++) {
                if(AllDataList.lock_add_list.get(i).getEnabled().equalsIgnoreCase("true")){
                    activity.startActivity(new Intent(activity, ScreenLockActivity.class));
                    activity.finish();
                    return;
                }
            }
        }
        // c is started with an explicit Intent, so it must be an Activity class declared for the
        // app.
        activity.startActivity(new Intent(activity, c));
        activity.finish();
    }


    /**
     * Starts interstitial loads through IntertialAds for later screens. It scans every type_p item
     * of every interstitial group and, for each network, makes the load call for the first item
     * whose name matches, whose network flag is "true" and whose key is not "NO KEY". The
     * AppLovin, AdMob and Facebook calls cast context to AppCompatActivity, so they need an
     * activity; Appodeal takes a plain Context.
     */
    public static void check_for_ad(Context context) {
        if (AllDataList.list_intertial_ads.size() != 0) {
            // One flag per network. Once a flag is set, later items for that network are ignored
            // even if they carry a different key. Example: two AdMob items with keys A and B load
            // only A.
            boolean b_admob = false, b_appo = false, b_fb = false, b_applovin = false;
            for (int i = 0; i < AllDataList.list_intertial_ads.size(); i++) {
                //------adver_p size ( Multiple advertisement ) -----------
                for (int j = 0; j < AllDataList.list_intertial_ads.get(i).getType_pList().size(); j++) {
                    //--------type_p size ( Multiple view Advertisement )

                    if (AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Inter)) {
                        adv_data advertise = AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                        if (!b_applovin) {
                            // A new PrefManager_data is created for each check and reads the flags
                            // stored earlier in get_ad_data.
                            if (new PrefManager_data(context).getApp_Applovin_Inter_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    IntertialAds.loadApplovinInterstitialAd((AppCompatActivity) context, advertise.getAd_key());
                                    b_applovin = true;
                                }
                            }
                        }
                    } else if (AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Inter)) {
                        adv_data advertise = AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();
                        if (!b_admob) {
                            if (new PrefManager_data(context).getApp_Admb_Inter_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    IntertialAds.displayAdmobInter((AppCompatActivity) context,advertise.getAd_key());
                                    b_admob = true;
                                }
                            }
                        }
                    } else if (AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Inter)) {
                        // The Appodeal branch passes the plain context to
                        // IntertialAds.loadAppodeal_ads, so this path needs no cast.
                        adv_data advertise = AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                        if (!b_appo) {
                            if (new PrefManager_data(context).getApp_Startup_Inter_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    IntertialAds.loadAppodeal_ads(context,advertise.getAd_key());
                                    b_appo = true;
                                }
                            }
                        }
                    } else if (AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Inter)) {
                        adv_data advertise = AllDataList.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                        if (!b_fb) {
                            if (new PrefManager_data(context).getApp_Fb_Inter_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    IntertialAds.loadFbInterstitialAd((AppCompatActivity) context,advertise.getAd_key());
                                    b_fb = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same scan as check_for_ad over the reward group, for two network names. Each
     * boolean lets through at most one load call per network for each call.
     */
    public static void check_for_reward_ad(Context context) {
        if (AllDataList.list_reward_video_ads.size() != 0) {
            boolean b_admob = false, b_fb = false;
            for (int i = 0; i < AllDataList.list_reward_video_ads.size(); i++) {
                //------adver_p size ( Multiple advertisement ) -----------
                for (int j = 0; j < AllDataList.list_reward_video_ads.get(i).getType_pList().size(); j++) {
                    //--------type_p size ( Multiple view Advertisement )

                    if (AllDataList.list_reward_video_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Reward_Video)) {
                        adv_data advertise = AllDataList.list_reward_video_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                        if (!b_fb) {
                            if (new PrefManager_data(context).getApp_Fb_Inter_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    RewardVideoAds.loadApplovinRewardAd((AppCompatActivity) context,advertise.getAd_key());
                                    b_fb = true;
                                }
                            }
                        }
                    } else if (AllDataList.list_reward_video_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Reward_Video)) {
                        adv_data advertise = AllDataList.list_reward_video_ads.get(i).getType_pList().get(j).getAdvertise_ob();
                        if (!b_admob) {
                            // The AdMob branch checks the AdMob reward flag and the key before
                            // loading through RewardVideoAds.
                            if (new PrefManager_data(context).getApp_Admb_Reward_Video_ads().equalsIgnoreCase("true")) {
                                if (!advertise.getAd_key().equals("NO KEY")) {
                                    RewardVideoAds.loadAdmobRewardAd((AppCompatActivity) context,advertise.getAd_key());
                                    b_admob = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
