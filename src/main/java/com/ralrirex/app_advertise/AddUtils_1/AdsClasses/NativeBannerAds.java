/*
 * Fills a banner-sized container with a native ad by walking a shared, preference-controlled
 * waterfall of ad networks. When a network is disabled, has no key or fails to load, the walk
 * moves on to the next entry. The constructor claims a slot by bumping the static counter
 * AllDataList.ads_count_native_banner and starts the walk through load_next_add_native, which
 * decides whether to run. load_next_data then picks the next network entry and dispatches to the
 * Facebook, AdMob, AppLovin MAX, Appodeal or custom banner loader. Failure callbacks re-enter
 * load_next_data, so the position fields act as a cursor for the whole chain, and the static
 * counter is shared by every instance. On a successful load the placeholder image is hidden and
 * the container's children are replaced by the ad view.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.Banners.CustomNativeBannerClass;
import com.ralrirex.app_advertise.R;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the per-instance waterfall state, while the entry index itself is the static
 * AllDataList.ads_count_native_banner, which every instance reads and moves.
 */
public class NativeBannerAds {
    /**
     * Position inside the type list of the current waterfall entry. Each dispatch branch in
     * load_next_data increments it before trying a network, so a failure callback that calls
     * load_next_data moves on to the next network instead of retrying the same one.
     */
    int request_count_n_b = 0;

    /**
     * Placeholder image that stays until an ad arrives. It is hidden when there is no connection,
     * when every network switch is off, when the list is empty, or when an ad loads.
     */
    ImageView img_banner;
    /**
     * Receives the loaded ad view; each loader in this class clears it with removeAllViews before
     * adding its own view.
     */
    RelativeLayout adViewContainer;
    AppCompatActivity activity;
    CheckNetworkConnection cd;
    PrefManager_data prefManager_data;
    /**
     * Kept as a field because the Facebook listener reads the ad back from here inside onAdLoaded.
     */
    NativeBannerAd FBnativeAdbanner;
    /**
     * The MAX loader and its last loaded ad are kept so the previous ad can be destroyed when a
     * newer one loads.
     */
    MaxNativeAdLoader nativeAdLoader;
    MaxAd nativeAd;
    /**
     * Value of the static counter right after this instance incremented it. load_next_add_native
     * compares the counter with native_count + 1 and sets this to 0 when the list wraps.
     */
    int native_count;
    /**
     * Toggle used when the static counter equals native_count + 1: the first such call loads and
     * sets it to 1, and the second resets it to 0 and returns without loading.
     */
    int co = 0;
    /**
     * Counts wraps past the end of the list in load_next_data. The first wrap only sets it to 1;
     * each later wrap sets is_from_fun and leaves it at 1 again.
     */
    int co1 = 0;
    /**
     * Set by load_next_data on every wrap after the first. When load_next_add_native then finds
     * the counter at 0, it loads again only if native_count was non-zero, and that is what ends
     * the repeated cycling.
     */
    boolean is_from_fun = false;

    /**
     * The constructor replaces this with a reference to the shared
     * AllDataList.list_native_banner_ads, so this empty list only remains when there is no
     * connection.
     */
    List<adver_p> native_ads = new ArrayList<>();

