/*
 * Fills a medium-rectangle (300x250) ad slot by walking a shared, ordered list of ad entries. Each
 * entry holds an ordered list of provider choices, and the code tries them one at a time until a
 * provider is asked to load. The constructor takes the next slot from the static counter in
 * AllDataList and starts load_next_add_native, which checks the enable flags and wraps the
 * counter. load_next_data then reads the choice at the static cursor pair (entry index,
 * request_count_n) and hands it to a Custom, AppLovin, Facebook, AdMob or Appodeal loader. Because
 * the cursors and toggles are static, all instances share one rotation position.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.MrecView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.Banners.CustomMediumRectangleAdsClass;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

public class MediumRectangleAds {

    LinearLayout.LayoutParams layoutParams;

    /**
     * Slot this instance took from AllDataList.ads_count_medium_rectangle in the constructor.
     * load_next_add_native compares the shared counter against it and sets it to 0 when the list
     * wraps.
     */
    public int native_count;
    ImageView imagebanner;
    RelativeLayout adViewContainer;
    Activity activity;
    PrefManager_data prefManager_data;
    /**
     * Static, so every instance reads the same list. The constructor points it at
     * AllDataList.list_medium_rectangle_ads only when online. Each adver_p entry holds a list of
     * type_p provider choices.
     */
    public static List<adver_p> mediaumrect_ads = new ArrayList<>();
    /**
     * Index into the current entry's type_p list. It is bumped before each provider attempt, so a
     * later load_next_data call moves to the next choice. Every constructor resets it to 0.
     */
    public static int request_count_n = 0;
    CheckNetworkConnection networkChecker;
    /**
     * Alternates between 0 and 1 across calls of load_next_add_native that find the counter one
     * past native_count. At 0 the walk goes on; at 1 it stops and resets.
     */
    static int nativeToggleCount = 0;
    /**
     * Counts passes of load_next_data off the end of the list. On a pass where it is already 1, it
     * sets is_from_fun and comes back to 1.
     */
    static int dataToggleCount = 0;
    /**
     * Set after a second full pass in which no provider started. load_next_add_native then allows
     * one more pass only while native_count is non-zero, which ends the recursion.
     */
    public static boolean is_from_fun = false;

    /**
     * Takes the next slot by incrementing the shared counter before loading; the first instance
     * after startup moves it from 0 to 1 and records native_count = 1. Offline, only the
     * placeholder is hidden and prefManager_data stays null, so the load methods only work on an
     * instance built while connected.
     */
    public MediumRectangleAds(Activity activity, ImageView imagebanner, RelativeLayout viewGroup) {
        this.activity = activity;
        AllDataList.ads_count_medium_rectangle = AllDataList.ads_count_medium_rectangle + 1;
        request_count_n = 0;
        native_count = AllDataList.ads_count_medium_rectangle;
        this.adViewContainer = viewGroup;
        this.imagebanner = imagebanner;
        this.networkChecker = new CheckNetworkConnection(activity);
        if (this.networkChecker.isConnectingToInternet()) {
            this.prefManager_data = new PrefManager_data(activity);
            this.mediaumrect_ads = AllDataList.list_medium_rectangle_ads;
            load_next_add_native();
        } else {
            this.imagebanner.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the placeholder when every one of the five provider flags is the string "false" or the
     * list is empty. It wraps the shared counter back to 0 once it reaches the list size;
     * otherwise it delegates to load_next_data.
     */
    public void load_next_add_native() {
        if (prefManager_data.getApp_Admb_Medium_Rectangle_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Cust_Medium_rectangle_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Fb_Medium_Rectangle_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Applovin_Medium_Rectangle_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Startup_Medium_Rectangle_ads().equalsIgnoreCase("false")) {
            imagebanner.setVisibility(View.GONE);
        } else {
            if (mediaumrect_ads.size() != 0) {
                // With three entries, the third instance raises the counter to 3, so this test
                // fails. Everything is then reset to 0, and the recursive call starts again from
                // entry 0 at its first provider.
                if (AllDataList.ads_count_medium_rectangle < mediaumrect_ads.size()) {
                    if (AllDataList.ads_count_medium_rectangle != 0) {
                        // The counter sits one past this instance's own slot. The static
                        // nativeToggleCount lets one such call continue and makes the next one
                        // stop, clearing is_from_fun.
                        if (AllDataList.ads_count_medium_rectangle == (native_count + 1)) {
                            if (nativeToggleCount == 1) {
                                is_from_fun = false;
                                nativeToggleCount = 0;
                            } else {
                                nativeToggleCount = nativeToggleCount + 1;
                                load_next_data();
                            }
                        } else {
                            load_next_data();
                        }
                    } else {
                        // The counter is 0 right after a wrap. If load_next_data flagged two
                        // fruitless passes, one more pass runs only when native_count is non-zero.
                        // The next time native_count is already 0, so nothing is loaded and the
                        // recursion stops.
                        if (is_from_fun) {
                            if (native_count != 0) {
                                native_count = 0;
                                load_next_data();
                            }
                            is_from_fun = false;
                        } else {
                            load_next_data();
                        }
                    }
                } else {
                    AllDataList.ads_count_medium_rectangle = 0;
                    native_count = 0;
                    request_count_n = 0;
                    is_from_fun = false;
                    load_next_add_native();
                }
            } else {
                imagebanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the type_p at (counter, request_count_n) and dispatches on its adv_data name, compared
     * case-insensitively with the AdvertiseConstant names. Every branch bumps request_count_n
     * before acting, so the cursor already points at the next choice when a loader falls back
     * here. A disabled provider or an unknown name recurses at once, so the call depth grows with
     * the number of skipped choices.
     */
    public void load_next_data() {
        if (AllDataList.ads_count_medium_rectangle < mediaumrect_ads.size()) {
            if (request_count_n < mediaumrect_ads.get(AllDataList.ads_count_medium_rectangle).getType_pList().size()) {
                adv_data advertise_ob = mediaumrect_ads.get(AllDataList.ads_count_medium_rectangle).getType_pList().get(request_count_n).getAdvertise_ob();
                String custAdsId = mediaumrect_ads.get(AllDataList.ads_count_medium_rectangle).getType_pList().get(request_count_n).getView_id();
                String custAppId = mediaumrect_ads.get(AllDataList.ads_count_medium_rectangle).getType_pList().get(request_count_n).getApps();

                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Medium_Rectangle)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Cust_Medium_rectangle_ads().equalsIgnoreCase("true")) {

                        YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Custom_MediumRectAd_Loaded");

                        // The custom ad needs both the view id and the apps value; otherwise this
                        // choice is skipped. Nothing from showDialog leads back to this method, so
                        // the walk ends here either way.
                        if (custAdsId != null && custAppId != null) {
                            CustomMediumRectangleAdsClass customMediumRectangleAdsClass = new CustomMediumRectangleAdsClass();
                            customMediumRectangleAdsClass.showDialog((AppCompatActivity) activity, imagebanner, adViewContainer, custAdsId);
                        } else {
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Medium_Rectangle)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Applovin_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        MediumRectApplovin(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Medium_Rectangle)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Fb_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        MediumRectFb(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Medium_Rectangle)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Admb_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        MediumRectadmob(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Medium_Rectangle_ads)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Startup_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        AppodealMediumRect(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else {
                    // A name matching no known provider is skipped, not treated as an error.
                    request_count_n = request_count_n + 1;
                    load_next_data();
                }
            } else {
                // The current entry has no more choices, so the walk moves to the next entry and
                // starts at its first provider.
                request_count_n = 0;
                AllDataList.ads_count_medium_rectangle = AllDataList.ads_count_medium_rectangle + 1;
                load_next_data();
            }
        } else {
            // Ran past the last entry. When no choice can start, the first pass takes
            // dataToggleCount from 0 to 1. The second finds 1, sets is_from_fun, resets to 0 and
            // increments back to 1. load_next_add_native then permits one last pass only if
            // native_count was non-zero.
            AllDataList.ads_count_medium_rectangle = 0;
            request_count_n = 0;

            if (dataToggleCount == 1) {
                is_from_fun = true;
                dataToggleCount = 0;
            }
            dataToggleCount++;
            load_next_add_native();
        }

    }

    /**
     * Shows an Appodeal MREC without waiting for a load. The MrecView is placed in the container
     * right away, replacing its children, and the placeholder is hidden. The callbacks only report
     * analytics events; none calls load_next_data, so a failed load does not fall back to the next
     * choice.
     */
    private void AppodealMediumRect(String startapp_key) {
        // The literal "NO KEY" marks a choice with no key. Like the other loaders, it skips such a
        // choice and continues the walk.
        if (!startapp_key.equals("NO KEY")) {
            Appodeal.initialize(activity, startapp_key, Appodeal.MREC);
            MrecView mrecView = Appodeal.getMrecView(activity);
            Appodeal.show(activity, Appodeal.MREC);

            adViewContainer.removeAllViews();
            imagebanner.setVisibility(View.GONE);

            adViewContainer.setGravity(Gravity.CENTER);
            adViewContainer.addView(mrecView);

            Appodeal.setBannerCallbacks(new BannerCallbacks() {
                @Override
                public void onBannerLoaded(int height, boolean isPrecache) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_MediumRectAd_Loaded");
                }

                @Override
                public void onBannerFailedToLoad() {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_MediumRectAd_Fail -> " );
                }

                @Override
                public void onBannerShown() {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_MediumRectAd_Shown -> ");
                }

                @Override
                public void onBannerShowFailed() {

                }

                @Override
                public void onBannerClicked() {

                }

                @Override
                public void onBannerExpired() {

                }
            });
        } else {
            load_next_data();
        }
    }

    /**
     * Requests a MEDIUM_RECTANGLE banner, and the view is attached only in onAdLoaded, where it
     * replaces anything in the container. A failed load reports the error message and continues
     * with the next choice through load_next_data, so AdMob failures chain along the list.
     */
    public void MediumRectadmob(String key) {
        if (!key.equals("NO KEY")) {
            AdView mAdView;
            mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(key);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_MediumRectAd_Fail -> " + loadAdError.getMessage());
                    load_next_data();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_MediumRectAd_Loaded");
                    // The placeholder image is hidden only once real content is available, so it
                    // stays visible while the request is pending.
                    imagebanner.setVisibility(View.GONE);
                    adViewContainer.removeAllViews();
                    adViewContainer.setGravity(Gravity.CENTER);
                    adViewContainer.addView(mAdView);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        } else {
            load_next_data();
        }
    }

    /**
     * Builds a MAX MREC view and attaches it only once it loads, replacing the container's
     * children. A failed load or display only reports an event and does not fall back to the next
     * choice.
     */
    public void MediumRectApplovin(String Applovin_key) {
        if (!Applovin_key.equals("NO KEY")) {
            MaxAdView adView = new MaxAdView(Applovin_key, MaxAdFormat.MREC, activity);
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(final MaxAd ad) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_MediumRectAd_Loaded");
                    imagebanner.setVisibility(View.GONE);
                    adViewContainer.removeAllViews();
                    adViewContainer.setGravity(Gravity.CENTER);
                    adViewContainer.addView(adView);
                }


                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_MediumRectAd_Fail -> " + error.getMessage());
                }

                @Override
                public void onAdClicked(final MaxAd ad) {
                }


                @Override
                public void onAdExpanded(final MaxAd ad) {

                }


                @Override
                public void onAdCollapsed(final MaxAd ad) {}

                @Override
                public void onAdDisplayed(final MaxAd ad) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_MediumRectAd_Displayed");
                }

                @Override
                public void onAdHidden(final MaxAd ad) {}

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_MediumRectAd_DisplayFailed -> " + error.getMessage());
                }
            });

            adView.setId(ViewCompat.generateViewId());
            // 300 x 250 dp is the MREC size, and dpToPx converts it to pixels for the screen
            // density. At a density of 2.0, the view becomes 600 x 500 px.
            int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
            int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);

            adView.setLayoutParams(new ConstraintLayout.LayoutParams(widthPx, heightPx));
            adView.setBackgroundColor(Color.BLACK);

            // Load the ad
            adView.loadAd();
        } else {
            load_next_data();
        }
    }

    /**
     * Adds the Audience Network view to the container before loading, without clearing the
     * container, and never hides the placeholder. An error moves on to the next choice through
     * load_next_data; the other callbacks only report events.
     */
    private void MediumRectFb(String key) {
        if (!key.equals("NO KEY")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, key, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
            adViewContainer.addView(adView);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The failed view added above stays in the container until a later loader that
                    // calls removeAllViews attaches its own view.
                    load_next_data();
                    Log.e("kk", "onError: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdClicked");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onLoggingImpression");
                }
            };

            adView.loadAd(
                    adView.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        } else {
            load_next_data();
        }

    }
}
