/*
 * Chooses and shows one interstitial ad per call from a server-configured priority list spread
 * over AppLovin MAX, AdMob, Facebook Audience Network, Appodeal and an in-app custom ad screen. An
 * entry point stores the caller's activity, listener, start index and failure mode in static
 * fields. load_next_intertial then checks the stored enable flags and group bounds and hands off
 * to load_next_data, which walks the current group's entries, showing the first ready ad and
 * starting loads for unready ones it passes. get_data turns the stored JSON config into those
 * flags and into AllDataList.list_intertial_ads. The caller continues when mOnAdsListener fires.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.Intertial.activity.CustomIntertitialAdvertiseActivity;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, so the class acts as one global ad controller: any activity that calls
 * in replaces mContext, newContext, the listener and the counters that callbacks from ads started
 * earlier will read.
 */
public class IntertialAds {

    private static AppCompatActivity source;
    private static Class destination;
    private static Intent intent;
    /**
     * co alternates between 0 and 1 in load_next_intertial when the group index is one past
     * inter_count: the first such pass tries an ad and sets it to 1, the next pass ends the step
     * and sets it back to 0.
     */
    static int co, co1;
    /**
     * Activity that shows AdMob and Appodeal ads and starts follow-up activities; replaced by
     * every entry point and by loadFbInterstitialAd and loadApplovinInterstitialAd.
     */
    static AppCompatActivity mContext;
    /**
     * Same activity as mContext at entry, but replaced only by the entry points; the delayed
     * progress dialogs use it and skip the dialog when it is finishing.
     */
    public static Activity newContext;
    /**
     * Index of the next entry to try inside the current group's type_p list; load_next_data
     * increments it before each attempt, so a recursive call moves to the following entry, and
     * sets it back to 0 when the group runs out.
     */
    public static int request_count;
    /**
     * Groups whose Type is "I", assigned from AllDataList.list_intertial_ads at each entry point;
     * AllDataList.ads_count_Inter selects the current group.
     */
    public static List<adver_p> intertial_list;
    /**
     * Intent that changeActivity starts; only the five-argument AdShowQue sets it.
     */
    public static Intent changeIntent;
    /**
     * When it equals "FAIL" ignoring case, the helpers that start a new activity also finish the
     * current one; the AdMob, Facebook and AppLovin show paths set it to empty, which stops that
     * finish for any later listener call.
     */
    private static String Fail;
    /**
     * Checked only when the group index is 0: if true, a non-zero inter_count is cleared and one
     * ad is tried, otherwise the step ends; every entry point sets it to false.
     */
    public static boolean is_from_fun = false;
    /**
     * Snapshot of AllDataList.ads_count_Inter taken at entry, compared in load_next_intertial to
     * spot a group index that has moved one step past it.
     */
    public static int inter_count;
    /**
     * Preference store for enable flags and the app id; each entry point creates it, so
     * load_next_intertial and load_next_data rely on an entry point having run first.
     */
    static PrefManager_data prefManager_data;
    /**
     * Facebook ad replaced by loadFbInterstitialAd; load_next_data shows it only once isAdLoaded
     * is true.
     */
    public static com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * AdMob ad, set only when displayAdmobInter's load succeeds and cleared when it fails to show;
     * non-null lets load_next_data show it straight away.
     */
    private static InterstitialAd AmInterstitialAd;
    /**
     * backCount is the interval read from preferences; backTemp counts skipped back presses since
     * the last ad attempt and lives across calls.
     */
    public static int backCount, backTemp;
    /**
     * AppLovin MAX ad created by loadApplovinInterstitialAd; load_next_data shows it only when
     * isReady is true.
     */
    public static MaxInterstitialAd maxInterstitialAd;

    private static final String TAG = "kk";
    /**
     * Dialog shown between the listener call and the Facebook or AppLovin ad; the second timer
     * dismisses it just before the ad is shown.
     */
    static ProgressDialog progressDialog;
    /**
     * Callback that lets the caller continue; the Facebook, AppLovin and custom paths call it
     * before their ad appears, while AdMob and Appodeal call it from their close or show-failure
     * callbacks.
     */
    public static OnAdsListener mOnAdsListener;


    /**
     * Single callback signalling that the ad step is over, whether an ad was shown, skipped or
     * unavailable.
     */
    public interface OnAdsListener {
        void onAddDismissListener();
    }