    /**
     * Each construction bumps the shared static counter, so a second NativeBannerAds on a screen
     * starts one waterfall entry later than the first; native_count records that starting slot.
     */
    public NativeBannerAds(AppCompatActivity activity1, ImageView iv, RelativeLayout container) {
        activity = activity1;
        AllDataList.ads_count_native_banner++;
        native_count = AllDataList.ads_count_native_banner;
        request_count_n_b = 0;

        adViewContainer = container;
        img_banner = iv;

        // Without a connection prefManager_data stays null and no loader starts, so
        // load_next_add_native and load_next_data must not be called on an instance built offline.
        cd = new CheckNetworkConnection(activity1);
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(activity);
            native_ads = AllDataList.list_native_banner_ads;
            // A null shared list skips loading entirely and leaves the placeholder visible.
            if (native_ads != null) {
                load_next_add_native();
            }
        } else {
            img_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without effect when the AppLovin preference is null. It hides the placeholder when
     * all five network switches read "false" or the list is empty. When the shared counter has
     * reached the list size, it resets the counter, native_count, the request position and
     * is_from_fun, then calls itself once more from index 0.
     */
    public void load_next_add_native() {
        if (prefManager_data.getApp_Applovin_Native_Banner_ads() != null) {
            if (prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Applovin_Native_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("false")) {
                img_banner.setVisibility(View.GONE);
            } else if (native_ads.size() != 0) {
                // Example with a three-entry list: the first instance moves the counter to 1 and
                // native_count to 1, and since 1 is not 2 it loads entry 1. A third instance moves
                // the counter to 3, which is not below 3, so the else branch resets everything to
                // 0 and re-enters here to load entry 0.
                if (AllDataList.ads_count_native_banner < native_ads.size()) {
                    if (AllDataList.ads_count_native_banner == 0) {
                        // At index 0 after a second or later wrap, one more pass happens only by
                        // forcing native_count to 0. The next time this check finds native_count
                        // already 0 and ends the chain without loading.
                        if (is_from_fun) {
                            if (native_count != 0) {
                                native_count = 0;
                                load_next_data();
                            }
                            is_from_fun = false;
                        } else {
                            load_next_data();
                        }
                    } else {
                        // When the counter sits exactly one past this instance's slot, calls
                        // alternate: one loads, and the next only resets co and returns.
                        if (AllDataList.ads_count_native_banner == (native_count + 1)) {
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
                    }
                } else {
                    AllDataList.ads_count_native_banner = 0;
                    native_count = 0;
                    request_count_n_b = 0;
                    is_from_fun = false;
                    load_next_add_native();
                }
            } else {
                img_banner.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Takes the entry at the shared counter and the network at request_count_n_b inside it, and
     * starts that network's loader when its preference switch reads "true"; a disabled network
     * recurses at once to the next one. When an entry's networks run out, the position resets and
     * the counter moves to the next entry. When the entries run out, the counter wraps to 0 and
     * control goes back to load_next_add_native, which may end the chain.
     */
    public void load_next_data() {
        if (AllDataList.ads_count_native_banner < native_ads.size()) {
            // Example: an entry whose type list holds Facebook then AdMob is tried at position 0,
            // then at 1; once the position reaches 2, the else branch moves on to the next entry.
            if (request_count_n_b < native_ads.get(AllDataList.ads_count_native_banner).getType_pList().size()) {
                adv_data advertise_ob = native_ads.get(AllDataList.ads_count_native_banner).getType_pList().get(request_count_n_b).getAdvertise_ob();
                // The view id and apps values are only used by the custom banner branch; the other
                // networks take the ad key from the adv_data object.
                String id = native_ads.get(AllDataList.ads_count_native_banner).getType_pList().get(request_count_n_b).getView_id();
                String apps = native_ads.get(AllDataList.ads_count_native_banner).getType_pList().get(request_count_n_b).getApps();
                Log.e("NativeName", advertise_ob.getAdv_name() + "\t" + request_count_n_b);
                // Network names are matched case-insensitively against the AdvertiseConstant
                // values.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Native_Banner)) {
                    request_count_n_b = request_count_n_b + 1;
                    if (prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("true")) {
                        YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Custom_NativeBannerAd_Loaded");
                        Log.e("NativeName", id + "\t" + apps);
                        // The custom banner needs both id and apps, and if either is null the next
                        // network is tried. Once showDialog is called, this class makes no further
                        // call in the waterfall.
                        if (id != null && apps != null) {
                            Log.e("NativeName1", id + "\t" + apps);
                            CustomNativeBannerClass customNativeBannerClass = new CustomNativeBannerClass();
                            customNativeBannerClass.showDialog(activity, adViewContainer, img_banner, id);
                        } else {
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Native_Banner)) {
                    request_count_n_b = request_count_n_b + 1;
                    if (prefManager_data.getApp_Applovin_Native_Banner_ads().equalsIgnoreCase("true")) {
                        Native_Applovin_Banner(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Native_Banner)) {
                    request_count_n_b = request_count_n_b + 1;
                    if (prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        Native_Fb_Banner(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Native_Banner)) {
                    request_count_n_b = request_count_n_b + 1;
                    if (prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        displaynativeadmob(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Native_Banner_ads)) {
                    request_count_n_b = request_count_n_b + 1;
                    if (prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("true")) {
                        displaynativeappodeal(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else {
                    load_next_data();
                }
            } else {
                // The entry's networks are exhausted, so the position restarts at 0 and the shared
                // counter moves to the next entry.
                request_count_n_b = 0;
                AllDataList.ads_count_native_banner = AllDataList.ads_count_native_banner + 1;
                load_next_data();
            }
        } else {
            AllDataList.ads_count_native_banner = 0;
            request_count_n_b = 0;
            // First wrap: co1 goes from 0 to 1 and is_from_fun stays false, so the list is walked
            // again. Second wrap: co1 is 1, so is_from_fun becomes true and co1 ends at 1 again.
            if (co1 == 1) {
                is_from_fun = true;
                co1 = 0;
            }
            co1 = co1 + 1;
            load_next_add_native();
        }
    }


    /**
     * Loads a Facebook Audience Network native banner for the given placement id, and the literal
     * "NO KEY" skips straight to the next network. Only onAdLoaded changes the screen; the other
     * callbacks just report an event through YandexMetrica.
     */
    private void Native_Fb_Banner(String adid) {
        if (!adid.equals("NO KEY")) {
            FBnativeAdbanner = new NativeBannerAd(activity, adid);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onMediaDownloaded");

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onError");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdLoaded");
                    img_banner.setVisibility(View.GONE);
                    // Clears any earlier interaction registration on the shared FBnativeAdbanner
                    // before the new view is registered below.
                    FBnativeAdbanner.unregisterView();

                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // The outer layout is what goes into the container. The inner NativeAdLayout
                    // found by id holds the ad view and is also handed to AdOptionsView.
                    NativeAdLayout nativeAdLayout2 = (NativeAdLayout) inflater.inflate(R.layout.native_ad_layout, null);

                    NativeAdLayout nativeAdLayout = nativeAdLayout2.findViewById(R.id.native_ad_container);

                    View adView = inflater.inflate(R.layout.nativebanner_fb_layout, null);

                    // Create native UI using the ad metadata.
                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

                    AdOptionsView adOptionsView = new AdOptionsView(activity, FBnativeAdbanner, nativeAdLayout);
                    // The choices container is cleared first so only the one AdOptionsView sits at
                    // index 0.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    TextView adTitle = adView.findViewById(R.id.native_ad_title);
                    TextView adSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
                    MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);


                    // Any design other than "default" styles the button and text from preferences.
                    // Each colour string goes through Color.parseColor, which throws
                    // IllegalArgumentException for text that is not a colour such as #RRGGBB or a
                    // known colour name.
                    if (!prefManager_data.getAds_design().equals("default")) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(15);
                        gradientDrawable.setStroke(5, Color.parseColor(prefManager_data.getButton_stroke_color()));
                        gradientDrawable.setColor(Color.parseColor(prefManager_data.getButton_color()));
                        nativeAdCallToAction.setBackground(gradientDrawable);

                        nativeAdCallToAction.setTextColor(Color.parseColor(prefManager_data.getButton_text_color()));
                        LinearLayout linearLayout = adView.findViewById(R.id.ll);
                        linearLayout.setBackgroundColor(Color.parseColor(prefManager_data.getAdview_background_color()));
                        adTitle.setTextColor(Color.parseColor(prefManager_data.getText_color()));
                        adSocialContext.setTextColor(Color.parseColor(prefManager_data.getText_color()));


                        // An empty button text in preferences falls back to the ad's own
                        // call-to-action.
                        if (prefManager_data.getButton_text().equals("")) {
                            nativeAdCallToAction.setText(FBnativeAdbanner.getAdCallToAction());
                        } else {
                            nativeAdCallToAction.setText(prefManager_data.getButton_text());
                        }
                    } else {
                        nativeAdCallToAction.setText(FBnativeAdbanner.getAdCallToAction());
                    }

                    // INVISIBLE rather than GONE keeps the button's space, so the row keeps its
                    // size when the ad has no call-to-action.
                    nativeAdCallToAction.setVisibility(
                            FBnativeAdbanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    adTitle.setText(FBnativeAdbanner.getAdvertiserName());
                    adSocialContext.setText(FBnativeAdbanner.getAdSocialContext());
                    sponsoredLabel.setText(FBnativeAdbanner.getSponsoredTranslation());

                    // Only the title and the button are clickable; the icon is passed separately
                    // as the MediaView.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(adTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    FBnativeAdbanner.registerViewForInteraction(
                            adView, nativeAdIcon, clickableViews);


                    // Add the inflated view to the layout
                    nativeAdLayout.addView(adView);
                    nativeAdLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The container is set to full width and wrap-content height, replacing
                    // earlier layout params such as the fixed height from the AppLovin branch.
                    adViewContainer.setLayoutParams(lp);
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(nativeAdLayout2);

                }

                @Override
                public void onAdClicked(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdClicked");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " ->Fb onLoggingImpression");

                }
            };
            // The listener is attached through the load config that is built and passed to loadAd.
            FBnativeAdbanner.loadAd(FBnativeAdbanner.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            load_next_data();
        }
    }


    /**
     * Builds an AdMob AdLoader for native ads with default options. On load it inflates the small
     * template, fills it and swaps it into the container; on failure it reports the message and
     * moves the waterfall on.
     */
    public void displaynativeadmob(String id) {
        if (!id.equals("NO KEY")) {
            AdLoader adLoader = new AdLoader.Builder(activity, id).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_NativeBannerAd_Loaded");
                    // Inflated with a null parent, so the container decides the size of the view
                    // it receives.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                            .inflate(R.layout.gnt_small_template_view, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    img_banner.setVisibility(View.GONE);
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);

                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Admob_NativeBannerAd_Fail -> " + adError.getMessage());
                    load_next_data();
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    .build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            load_next_data();
        }
    }

    /**
     * Binds the template's asset views to the NativeAdView first, so the getters used later return
     * them, then fills the headline, icon, rating and advertiser from the ad.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        Button nativeAdCallToAction = adView.findViewById(R.id.ad_call_to_action);
        NativeAdView gnt_template_view = adView.findViewById(R.id.native_view);
        RatingBar ratingBar = adView.findViewById(R.id.rating_bar);
        TextView ad_advertiser = adView.findViewById(R.id.ad_advertiser);
        TextView headline = adView.findViewById(R.id.primary);

        // Uses the same preference styling as the Facebook path, and also tints the rating bar's
        // progress drawable with the text colour.
        if (!prefManager_data.getAds_design().equals("default")) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(15);
            gradientDrawable.setStroke(5, Color.parseColor(prefManager_data.getButton_stroke_color()));
            gradientDrawable.setColor(Color.parseColor(prefManager_data.getButton_color()));
            nativeAdCallToAction.setBackgroundColor(Color.parseColor(prefManager_data.getButton_color()));
            nativeAdCallToAction.setBackground(gradientDrawable);

            nativeAdCallToAction.setTextColor(Color.parseColor(prefManager_data.getButton_text_color()));

            ad_advertiser.setTextColor(Color.parseColor(prefManager_data.getText_color()));
            headline.setTextColor(Color.parseColor(prefManager_data.getText_color()));

            ratingBar.getProgressDrawable().setColorFilter(Color.parseColor(prefManager_data.getText_color()), PorterDuff.Mode.SRC_IN);

            gnt_template_view.setBackgroundColor(Color.parseColor(prefManager_data.getAdview_background_color()));
            if (prefManager_data.getButton_text().equals("")) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else {
                nativeAdCallToAction.setText(prefManager_data.getButton_text());
            }
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // A missing icon collapses its view with GONE, while a missing rating or advertiser uses
        // INVISIBLE so the layout keeps its space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Called last, so the ad is registered after every asset view has been populated.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Loads an AppLovin MAX native ad for the given ad unit id, creating a fresh loader on each
     * call. On failure it reports the error and moves the waterfall on.
     */
    public void Native_Applovin_Banner(String id) {
        if (!id.equals("NO KEY")) {
            AudienceNetworkAds.initialize(activity);
            nativeAdLoader = new MaxNativeAdLoader(id, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_NativeBannerAd_Loaded");
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    // Save ad for cleanup.
                    nativeAd = ad;
                    // Add ad view to view.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 120);
                    // The container gets a fixed 120 dp height converted to pixels for the device
                    // density, for example 360 px at a density of 3.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx);

                    adViewContainer.setLayoutParams(lp);
                    adViewContainer.removeAllViews();
                    img_banner.setVisibility(View.GONE);
                    adViewContainer.addView(maxNativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Applovin_NativeBannerAd_Fail -> " + error.getMessage());
                    load_next_data();

                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });
            nativeAdLoader.loadAd();
        } else {
            load_next_data();
        }
    }


    /**
     * Uses the key as the Appodeal app key for the NATIVE type. Auto-caching is turned off, so the
     * single cache call here is the only load request made. The ad is shown from onNativeLoaded
     * once isLoaded confirms one is ready.
     */
    private void displaynativeappodeal(String startup_appid) {
        if (!startup_appid.equals("NO KEY")) {
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.initialize(activity, startup_appid, Appodeal.NATIVE);
            Appodeal.cache(activity, Appodeal.NATIVE);
            Appodeal.setNativeCallbacks(new NativeCallbacks() {
                @Override
                public void onNativeLoaded() {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeBannerAd_Loaded");
                    if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                        img_banner.setVisibility(View.GONE);
                        adViewContainer.removeAllViews();
                        // Only one ad is requested and the first one is shown, with the container
                        // background set to white behind the app-wall view.
                        List<com.appodeal.ads.NativeAd> nativeAds = Appodeal.getNativeAds(1);
                        NativeAdViewAppWall nativeAdViewAppWall = new NativeAdViewAppWall(activity, nativeAds.get(0));
                        adViewContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        adViewContainer.addView(nativeAdViewAppWall);
                    }
                }

                @Override
                public void onNativeFailedToLoad() {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeBannerAd_Fail -> ");
                }

                @Override
                public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeBannerAd_NativeBannerShown");
                }

                @Override
                public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {
                    YandexMetrica.getReporter(activity, "YOUR_APPMETRICA_API_KEY").reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeBannerAd_NativeShownBannerFailed");
                }

                @Override
                public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

                }

                @Override
                public void onNativeExpired() {

                }
            });
        }else {
            load_next_data();
        }
    }
}
