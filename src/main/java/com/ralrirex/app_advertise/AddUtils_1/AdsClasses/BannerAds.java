/*
 * Shows one banner ad in a host screen's container by walking a shared, remotely configured list
 * of ad entries and trying providers in turn. The constructor advances the shared
 * AllDataList.ads_count_BANNER cursor, so successive screens start at successive entries.
 * load_next_add_banner then checks the per-provider on/off preferences and decides whether to
 * start a pass. load_next_data walks the current entry's options with request_count and hands each
 * one whose preference reads "true" to the custom, AppLovin, AdMob, Facebook or Appodeal loader,
 * recursing past anything disabled, keyless or unknown. Cursors and loop-guard counters are
 * static, so every instance shares and changes them.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.Banners.CustomBannerAdsClass;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

public class BannerAds
{

    /**
     * Placeholder image shown until an ad is placed; hidden when a network banner replaces it,
     * when there is no connection, or when there is nothing to show.
     */
    ImageView imagebanner;
    RelativeLayout app_opti_banner_container;
    /**
     * Holds the AppLovin banner created inside the SDK initialization callback, so it is set only
     * after Banner_Applovin reaches that callback.
     */
    MaxAdView adView;
    Activity activity;
    CheckNetworkConnection cd;

    /**
     * Shared list of banner entries, each holding an ordered list of provider options tried in
     * turn; replaced by AllDataList.list_Banner_ads whenever an instance is built while online.
     */
    public static List<adver_p> banner_ads = new ArrayList<>();
    public static PrefManager_data prefManager_data;
    /**
     * request_count indexes the option inside the current entry; banner_count records the entry
     * cursor this instance started at and is compared with the cursor in load_next_add_banner.
     */
    public static int request_count, banner_count;
    /**
     * Flips between 0 and 1 each time load_next_add_banner finds the cursor one past banner_count,
     * so every second such call loads nothing.
     */
    static int co = 0;
    /**
     * Counts wrap-arounds of the entry list in load_next_data: the first wrap only raises it to 1,
     * and every later wrap sets is_from_fun, which lets load_next_add_banner end the cycle.
     */
    static int co1 = 0;

    /**
     * Set by load_next_data on a repeated wrap and cleared by load_next_add_banner at cursor 0,
     * which then allows one more pass only while banner_count is non-zero.
     */
    public static boolean is_from_fun = false;

    /**
     * Advances the shared entry cursor before loading. For example, with ads_count_BANNER at 0
     * this instance starts at entry 1 and the next one built starts at entry 2, until
     * load_next_add_banner wraps the cursor to 0. request_count restarts at 0 for each instance.
     */
    public BannerAds(Activity activity, ImageView imagebanner, RelativeLayout app_opti_banner_container) {
        this.imagebanner = imagebanner;
        this.activity = activity;
        request_count = 0;
        AllDataList.ads_count_BANNER = AllDataList.ads_count_BANNER + 1;
        banner_count = AllDataList.ads_count_BANNER;

        this.app_opti_banner_container = app_opti_banner_container;
        cd = new CheckNetworkConnection(activity);
        // Offline, nothing is requested and the placeholder is hidden; the static prefManager_data
        // and banner_ads keep whatever an earlier instance set.
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(activity);
            // Uses the list already prepared in AllDataList; this class reads the list but never
            // fills it.
            banner_ads = AllDataList.list_Banner_ads;
            load_next_add_banner();
        } else {
            imagebanner.setVisibility(View.GONE);
        }
    }


    /**
     * Decides whether to start a pass from the current cursor. It does nothing when the AdMob
     * preference is null, hides the placeholder when every provider is off or the list is empty,
     * and wraps the cursor to 0 and retries when the cursor is past the end.
     */
    public void load_next_add_banner() {

        if (prefManager_data.getApp_Admb_Banner_ads() != null) {
            // Every provider flag reads "false", so no loader could run and only the placeholder
            // is hidden.
            if (prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Applovin_banner_ads().equalsIgnoreCase("false")
            ) {
                imagebanner.setVisibility(View.GONE);
            } else if (banner_ads.size() != 0) {
                if (AllDataList.ads_count_BANNER < banner_ads.size()) {
                    if (AllDataList.ads_count_BANNER != 0) {
                        // The cursor is exactly one past where this instance started; co makes
                        // such calls alternate between loading and returning with no request.
                        if (AllDataList.ads_count_BANNER == banner_count + 1) {
                            if (co == 1) {
                                is_from_fun = false;
                                co = 0;
                            } else {
                                co = co + 1;
                                load_next_data();
                            }
                        } else {
                            load_next_data();
                        }
                    } else {
                        // At cursor 0 after a repeated wrap, one more pass runs only if
                        // banner_count is still non-zero. That pass leaves banner_count at 0, so
                        // the next repeated wrap ends here with nothing loaded.
                        if (is_from_fun) {
                            if (banner_count != 0) {
                                banner_count = 0;
                                load_next_data();
                            }
                            is_from_fun = false;
                        } else {
                            load_next_data();
                        }
                    }

                } else {
                    // Cursor past the end (e.g. size 3, cursor 3): reset all state and recurse.
                    // The recursive call reaches the cursor-0 branch with is_from_fun false and
                    // loads from entry 0.
                    AllDataList.ads_count_BANNER = 0;
                    banner_count = 0;
                    request_count = 0;
                    is_from_fun = false;
                    load_next_add_banner();
                }
            } else {
                imagebanner.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Walks banner_ads[ads_count_BANNER].type_pList[request_count] and hands the first enabled
     * option to its loader. For example, entry 0 holding [AdMob off, Facebook on] sets
     * request_count to 1 on AdMob and recurses, then sets it to 2 on Facebook and calls Banner_Fb.
     * A Facebook error then finds 2 == size, resets request_count and moves to entry 1.
     */
    public void load_next_data() {
        if (AllDataList.ads_count_BANNER < banner_ads.size()) {
            if (request_count < banner_ads.get(AllDataList.ads_count_BANNER).getType_pList().size()) {
                adv_data advertise_ob = banner_ads.get(AllDataList.ads_count_BANNER).getType_pList().get(request_count).getAdvertise_ob();
                String view_id = banner_ads.get(AllDataList.ads_count_BANNER).getType_pList().get(request_count).getView_id();
                String apps = banner_ads.get(AllDataList.ads_count_BANNER).getType_pList().get(request_count).getApps();

                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Banner)) {
                    // Bumped before dispatch so every fallback below, and any later load_next_data
                    // call, continues at the following option instead of retrying this one.
                    request_count++;

                    if (prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("true")) {
                        YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Custom_BannerAd_Loaded");


                        // The custom banner needs both view_id and apps; if either is null, the
                        // next option is tried.
                        if (view_id != null && apps != null) {
                            CustomBannerAdsClass customBannerAdsClass = new CustomBannerAdsClass();
                            customBannerAdsClass.showDialog((AppCompatActivity) activity, imagebanner, app_opti_banner_container, view_id);
                        } else {
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Banner)) {
                    request_count++;

                    if (prefManager_data.getApp_Applovin_banner_ads().equalsIgnoreCase("true")) {
                        Banner_Applovin(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Banner)) {
                    request_count++;

                    if (prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("true")) {
                        BannerCommon_admob(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Banner)) {
                    request_count++;

                    if (prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("true")) {
                        Banner_Fb(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Banner)) {
                    request_count++;

                    if (prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("true")) {
                        Appodeal_Banner(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else {
                    // Unrecognised provider names are skipped the same way as disabled ones.
                    request_count++;
                    load_next_data();
                }
            } else {
                // This entry's options are used up: move to the next entry, starting from its
                // first option.
                request_count = 0;
                AllDataList.ads_count_BANNER++;
                load_next_data();
            }
        } else {
            // All entries are used up, so restart at entry 0. Tracing co1 from 0: the first wrap
            // only raises it to 1, and every wrap after that sets is_from_fun.
            // load_next_add_banner then allows at most one more pass and stops instead of
            // recursing without end.
            AllDataList.ads_count_BANNER = 0;
            request_count = 0;

            if (co1 == 1) {
                is_from_fun = true;
                co1 = 0;
            }
            co1++;
            load_next_add_banner();
        }
    }


    /**
     * Initializes Appodeal for banners with the given key, shows its banner view and makes it the
     * container's only child in place of the placeholder. The callbacks only report events to
     * YandexMetrica and never call load_next_data.
     */
    private void Appodeal_Banner(String KEY) {
        // "NO KEY" marks an option without a key, which falls through to the next option.
        if (!KEY.equals("NO KEY")) {
            Appodeal.initialize(activity, KEY, Appodeal.BANNER_VIEW);
            BannerView bannerView = Appodeal.getBannerView(activity);
            Appodeal.show(activity, Appodeal.BANNER_VIEW);
            // The container is cleared first so this banner is the only child shown.
            app_opti_banner_container.removeAllViews();
            imagebanner.setVisibility(View.GONE);
            app_opti_banner_container.setGravity(Gravity.CENTER);
            app_opti_banner_container.addView(bannerView);

            Appodeal.setBannerCallbacks(new BannerCallbacks() {
                @Override
                public void onBannerLoaded(int height, boolean isPrecache) {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Loaded");
                }

                @Override
                public void onBannerFailedToLoad() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Fail -> ");
                }

                @Override
                public void onBannerShown() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Shown -> ");
                }

                @Override
                public void onBannerShowFailed() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Shown Fail -> ");
                }

                @Override
                public void onBannerClicked() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Shown Click -> ");
                }

                @Override
                public void onBannerExpired() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_BannerAd_Shown Expired -> ");
                }
            });
        } else {
            load_next_data();
        }
    }


    /**
     * Creates a 50dp-high Audience Network banner, adds it to the container and loads it. Only
     * onError falls back by calling load_next_data; the other callbacks just report events.
     */
    private void Banner_Fb(String KEY) {
        if (!KEY.equals("NO KEY")) {
            AdView adView = new AdView(activity, KEY, AdSize.BANNER_HEIGHT_50);
            // Added before loading and next to any existing children; the placeholder's visibility
            // is left unchanged.
            app_opti_banner_container.addView(adView);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onError");
                    load_next_data();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdClicked");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onLoggingImpression");
                }
            };

            // The listener travels in the load config, so it receives the callbacks of this loadAd
            // call.
            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build();

            adView.loadAd(loadAdConfig);
        } else {
            load_next_data();
        }
    }

    /**
     * Initializes Audience Network and the AppLovin SDK with MAX mediation. The banner is created,
     * placed and loaded only inside the initialization callback. Load and display failures are
     * only reported and do not call load_next_data.
     */
    public void Banner_Applovin(String KEY) {
        if (!KEY.equals("NO KEY")) {
            AudienceNetworkAds.initialize(activity);
            AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    // A new MaxAdView is stored on each initialization callback, replacing any
                    // earlier one held in the field.
                    adView = new MaxAdView(KEY, activity);
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdExpanded(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_onAdExpanded");
                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_onAdCollapsed");
                        }

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_Loaded");
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_Displayed");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_onAdHidden");
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_onAdClicked");
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_Fail -> " + error.getMessage());
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_BannerAd_DisplayFailed -> " + error.getMessage());
                        }
                    });
                    // The 90dp height is converted to pixels for the screen density, with full
                    // width and bottom gravity.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 90);
                    FrameLayout.LayoutParams parm = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            heightPx, Gravity.BOTTOM);
                    adView.setLayoutParams(parm);

                    // The container is cleared and the placeholder hidden so the MAX banner is the
                    // only visible ad.
                    app_opti_banner_container.removeAllViews();
                    imagebanner.setVisibility(View.GONE);
                    app_opti_banner_container.setGravity(Gravity.CENTER);
                    app_opti_banner_container.addView(adView);
                    adView.loadAd();

                }
            });
        } else {
            load_next_data();
        }
    }

    /**
     * Builds a standard-size AdMob banner for the key and requests it. The view is placed only
     * from onAdLoaded, which clears the container and hides the placeholder. A failed load is
     * reported but does not call load_next_data.
     */
    public void BannerCommon_admob(String KEY) {
        if (!KEY.equals("NO KEY")) {
            final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(KEY);
            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_loaded");
                    imagebanner.setVisibility(View.GONE);
                    app_opti_banner_container.removeAllViews();
                    app_opti_banner_container.setGravity(Gravity.CENTER);
                    app_opti_banner_container.addView(mAdView);
                }

                @Override
                public void onAdClosed() {
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_onAdClosed");
                }
            });

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_Fail -> " + adError.getMessage());
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_onAdOpened");
                }

                // On load, the container's previous children are removed and this banner becomes
                // its only, centered child.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_Loaded");
                    app_opti_banner_container.removeAllViews();
                    app_opti_banner_container.setGravity(Gravity.CENTER);
                    app_opti_banner_container.addView(mAdView);
                    imagebanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_onAdClicked");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    YandexMetrica.getReporter(activity, "YANDEX_METRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_BannerAd_onAdImpression");
                }
            });

        } else {
            load_next_data();
        }
    }
}