  /**
   * Entry point that re-parses the stored JSON config on every call and goes to the queue without
   * a network check. It sets the group index directly to count instead of stepping it, and
   * installs changeActivity as the listener, so ending the ad step starts intent1 and finishes the
   * current activity when fail is "FAIL".
   */
  public static void AdShowQue(int id, AppCompatActivity context, Intent intent1, String fail, int count) {
        mContext = context;
        request_count = id;
        AllDataList.ads_count_Inter = count;
        inter_count = AllDataList.ads_count_Inter;
        changeIntent = intent1;
        Fail = fail;
        newContext = context;
        // Method reference to changeActivity; the other entry points replace it with the listener
        // they are given.
        mOnAdsListener = IntertialAds::changeActivity;
        prefManager_data = new PrefManager_data(context);
      // Runs before list_intertial_ads is read below, since get_data rebuilds that list; if
      // parsing throws before the rebuild, the earlier list, if any, stays in place.
      get_data(prefManager_data.getJsonData(), prefManager_data);
        intertial_list = AllDataList.list_intertial_ads;
        is_from_fun = false;
        load_next_intertial();


    }

    /**
     * Entry point for callers with their own listener. It steps AllDataList.ads_count_Inter by one
     * so each call moves to the next group, and does not re-parse the JSON, so it relies on an
     * earlier get_data having filled list_intertial_ads. Example: with 3 groups and the counter at
     * 2, the call makes it 3; load_next_intertial finds 3 out of range, resets the counters and
     * starts again at group 0, entry 0.
     */
    public static void AdShowQue(int request_count, AppCompatActivity source, String fail, OnAdsListener listener) {
        IntertialAds.mContext = source;
        newContext = source;
        IntertialAds.request_count = request_count;
        AllDataList.ads_count_Inter++;
        inter_count = AllDataList.ads_count_Inter;
        Fail = fail;
        prefManager_data = new PrefManager_data(mContext);
        intertial_list = AllDataList.list_intertial_ads;
        mOnAdsListener = listener;
        is_from_fun = false;
        // Offline, the step ends at once with no ad or load attempt, though the group counter has
        // already moved by one.
        boolean inetConnect = new CheckNetworkConnection(source).isConnectingToInternet();
        if (inetConnect)
            load_next_intertial();
        else
            mOnAdsListener.onAddDismissListener();
    }


    // Shows an ad only on every backCount-th call; the other calls dismiss right away.
    public static void BackAdShowQue(int id, AppCompatActivity context, String fail, OnAdsListener listener) {
        mContext = context;
        newContext = context;
        request_count = id;
        // Stepped on every back call, including calls that show no ad, so skipped presses still
        // advance the group.
        AllDataList.ads_count_Inter++;
        inter_count = AllDataList.ads_count_Inter;
        Fail = fail;
        mOnAdsListener = listener;
        prefManager_data = new PrefManager_data(mContext);
        intertial_list = AllDataList.list_intertial_ads;
        is_from_fun = false;
        // Comes from back_counter in get_data, where a missing key is stored as 0; a value of 0
        // makes every back call end the step without an ad.
        backCount = new PrefManager_data(context).getBack_Counter();
        boolean inetConnect = new CheckNetworkConnection(context).isConnectingToInternet();
        // Offline calls leave backTemp unchanged, so they do not count toward the interval.
        if (inetConnect) {
            if (backCount == 0) {
                mOnAdsListener.onAddDismissListener();
            } else {
                // Example with backCount 3: two calls move backTemp from 0 to 1 and from 1 to 2,
                // each ending the step; the third finds 2 equal to 3 - 1, resets backTemp to 0 and
                // tries an ad.
                if (backTemp == backCount - 1) {
                    backTemp = 0;
                    load_next_intertial();
                } else {
                    backTemp++;
                    mOnAdsListener.onAddDismissListener();
                }
            }

        } else
            mOnAdsListener.onAddDismissListener();
    }


