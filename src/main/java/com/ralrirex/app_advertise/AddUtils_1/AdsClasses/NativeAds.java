/*
 * Fills one on-screen container with a native ad by walking a shared, remotely configured list of
 * ad slots, each holding an ordered list of network entries, until one entry shows an ad. The
 * constructor moves the shared slot counter AllDataList.ads_count_native forward and, when online,
 * calls load_next_add_native, which checks the feature flags and the lap state before calling
 * load_next_data. load_next_data reads the entry at (slot counter, request_count_n), advances
 * request_count_n, and hands the key to the matching loader for Facebook Audience Network, AdMob,
 * AppLovin MAX, Appodeal or the custom class. The AdMob, AppLovin and Appodeal failure callbacks
 * call load_next_data again, so the walk resumes at the next entry; a successful load hides
 * bannerImage and replaces adContainer's children. Static lap counters shared by every instance
 * limit how often the walk wraps past the last slot.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Datas;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.Banners.CustomNativeAdsClass;
import com.ralrirex.app_advertise.R;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

public class NativeAds {
    /**
     * Passed to YandexMetrica.getReporter for every analytics event this class reports.
     */
    private static final String YandexKey = "YOUR_YANDEX_METRICA_API_KEY";

    Activity activity;
    ImageView bannerImage;
    RelativeLayout adContainer;
    /**
     * The constructor reassigns this to AllDataList.list_native_ads, so the walk reads the shared
     * slot list, not this empty one.
     */
    List<adver_p> native_ads = new ArrayList<>();
    /**
     * Index into the current slot's getType_pList(); it is advanced before each attempt so an
     * asynchronous failure callback that calls load_next_data resumes at the following entry.
     */
    int request_count_n = 0;
    /**
     * Value of the shared slot counter when this instance was built; load_next_add_native compares
     * it with the counter to detect that the walk has moved one slot past its start.
     */
    public int native_count;
    /**
     * Set by load_next_data on a repeated wrap past the last slot; when the counter is back at
     * zero it allows at most one more lap before the walk stops.
     */
    boolean is_from_fun = false;
    PrefManager_data prefManager_data;
    public boolean is_appodeal_load = false;
    CheckNetworkConnection connectionCheck;
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Shared by all instances: alternates 0 and 1 so that, when the counter sits one past
     * native_count, every second call stops instead of loading.
     */
    static int loopCount = 0;
    /**
     * Shared by all instances: after the first wrap it stays at 1, so every later wrap sets
     * is_from_fun.
     */
    static int funLoopCount = 0;

    private NativeAd FBnativeAd;

    /**
     * Taking the next slot happens even when offline, so each new instance starts one slot later
     * than the previous one; e.g. a counter of 2 becomes 3, native_count is 3, and the walk begins
     * at slot 3. prefManager_data is only created on the connected path, and load_next_add_native
     * reads it, so that method needs the online branch to have run.
     */
    public NativeAds(Activity activity, ImageView bannerImage, RelativeLayout adContainer) {


        this.activity = activity;
        AllDataList.ads_count_native++;
        native_count = AllDataList.ads_count_native;
        request_count_n = 0;
        this.bannerImage = bannerImage;


        native_ads = AllDataList.list_native_ads;
        this.adContainer = adContainer;

        connectionCheck = new CheckNetworkConnection(activity);

        if (connectionCheck.isConnectingToInternet()) {

            prefManager_data = new PrefManager_data(activity);




            native_ads = AllDataList.list_native_ads;
            load_next_add_native();


        } else {

            // Offline: only the placeholder image is hidden and no network is asked for an ad.
            bannerImage.setVisibility(View.GONE);
        }
    }


    /**
     * Decides whether and how to start a walk; it loads nothing itself but delegates to
     * load_next_data.
     */
    public void load_next_add_native() {

        // Each flag must equal "false", ignoring case, for the walk to be skipped; any other
        // stored value, including an empty one, counts as enabled here.
        if (prefManager_data.getApp_Startup_Native_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Admb_Native_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Fb_Full_Native_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Cust_Native_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Applovin_Full_Native_ads().equalsIgnoreCase("false")){

            bannerImage.setVisibility(View.GONE);
            return;
        }

        // An empty slot list means nothing can be shown, so only the placeholder is hidden.
        if (native_ads.size() != 0) {

            if (AllDataList.ads_count_native < this.native_ads.size()) {

                if (AllDataList.ads_count_native != 0) {
                    // Counter exactly one past this instance's start: with loopCount at 0 it
                    // becomes 1 and the walk continues; with loopCount at 1 both are reset and
                    // nothing loads. E.g. native_count 2, counter 3: first call loads, second call
                    // stops.
                    if (AllDataList.ads_count_native == native_count + 1) {

                        if (loopCount == 1){
                            is_from_fun = false;
                            loopCount = 0;
                        }else {
                            loopCount++;
                            load_next_data();
                        }

                    }
                    else {
                        load_next_data();
                    }
                } else {

                    // Counter back at slot 0. After a repeated wrap (is_from_fun) one more lap
                    // runs only if native_count is nonzero, and native_count is zeroed so the next
                    // such wrap stops the walk.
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
                // The counter has reached or passed the list size, for example after other
                // instances advanced it; everything restarts at slot 0, and because the list is
                // non-empty the recursive call takes the in-range branch.
                AllDataList.ads_count_native = 0;
                native_count = 0;
                request_count_n = 0;
                is_from_fun = false;
                load_next_add_native();
            }
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the entry at (slot counter, request_count_n) and dispatches it. Disabled entries,
     * unknown network names and "NO KEY" keys recurse at once to the next entry; a finished slot
     * moves to the next slot; running past the last slot wraps to slot 0 and returns to
     * load_next_add_native, which decides whether another lap runs.
     */
    public void load_next_data() {

        if (AllDataList.ads_count_native < this.native_ads.size()) {


            if (request_count_n < this.native_ads.get(AllDataList.ads_count_native).getType_pList().size()) {


                // All three values come from the same entry; view_id and apps are only used by the
                // custom branch.
                adv_data advertise = this.native_ads.get(AllDataList.ads_count_native).getType_pList().get(request_count_n).getAdvertise_ob();
                String view_id = this.native_ads.get(AllDataList.ads_count_native).getType_pList().get(request_count_n).getView_id();
                String apps = this.native_ads.get(AllDataList.ads_count_native).getType_pList().get(request_count_n).getApps();

                if (advertise.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Cust_Native)) {

                    // Advanced before the flag check so that both the disabled path and any later
                    // retry move on to the next entry.
                    request_count_n = request_count_n + 1;

                    if (prefManager_data.getApp_Cust_Native_ads().equalsIgnoreCase("true")){
                        // This event is sent as soon as the custom entry is enabled, before
                        // CustomNativeAdsClass runs.
                        YandexMetrica.getReporter(activity, YandexKey).
                                reportEvent(activity.getClass().getSimpleName() + " -> Custom_NativeAd_Loaded");
                        // Both view_id and apps must be non-null; otherwise the entry is skipped.
                        // There is no failure callback on this path, so the walk ends once
                        // showDialog is called.
                        if (view_id != null && apps != null) {
                            CustomNativeAdsClass customNativeAdsClass = new CustomNativeAdsClass();
                            customNativeAdsClass.showDialog((AppCompatActivity) activity, bannerImage, adContainer, view_id);


                        } else {
                            load_next_data();
                        }
                    }else {
                        load_next_data();
                    }


                }


                else if (advertise.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Full_Native)) {
                    request_count_n = request_count_n + 1;
                    // The AppLovin and Facebook branches both write to Datas.native_fb_full_key,
                    // so it holds the key of whichever of them was dispatched last.
                    Datas.native_fb_full_key = advertise.getAd_key();

                    if (prefManager_data.getApp_Applovin_Full_Native_ads().equalsIgnoreCase("true")){
                        Native_Applovin(advertise.getAd_key());
                    }
                    else {
                        load_next_data();
                    }
                }

                else if (advertise.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Fb_Full_Native)) {
                    request_count_n = request_count_n + 1;
                    Datas.native_fb_full_key = advertise.getAd_key();

                    if (prefManager_data.getApp_Fb_Full_Native_ads().equalsIgnoreCase("true")){
                        Native_Fb(advertise.getAd_key());
                    }else {
                        load_next_data();
                    }

                }

                else if (advertise.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Startup_Native)) {
                    request_count_n = request_count_n + 1;
                    if (prefManager_data.getApp_Startup_Native_ads().equalsIgnoreCase("true")){
                        Appodeal_Native(advertise.getAd_key());
                    }else {
                        load_next_data();
                    }

                }

                else if (advertise.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Native)) {
                    request_count_n = request_count_n + 1;

                    if (prefManager_data.getApp_Admb_Native_ads().equalsIgnoreCase("true")) {
                        displaynativeadmob(advertise.getAd_key());
                    } else {
                        load_next_data();
                    }

                }
                else {
                    // An entry whose adv_name matches none of the known constants is skipped.
                    load_next_data();
                }


            } else {
                // Every entry of this slot has been tried: the entry index restarts and the next
                // slot is taken.
                request_count_n = 0;
                AllDataList.ads_count_native = AllDataList.ads_count_native + 1;
                load_next_data();


            }
        } else {
            // Past the last slot. funLoopCount goes 0 to 1 on the first wrap; on every later wrap
            // it reads 1, sets is_from_fun, resets to 0 and is incremented back to 1.
            AllDataList.ads_count_native = 0;
            request_count_n = 0;
            if (funLoopCount == 1) {
                is_from_fun = true;
                funLoopCount = 0;
            }
            funLoopCount++;
            load_next_add_native();
        }
    }

    /**
     * "NO KEY" marks an entry without a usable key and is skipped. The ad object is kept in
     * FBnativeAd so the listener can read its assets once it loads.
     */
    private void Native_Fb(String key) {
        if (!key.equals("NO KEY")) {

            FBnativeAd = new NativeAd(activity, key);
            // Create listeners for the Native Ad
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " ->Fb onMediaDownloaded");
                }

                // Only reports the event; unlike the AdMob, AppLovin and Appodeal failure paths it
                // does not call load_next_data.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load


                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " ->Fb onError");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdLoaded");


                    // Hidden only once an ad is actually available, so the placeholder stays
                    // visible while loading.
                    bannerImage.setVisibility(View.GONE);

                    // Clears any earlier view registration on this ad object before
                    // registerViewForInteraction binds the new views.
                    FBnativeAd.unregisterView();

                    // Add the Ad view into the ad container.
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);


                    // The outer layout is inflated without a parent; it is what ends up in
                    // adContainer, while the ad view goes into the inner native_ad_container found
                    // inside it.
                    NativeAdLayout nativeAdLayout2 = (NativeAdLayout) inflater.inflate(
                            R.layout.native_ad_layout, null);

                    NativeAdLayout nativeAdLayout = (NativeAdLayout) nativeAdLayout2.findViewById(R.id.native_ad_container);


                    View adView = inflater.inflate(R.layout.native_ad_fan_list_item, null);
                    // Add the AdOptionsView


                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.native_privacy_information_icon_layout);


                    // The options view is bound to both the ad and the inner NativeAdLayout; the
                    // choices container is emptied first so only this one sits at index 0.
                    AdOptionsView adOptionsView = new AdOptionsView(activity, FBnativeAd, nativeAdLayout);


                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);


                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(FBnativeAd.getAdvertiserName());
                    nativeAdBody.setText(FBnativeAd.getAdBodyText());


                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when an ad has no call to action.
                    nativeAdCallToAction.setVisibility(
                            FBnativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    sponsoredLabel.setText(FBnativeAd.getSponsoredTranslation());
                    // Any design other than "default" styles the ad from stored preferences. Each
                    // stored color must be a string Color.parseColor accepts, such as "#RRGGBB",
                    // or it throws IllegalArgumentException.
                    if (!prefManager_data.getAds_design().equals("default")) {

                        // rounded corner drawable

                        GradientDrawable gd = new GradientDrawable();
                        // GradientDrawable takes pixels: a 15 px corner radius and a 5 px stroke,
                        // not density-scaled.
                        gd.setCornerRadius(15);
                        gd.setStroke(5, Color.parseColor(prefManager_data.getButton_stroke_color()));
                        gd.setColor(Color.parseColor(prefManager_data.getButton_color()));
                        nativeAdCallToAction.setBackground(gd);
                        nativeAdCallToAction.setTextColor(Color.parseColor(prefManager_data.getButton_text_color()));

                        RelativeLayout relativeLayout = adView.findViewById(R.id.native_outer_view);
                        relativeLayout.setBackgroundColor(Color.parseColor(prefManager_data.getAdview_background_color()));

                        nativeAdTitle.setTextColor(Color.parseColor(prefManager_data.getText_color()));
                        sponsoredLabel.setTextColor(Color.parseColor(prefManager_data.getText_color()));
                        nativeAdBody.setTextColor(Color.parseColor(prefManager_data.getText_color()));

                        // An empty stored button text falls back to the ad's own call-to-action
                        // text.
                        if (prefManager_data.getButton_text().equals("")) {
                            nativeAdCallToAction.setText(FBnativeAd.getAdCallToAction());
                        } else {
                            nativeAdCallToAction.setText(prefManager_data.getButton_text());
                        }


                    } else {
                        nativeAdCallToAction.setText(FBnativeAd.getAdCallToAction());
                    }

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Only the title and the button are registered as clickable; the media and
                    // icon views are passed separately below.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    FBnativeAd.registerViewForInteraction(
                            adView,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews);


                    // The ad view is attached to the inner layout before the outer layout replaces
                    // whatever adContainer held before.
                    nativeAdLayout.addView(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(nativeAdLayout2);


                }

                @Override
                public void onAdClicked(Ad ad) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " ->Fb onAdClicked");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " ->Fb onLoggingImpression");
                }
            };

            // Load the Native Ad into the Native Ad view.
            FBnativeAd.loadAd(
                    FBnativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build()
            );
        } else {
            load_next_data();
        }
    }

    /**
     * Builds an AdMob AdLoader for one native ad with default options; success fills the medium
     * template into adContainer, and failure reports the message and continues the walk.
     */
    public void displaynativeadmob(String key){

        if (!key.equals("NO KEY")) {

            AdLoader adLoader = new AdLoader.Builder(this.activity, key).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Admob_NativeAd_Loaded");
                    // The template root must be a NativeAdView, since populateUnifiedNativeAdView
                    // registers the asset views on it.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                            .inflate(R.layout.gnt_medium_template_view, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    bannerImage.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Replaces the container's previous size and any positioning rules with full
                    // width and content height.
                    adContainer.setLayoutParams(rparams);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);

                }


            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Admob_NativeAd_Fail -> " + loadAdError.getMessage());
                    // Continues with the entry after this one, because request_count_n was already
                    // advanced before the request.
                    load_next_data();

                }

            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }
        else {
            load_next_data();
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, then attaches the ad;
     * setNativeAd comes last so the views it tracks are already assigned and filled.
     */
    private void populateUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.media_view));

        adView.setHeadlineView(adView.findViewById(R.id.primary));

        adView.setBodyView(adView.findViewById(R.id.body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.icon));

        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        // This button and adView.getCallToActionView() are the same view, both found by
        // R.id.ad_call_to_action, so either reference styles and labels it.
        Button nativeAdCallToAction = adView.findViewById(R.id.ad_call_to_action);
        NativeAdView gnt_template_view = adView.findViewById(R.id.native_ad_view);
        RatingBar ratingBar = adView.findViewById(R.id.rating_bar);
        TextView headlineView = adView.findViewById(R.id.ad_advertiser);
        TextView ad_headline = adView.findViewById(R.id.primary);

        // Same design rule and Color.parseColor requirement as the Facebook path.
        if (!prefManager_data.getAds_design().equals("default")) {

            // rounded corner drawable

            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(15);
            gd.setStroke(5, Color.parseColor(prefManager_data.getButton_stroke_color()));
            gd.setColor(Color.parseColor(prefManager_data.getButton_color()));
            nativeAdCallToAction.setTextColor(Color.parseColor(prefManager_data.getButton_text_color()));
            headlineView.setTextColor(Color.parseColor(prefManager_data.getText_color()));
            ad_headline.setTextColor(Color.parseColor(prefManager_data.getText_color()));
            // Tints the rating stars with the stored text color.
            ratingBar.getProgressDrawable().setColorFilter(Color.parseColor(prefManager_data.getText_color()), PorterDuff.Mode.SRC_IN);
            nativeAdCallToAction.setBackground(gd);
            gnt_template_view.setBackgroundColor(Color.parseColor(prefManager_data.getAdview_background_color()));

            if (prefManager_data.getButton_text().equals("")) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else {
                nativeAdCallToAction.setText(prefManager_data.getButton_text());
            }

        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        }


        // Show the icon if available.
        if (nativeAd.getIcon() == null) {

            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(

                    nativeAd.getIcon().getDrawable());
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


        adView.setNativeAd(nativeAd);

    }


    /**
     * Loads an AppLovin MAX native ad with the SDK-built view; loadAd delivers that view to
     * onNativeAdLoaded. A new loader replaces the field on each call.
     */
    public void Native_Applovin(String key) {

        if (!key.equals("NO KEY")) {

            nativeAdLoader = new MaxNativeAdLoader(key, activity);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {

                    Log.e("kk", "onNativeAdLoaded: " + ad.getAdUnitId());

                    // The ad held from an earlier load is destroyed before the field is
                    // overwritten with the new one.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    YandexMetrica.getReporter(activity, YandexKey).
                            reportEvent(activity.getClass().getSimpleName() + " -> Applovin_NativeAd_Loaded");

                    nativeAd = ad;

                    // A fixed height of 330 dp converted to pixels; e.g. on a 3.0 density screen
                    // the container becomes 990 px tall.
                    int height = AppLovinSdkUtils.dpToPx(activity, 330);
                    RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            height
                    );
                    adContainer.setLayoutParams(rparams);

                    adContainer.removeAllViews();
                    bannerImage.setVisibility(View.GONE);

                    adContainer.addView(nativeAdView);

                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

                    Log.e("kk", "onNativeAdLoadFailed: " + adUnitId + "\t" + error.getMessage());

                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Applovin_NativeAd_Fail -> " + error.getMessage());
                    // A failed load continues the walk at the next entry.
                    load_next_data();
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {}
            });


            nativeAdLoader.loadAd();
        }
        else {
            load_next_data();
        }
    }

    /**
     * Uses the key as the Appodeal app key, initialized for the NATIVE type only. Auto caching is
     * switched off, so exactly the one cache request issued here is made; the callbacks then
     * either show the ad or continue the walk.
     */
    public void Appodeal_Native(String key) {

        if (!key.equals("NO KEY")) {
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.initialize(activity, key, Appodeal.NATIVE);
            Appodeal.cache(activity, Appodeal.NATIVE);
            Appodeal.setNativeCallbacks(new NativeCallbacks() {
                @Override
                public void onNativeLoaded() {
                    // Get unified native ad object
                    if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                        YandexMetrica.getReporter(activity, YandexKey)
                                .reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeAd_Loaded");
                        // Public flag for callers; it is set here and nowhere else in this class.
                        is_appodeal_load = true;

                        bannerImage.setVisibility(View.GONE);

                        // Asks for at most one cached ad; index 0 is the one displayed in a
                        // content-stream view.
                        List<com.appodeal.ads.NativeAd> nativeAds = Appodeal.getNativeAds(1);
                        NativeAdViewContentStream nativeAdView = new NativeAdViewContentStream(activity, nativeAds.get(0));
                        RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        adContainer.setLayoutParams(rparams);
                        adContainer.removeAllViews();
                        // A white background is set on the container behind the Appodeal view;
                        // other networks leave the background unchanged.
                        adContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        adContainer.addView(nativeAdView);
                    }
                }

                @Override
                public void onNativeFailedToLoad() {
                    // Ad failed to load
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeAd_Fail -> ");

                    // A failed load continues the walk at the next entry.
                    load_next_data();
                }

                @Override
                public void onNativeShown(com.appodeal.ads.NativeAd ad) {
                    // Native ad successfully shown
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeAd_NativeShown");
                }

                @Override
                public void onNativeShowFailed(com.appodeal.ads.NativeAd ad) {
                    // Native ad shown failed
                    YandexMetrica.getReporter(activity, YandexKey)
                            .reportEvent(activity.getClass().getSimpleName() + " -> Appodeal_NativeAd_NativeShownFailed");
                }

                @Override
                public void onNativeExpired() {
                    // Native ad is expired and can't be shown
                }

                @Override
                public void onNativeClicked(com.appodeal.ads.NativeAd ad) {
                    // Called when native ad is clicked
                }

            });
        }
        else {
            load_next_data();
        }
    }


}