    /**
     * Gate in front of load_next_data. A null startup flag means the flags were never written, and
     * all five network flags equal to "false" means interstitials are off; both end the step
     * through the listener. Any other flag value, not only "true", lets the queue run, while
     * load_next_data itself needs "true" to use a network.
     */
    public static void load_next_intertial() {

        if (prefManager_data.getApp_Startup_Inter_ads() != null) {

            if (prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Applovin_Inter_ads().equalsIgnoreCase("false")) {
                mOnAdsListener.onAddDismissListener();
            } else {
                // An empty group list also ends the step without an ad.
                if (intertial_list.size() != 0) {
                    if (AllDataList.ads_count_Inter < intertial_list.size()) {
                        if (AllDataList.ads_count_Inter != 0) {

                            // Reached only for a non-zero, in-range group index; equality with
                            // inter_count + 1 hands control to the co toggle.
                            if (AllDataList.ads_count_Inter == inter_count + 1) {

                                if (co == 1) {

                                    mOnAdsListener.onAddDismissListener();
                                    is_from_fun = false;

                                    co = 0;
                                } else {
                                    co++;
                                    load_next_data();
                                }
                            } else {
                                load_next_data();
                            }

                        } else if (is_from_fun) {
                            // Reached with group index 0 and is_from_fun true: a non-zero snapshot
                            // is cleared and one ad attempt is made, while a zero snapshot ends
                            // the step.
                            if (inter_count != 0) {
                                inter_count = 0;
                                load_next_data();
                            } else {
                                mOnAdsListener.onAddDismissListener();
                            }

                            is_from_fun = false;
                        } else {
                            load_next_data();
                        }

                    } else {
                        // Out of range: counters restart at group 0, entry 0 and the method runs
                        // again; since the list is non-empty, the second pass is in range, so the
                        // recursion is one level deep. Example: 2 groups and index 2 give one
                        // reset, then group 0.
                        AllDataList.ads_count_Inter = 0;
                        inter_count = 0;
                        request_count = 0;
                        is_from_fun = false;
                        load_next_intertial();
                    }
                } else {
                    mOnAdsListener.onAddDismissListener();
                }

            }
        } else {
            mOnAdsListener.onAddDismissListener();
        }


    }

    /**
     * Tries the entry at request_count in group ads_count_Inter and either shows it, opens the
     * custom ad screen, or calls itself for the next entry. Example: entries AdMob, Facebook,
     * Custom with request_count 0, no AdMob ad and no Facebook object: AdMob starts a load and
     * moves on to 1, Facebook moves on to 2, Custom with view id "1" makes it 3, ends the step and
     * opens the custom screen.
     */
    public static void load_next_data() {
        if (AllDataList.ads_count_Inter < intertial_list.size()) {

            if (request_count < intertial_list.get(AllDataList.ads_count_Inter).getType_pList().size()) {

                type_p type_p = intertial_list
                        .get(AllDataList.ads_count_Inter)
                        .getType_pList()
                        .get(request_count);
                adv_data advertise_ob = type_p.getAdvertise_ob();

                String view_id = "0", apps = "0";

                // view_id and apps are taken here, before request_count is incremented, while it
                // still points at this entry.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Inter)) {
                    view_id = intertial_list.get(AllDataList.ads_count_Inter)
                            .getType_pList()
                            .get(request_count)
                            .getView_id();

                    apps = intertial_list.get(AllDataList.ads_count_Inter)
                            .getType_pList()
                            .get(request_count)
                            .getApps();

                }

                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Inter)) {
                    // Each branch increments first, so any recursive call below tries the next
                    // entry rather than this one.
                    request_count++;
                    if (prefManager_data.getApp_Applovin_Inter_ads().equalsIgnoreCase("true")) {
                        if (maxInterstitialAd != null) {
                            if (maxInterstitialAd.isReady()) {
                                // The listener runs before the ad, so the caller's next step
                                // happens first; the ad appears about 1000 ms later, after a 500
                                // ms wait to show the dialog and another 500 ms before dismissing
                                // it.
                                mOnAdsListener.onAddDismissListener();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Skipped when the activity is finishing, for example
                                        // after changeActivity finished it because Fail was
                                        // "FAIL"; the inner timer still shows the ad.
                                        if (!newContext.isFinishing()) {
                                            progressDialog = new ProgressDialog(newContext);
                                            progressDialog.setMessage("Showing Ad...");
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();
                                        }

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // progressDialog is null until a first dialog is
                                                // made and may hold an older one when this call's
                                                // dialog was skipped, so both checks guard the
                                                // dismiss.
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                maxInterstitialAd.showAd();
                                            }
                                        }, 500);
                                        Fail = "";
                                    }
                                }, 500);
                            } else {
                                // Moves on first and then starts a fresh load that replaces
                                // maxInterstitialAd, so this call never waits for AppLovin.
                                load_next_data();
                                loadApplovinInterstitialAd(mContext, advertise_ob.getAd_key());
                            }
                        } else {
                            // With no MAX object yet, this path moves on and starts no load.
                            load_next_data();

                        }

                    } else
                        load_next_data();

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Inter)) {
                    request_count++;

                    if (prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("true")) {

                        if (AmInterstitialAd != null) {
                            // Shown at once with no dialog; the listener is deferred to the
                            // full-screen callbacks that displayAdmobInter attached, which fire on
                            // dismissal or show failure.
                            AmInterstitialAd.show(mContext);
                            Fail = "";
                        } else {
                            // Starts an asynchronous load for a later call, then tries the next
                            // entry without waiting.
                            displayAdmobInter(mContext, advertise_ob.getAd_key());
                            load_next_data();
                        }

                    } else
                        load_next_data();


                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Inter)) {
                    request_count++;
                    if (prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("true")) {
                        if (FbInterstitialAd != null) {
                            if (FbInterstitialAd.isAdLoaded()) {
                                // Same order as AppLovin: listener first, dialog after 500 ms, ad
                                // after another 500 ms; onInterstitialDismissed later reloads but
                                // does not call the listener again.
                                mOnAdsListener.onAddDismissListener();
                                Fail = "";
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (!newContext.isFinishing()) {
                                            progressDialog = new ProgressDialog(newContext);
                                            progressDialog.setMessage("Showing Ad...");
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();
                                        }

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                FbInterstitialAd.show();
                                            }
                                        }, 500);
                                        Fail = "";
                                    }
                                }, 500);
                            } else {
                                // Builds a new Facebook ad object in place of the unloaded one,
                                // then moves on.
                                loadFbInterstitialAd(mContext, advertise_ob.getAd_key());
                                load_next_data();
                            }

                        } else {
                            // With no Facebook object yet, this path moves on and starts no load.
                            load_next_data();
                        }
                    } else
                        load_next_data();


                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Inter)) {

                    // From here this entry sits at request_count - 1, which the self-app check
                    // below uses.
                    request_count++;
                    if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {
                        if (view_id != null && apps != null) {

                            // View id "1" opens the custom screen without the self-app, web and
                            // connection checks below.
                            if (view_id.equals("1")) {
                                mOnAdsListener.onAddDismissListener();
                                YandexMetrica.getReporter(mContext, "YANDEX_METRICA_API_KEY").reportEvent(mContext.getClass().getSimpleName() + " -> Custom_InterstitialAd_Loaded");
                                // Custom paths leave Fail unchanged, so changeActivityWithView
                                // finishes the current activity when Fail is "FAIL", after the
                                // listener has already run.
                                changeActivityWithView(mContext, CustomIntertitialAdvertiseActivity.class, view_id);
                            } else {
                                // Skip custom ads that point back to this same app
                                if (intertial_list
                                        .get(AllDataList.ads_count_Inter)
                                        .getType_pList()
                                        .get(request_count - 1)
                                        .getApps().equals(prefManager_data.getApp_id())) {
                                    // A self-promotion entry falls through to the next entry
                                    // instead of ending the step.
                                    load_next_data();
                                } else {
                                    // With app_web_inter "true" the custom screen also needs a
                                    // connection; offline it moves to the next entry.
                                    if (prefManager_data.getApp_web_inter().equalsIgnoreCase("true")) {
                                        if (new CheckNetworkConnection(mContext).isConnectingToInternet()) {
                                            mOnAdsListener.onAddDismissListener();
                                            changeActivityWithView(mContext, CustomIntertitialAdvertiseActivity.class, view_id);
                                        } else {
                                            load_next_data();
                                        }
                                    } else {
                                        // Same flag as the outer check, so when app_web_inter is
                                        // not "true" the screen opens with no connection check.
                                        if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {
                                            mOnAdsListener.onAddDismissListener();
                                            YandexMetrica.getReporter(mContext, "YANDEX_METRICA_API_KEY").reportEvent(mContext.getClass().getSimpleName() + " -> Custom_InterstitialAd_Loaded");
                                            changeActivityWithView(mContext, CustomIntertitialAdvertiseActivity.class, view_id);
                                        } else {
                                            load_next_data();
                                        }
                                    }
                                }
                            }
                        } else {
                            load_next_data();
                        }
                    } else
                        load_next_data();

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Inter)) {
                    request_count++;
                    if (prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("true")) {
                        String app_key = advertise_ob.getAd_key();
                        // Appodeal keeps its own cached ad, so readiness is asked of the SDK; the
                        // listener is called later from onInterstitialClosed or
                        // onInterstitialShowFailed.
                        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                            Appodeal.show(mContext, Appodeal.INTERSTITIAL);
                        } else {
                            // Re-initializes Appodeal and caches with this entry's key, then moves
                            // on.
                            loadAppodeal_ads(mContext, app_key);
                            load_next_data();
                        }

                    } else
                        load_next_data();


                } else {
                    // Unknown network names are skipped.
                    request_count++;

                    load_next_data();
                }


            } else {
                // Group exhausted with no ad shown: the next call starts at entry 0 of the next
                // group and this step ends now. Example: 3 entries and request_count 3 move
                // ads_count_Inter from 1 to 2.
                request_count = 0;
                AllDataList.ads_count_Inter++;
                mOnAdsListener.onAddDismissListener();
            }

        } else {
            // Group index past the end: restart at group 0 and let load_next_intertial re-check
            // the flags and bounds.
            AllDataList.ads_count_Inter = 0;
            request_count = 0;
            load_next_intertial();
        }

    }


    /**
     * Creates a Facebook interstitial for key, stores it in FbInterstitialAd and starts loading;
     * load_next_data checks isAdLoaded on a later call. Apart from reporting events to Yandex
     * Metrica, the listener acts only on dismissal, where it starts a new load with the same key
     * so a fresh ad can be ready for the next step.
     */
    public static void loadFbInterstitialAd(final AppCompatActivity context, final String key) {
        mContext = context;
        FbInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, key);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onInterstitialDismissed");
                // Uses mContext as it stands at dismissal, which a later entry point may have
                // changed.
                loadFbInterstitialAd(mContext, key);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onError");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " ->" + "Fb onLoggingImpression");
            }
        };
        FbInterstitialAd.loadAd(FbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    /**
     * Parses the stored JSON config into preferences and AllDataList. Top-level counters and
     * button colors are written before the status check, so they are stored even when status is
     * not "1". Any exception, such as a missing required key, is swallowed: values written before
     * it stay, and the rest keep their old values.
     */
    public static void get_data(String temp_data,PrefManager_data prefManager_data) {

        try {

            JSONObject json = new JSONObject(temp_data);

            // optInt gives 0 for a missing key, and optString with the current value as default
            // keeps existing colors.
            prefManager_data.setBack_counter(json.optInt("back_counter"));
            prefManager_data.setList_counter(json.optInt("list_counter"));
            prefManager_data.setList_ad_type(json.optInt("list_ad_type"));
            prefManager_data.setButton_color(json.optString("button_color", prefManager_data.getButton_color()));
            prefManager_data.setButton_text_color(json.optString("button_text_color", prefManager_data.getButton_text_color()));

            // getString throws when status is missing, which lands in the catch and skips
            // everything below.
            if (json.getString("status").equals("1")) {

                JSONArray priority_json = json.getJSONArray("priority");

                // Each priority entry overwrites the same app id, flags, lock list and
                // interstitial list, so with several entries the last one wins.
                for (int i = 0; i < priority_json.length(); i++) {

                    JSONObject priority_ob = priority_json.getJSONObject(i);

                    String app_id = priority_ob.getString("app_id");

                    prefManager_data.setApp_id(app_id);

                    JSONObject app_info_obj = priority_ob.getJSONObject("app_info");

                    // Web flags default to "default", the network flags to "false".
                    prefManager_data.setApp_web_banner(app_info_obj.optString("app_web_banner", "default"));
                    prefManager_data.setApp_web_inter(app_info_obj.optString("app_web_inter", "default"));
                    prefManager_data.setApp_web_native(app_info_obj.optString("app_web_native", "default"));

                    prefManager_data.setApp_Applovin_Banner_ads(app_info_obj.optString("app_Applovin_Banner_ads", "false"));
                    prefManager_data.setApp_Applovin_Inter_ads(app_info_obj.optString("app_Applovin_Inter_ads", "false"));
                    prefManager_data.setApp_Applovin_Full_Native_ads(app_info_obj.optString("app_Applovin_Full_Native_ads", "false"));
                    prefManager_data.setApp_Applovin_Native_Banner_ads(app_info_obj.optString("app_Applovin_Native_Banner_ads", "false"));
                    prefManager_data.setApp_Applovin_Reward_Video_ads(app_info_obj.optString("app_Applovin_Reward_Video_ads", "false"));
                    prefManager_data.setApp_Applovin_Medium_Rectangle_ads(app_info_obj.optString("app_Applovin_Medium_Rectangle_ads", "false"));

                    prefManager_data.setApp_fb_banner_ads(app_info_obj.optString("app_Fb_Banner_ads", "false"));
                    prefManager_data.setApp_Fb_Inter_ads(app_info_obj.optString("app_Fb_Inter_ads", "false"));
                    prefManager_data.setApp_Fb_Full_Native_ads(app_info_obj.optString("app_Fb_Full_Native_ads", "false"));
                    prefManager_data.setApp_Fb_Native_Banner_ads(app_info_obj.optString("app_Fb_Native_Banner_ads", "false"));
                    prefManager_data.setApp_Fb_Reward_Video_ads(app_info_obj.optString("app_Fb_Reward_Video_ads", "false"));
                    prefManager_data.setApp_Fb_Medium_Rectangle_ads(app_info_obj.optString("app_Fb_Medium_Rectangle_ads", "false"));

                    prefManager_data.setApp_Admb_Banner_ads(app_info_obj.optString("app_Admb_Banner_ads", "false"));
                    prefManager_data.setApp_Admb_Inter_ads(app_info_obj.optString("app_Admb_Inter_ads", "false"));
                    prefManager_data.setApp_Admb_Native_ads(app_info_obj.optString("app_Admb_Native_ads", "false"));
                    prefManager_data.setApp_Admb_Native_Banner_ads(app_info_obj.optString("app_Admb_Native_Banner_ads", "false"));
                    prefManager_data.setApp_Admb_Medium_Rectangle_ads(app_info_obj.optString("app_Admb_Medium_Rectangle_ads", "false"));
                    prefManager_data.setApp_Admb_Reward_Video_ads(app_info_obj.optString("app_Admb_Reward_Video_ads", "false"));

                    prefManager_data.setApp_Startup_Banner_ads(app_info_obj.optString("app_Startup_Banner_ads", "false"));
                    prefManager_data.setApp_Startup_Native_ads(app_info_obj.optString("app_Startup_Native_ads", "false"));
                    prefManager_data.setApp_Startup_Inter_ads(app_info_obj.optString("app_Startup_Inter_ads", "false"));
                    prefManager_data.setApp_Startup_Native_Banner_ads(app_info_obj.optString("app_Startup_Native_Banner_ads", "false"));
                    prefManager_data.setApp_Startup_Medium_Rectangle_ads(app_info_obj.optString("app_Startup_Medium_Rectangle_ads", "false"));
                    prefManager_data.setApp_Startup_Reward_Video_ads(app_info_obj.optString("app_Startup_Reward_Video_ads", "false"));

                    prefManager_data.setApp_Cust_Banner_ads(app_info_obj.optString("app_Cust_Banner_ads", "false"));
                    prefManager_data.setApp_Cust_Inter_ads(app_info_obj.optString("app_Cust_Inter_ads", "false"));
                    prefManager_data.setApp_Cust_Native_ads(app_info_obj.optString("app_Cust_Native_ads", "false"));
                    prefManager_data.setApp_Cust_Native_Banner_ads(app_info_obj.optString("app_Cust_Native_Banner_ads", "false"));
                    prefManager_data.setApp_Cust_Medium_rectangle_ads(app_info_obj.optString("app_Cust_Medium_Rectangle_ads", "false"));

                    app_info appinfo = new app_info(app_info_obj);

                    List<adver_p> adver_pList = new ArrayList<>();

                    JSONArray adver_p_js = priority_ob.getJSONArray("adver_p");

                    for (int j = 0; j < adver_p_js.length(); j++) {

                        JSONObject ad_adverp = adver_p_js.getJSONObject(j);

                        String Ad_p_id = ad_adverp.getString("Ad_p_id");

                        String adver_priority = ad_adverp.getString("adver_priority");
                        String priority = ad_adverp.getString("priority");
                        String Type = ad_adverp.getString("Type");
                        String Type_priority = ad_adverp.getString("Type_priority");

                        List<type_p> type_pList = new ArrayList<>();

                        // Only groups of Type "I" get entries; other groups keep an empty list but
                        // are still added, and the final loop leaves them out of the interstitial
                        // list.
                        if (Type.equals("I")) {
                            JSONArray type_pa_arr = ad_adverp.getJSONArray("type_p");

                            for (int k = 0; k < type_pa_arr.length(); k++) {

                                JSONObject type_p_ob = type_pa_arr.getJSONObject(k);

                                String I_id = type_p_ob.getString("I_id");
                                String types_priority = type_p_ob.getString("Type_priority");
                                String adver_id = type_p_ob.getString("adver_id");
                                String view_id = type_p_ob.getString("view_id");

                                View_t view_t;
                                String view_app = "0";

                                // Evaluated as (non-null and "0") or "null" or empty; these three
                                // values mark an entry with no custom view, which gets an all-"0"
                                // View_t and view_app "0". Any other view id needs both "apps" and
                                // a "view_detail" object, or getString and getJSONObject throw and
                                // the parse stops.
                                if (view_id != null && view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                    view_t = new View_t("0", "0", "0", "0",
                                            "0", "0", "0", "0", "0");

                                } else {
                                    view_app = type_p_ob.getString("apps");

                                    JSONObject object1 = type_p_ob.getJSONObject("view_detail");

                                    String view_idd = object1.getString("view_id");
                                    String shown_app_id = object1.getString("shown_app_id");
                                    String view = object1.getString("view");
                                    String app_id1 = object1.getString("app_id");
                                    String is_banner = object1.getString("is_banner");
                                    String is_intertial = object1.getString("is_intertial");
                                    String is_native_banner = object1.getString("is_native_banner");
                                    String is_native_intertial = object1.getString("is_native_intertial");
                                    String is_medium_rectangle = object1.getString("is_medium_rectangle");

                                    view_t = new View_t(view_idd, view, app_id1, is_banner, is_intertial, is_native_banner,
                                            is_native_intertial, is_medium_rectangle, shown_app_id);

                                }

                                String I_priority = type_p_ob.getString("I_priority");

                                JSONObject advertise_js = type_p_ob.getJSONObject("advertise");

                                String adv_name = advertise_js.getString("adv_name");
                                String adv_type = advertise_js.getString("adv_type");
                                String ad_key = advertise_js.getString("ad_key");
                                String adv_id = advertise_js.getString("adv_id");

                                adv_data advertise_ob = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                type_p type_p = new type_p(I_id, types_priority, adver_id, view_id,view_app, I_priority, advertise_ob, view_t);
                                type_pList.add(type_p);
                            }
                        }

                        // Sorts each group's entries by getB_priority() using its compareTo, which
                        // fixes the order in which request_count visits them.
                        Collections.sort(type_pList, new Comparator<type_p>() {
                            public int compare(type_p v1, type_p v2) {
                                return v1.getB_priority().compareTo(v2.getB_priority());
                            }
                        });

                        adver_p adver_p = new adver_p(Ad_p_id, adver_priority, priority, Type, Type_priority, type_pList);
                        adver_pList.add(adver_p);

                    }


                    // exit_ads and lock_ads come from the top-level object, not the priority
                    // entry, so each pass rebuilds the same lists.
                    JSONArray exit_js = json.getJSONArray("exit_ads");

                    List<Exit_ads> exit_adsList = new ArrayList<>();


                    for (int l = 0; l < exit_js.length(); l++) {
                        JSONObject exit_js_obj = exit_js.getJSONObject(l);

                        String exit_id = exit_js_obj.getString("exit_id");
                        String view_id = exit_js_obj.getString("view_id");
                        String enable = exit_js_obj.getString("enabled");

                        Exit_ads exit_ad = new Exit_ads(exit_id, view_id, enable);

                        exit_adsList.add(exit_ad);

                    }

                    JSONArray lock_js = json.getJSONArray("lock_ads");

                    List<Exit_ads> lock_adsList = new ArrayList<>();


                    for (int l = 0; l < lock_js.length(); l++) {
                        JSONObject lock_js_obj = lock_js.getJSONObject(l);

                        String lock_id = lock_js_obj.getString("lock_id");
                        String view_id = lock_js_obj.getString("view_id");
                        String enable = lock_js_obj.getString("enabled");
                        String app_id1 = lock_js_obj.getString("app_id");

                        Exit_ads lock_add = new Exit_ads(lock_id, view_id, enable, app_id1);

                        lock_adsList.add(lock_add);

                    }
                    // The lock list is published to AllDataList; the exit list is kept only inside
                    // adsbean.
                    AllDataList.lock_add_list = lock_adsList;

                    ads_data_parcels adsbean = new ads_data_parcels(priority_ob.getString("priority_id"), priority_ob.getString("app_id"),
                            priority_ob.getString("adver_priority"), adver_pList, exit_adsList, lock_adsList, appinfo);

                    // A new list replaces the old one on each priority entry; intertial_list keeps
                    // pointing at the old list until the next entry point call reassigns it.
                    AllDataList.list_intertial_ads = new ArrayList<>();
                    int j = 0;
                    for (j = 0; j < adsbean.getAdver_pList().size(); j++) {
                        if (adsbean.getAdver_pList().get(j).getType().equals("I"))
                            AllDataList.list_intertial_ads.add(adsbean.getAdver_pList().get(j));
                    }

                }
            }

        } catch (Exception ignored) {
        }
    }


    /**
     * Default listener from the five-argument AdShowQue: starts changeIntent from mContext and
     * finishes mContext when Fail is "FAIL". On the AdMob path Fail is cleared before this runs on
     * dismissal, so the current activity stays open; on Facebook and AppLovin paths it runs before
     * Fail is cleared.
     */
    private static void changeActivity() {
        mContext.startActivity(changeIntent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            mContext.finish();
        }
    }

    /**
     * Opens cls with an ACTION_SEND text/plain intent whose text is the app id and view id joined
     * by a comma, such as "12,1" for app "12" and view "1"; an empty view id opens nothing.
     */
    private static void changeActivityWithView(Activity activity, Class cls, String vid) {
        if (vid.length() > 0) {
            PrefManager_data prefManager_data = new PrefManager_data(mContext);

            Intent intent = new Intent(activity, cls);
            String mydata = prefManager_data.getApp_id() + "," + vid;
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, mydata);
            intent.setType("text/plain");
            mContext.startActivity(intent);
            // Finishes activity while mContext started the intent; every caller in this class
            // passes mContext as activity, so both are the same object.
            if (Fail.equalsIgnoreCase("FAIL")) {
                activity.finish();
            }
        }
    }

    /**
     * Passes the network name and key to cls through static fields on AdvertiseConstant rather
     * than intent extras, so they hold only the most recent values.
     */
    private static void changeActivityWithAd(AppCompatActivity source, Class cls, String adname, String app_key) {
        Intent intent = new Intent(source, cls);
        AdvertiseConstant.adname = adname;
        AdvertiseConstant.ad_key = app_key;
        mContext.startActivity(intent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            source.finish();
        }
    }


    /**
     * Initializes the Facebook Audience Network SDK, then creates a new MAX interstitial for
     * api_key in place of maxInterstitialAd and starts loading it. Apart from logging, only
     * onAdHidden acts: it creates and loads another ad so a later step can find one ready.
     */
    public static void loadApplovinInterstitialAd(final AppCompatActivity context, String api_key) {
        mContext = context;
        AudienceNetworkAds.initialize(context);
        maxInterstitialAd = new MaxInterstitialAd(api_key, context);
        maxInterstitialAd.loadAd();
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Applovin_InterstitialAd_Loaded");

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Applovin_InterstitialAd_Displayed");

            }

            @Override
            public void onAdHidden(MaxAd ad) {

                // Each hide builds a new ad and listener through this call, so there is one reload
                // per shown ad rather than a loop.
                loadApplovinInterstitialAd(mContext, api_key);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Applovin_InterstitialAd_AdClicked -> ");

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Applovin_InterstitialAd_LoadFail -> " + error.getMessage());

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Applovin_InterstitialAd_DisplayFailed -> " + error.getMessage());

            }
        };
        maxInterstitialAd.setListener(listener);
    }


    /**
     * Loads an AdMob interstitial asynchronously and on success stores it in AmInterstitialAd with
     * full-screen callbacks. Those callbacks are where AdMob ends the ad step: a show failure
     * clears the ad and calls the listener, and a dismissal calls the listener and starts the next
     * load with the same key. A load failure is only logged, leaving AmInterstitialAd as it was.
     */
    public static void displayAdmobInter(final AppCompatActivity context, String api_key) {


        InterstitialAd.load(context, api_key, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Admob_InterstitialAd_Loaded");
                AmInterstitialAd = interstitialAd;
                AmInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Admob_InterstitialAd_FailedToShowFullScreenContent");
                        // Cleared so load_next_data starts a new load instead of trying to show
                        // this ad again.
                        AmInterstitialAd = null;
                        if (mOnAdsListener != null)
                            mOnAdsListener.onAddDismissListener();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Admob_InterstitialAd_ShowedFullScreenContent");

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Admob_InterstitialAd_DismissedFullScreenContent");

                        // The listener is static and read when the callback fires, so it belongs
                        // to whichever entry point ran last.
                        if (mOnAdsListener != null)
                            mOnAdsListener.onAddDismissListener();
                        displayAdmobInter(context, api_key);

                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                YandexMetrica.getReporter(context, "YANDEX_METRICA_API_KEY").reportEvent(context.getClass().getSimpleName() + " -> Admob_InterstitialAd_Fail -> " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Sets up Appodeal interstitials with auto caching off and caches one ad by hand, so
     * Appodeal.isLoaded turns true only after this cache completes. The context must be an
     * Activity, since it is cast for initialize and cache. The callbacks end the ad step on show
     * failure or close, and a close runs this method again to cache the next ad.
     */
    public static void loadAppodeal_ads(Context activity, String app_key) {
        Appodeal.setAutoCache(Appodeal.INTERSTITIAL, false);
        Appodeal.initialize((Activity) activity, app_key, Appodeal.INTERSTITIAL, true);
        Appodeal.cache((Activity) activity, Appodeal.INTERSTITIAL);
        // Each call replaces the callbacks set by an earlier call; the handlers still read
        // mOnAdsListener when they fire.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_InterstitialAd_Loaded");
            }

            @Override
            public void onInterstitialFailedToLoad() {
                YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_InterstitialAd_InterstitialFailedToLoad");
            }

            @Override
            public void onInterstitialShown() {
                YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_InterstitialAd_InterstitialShown");
            }

            @Override
            public void onInterstitialShowFailed() {
                YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_InterstitialAd_InterstitialShowFailed");
                if (mOnAdsListener != null)
                    mOnAdsListener.onAddDismissListener();

            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_InterstitialAd_InterstitialClosed");
                if (mOnAdsListener != null)
                    mOnAdsListener.onAddDismissListener();
                loadAppodeal_ads(activity, app_key);

            }

            @Override
            public void onInterstitialExpired() {
            }
        });
    }



}
