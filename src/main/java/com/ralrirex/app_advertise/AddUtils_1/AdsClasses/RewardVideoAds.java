/*
 * Runs a rewarded-video ad waterfall over the slots in AllDataList.list_reward_video_ads, trying
 * AdMob, AppLovin MAX and Appodeal entries in the order the data lists them. Outcomes go back to
 * the caller through two static listener interfaces. AdShowQue is the entry point: it advances the
 * shared slot counter, checks connectivity and hands off to load_next_reward_video, which decides
 * whether and where to walk the list. load_next_data moves a cursor through each slot's networks
 * and starts the async SDK loads and shows, whose callbacks fire the reward or error listener. All
 * state is static and shared across calls and activities, so both listeners must be set before
 * AdShowQue runs.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralrirex.app_advertise.AddUtils_1.AdvertiseConstant;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.R;
import com.safedk.android.internal.special.SpecialsBridge;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

/**
 * Every member is static, so an instance carries no state of its own.
 */
public class RewardVideoAds {
    // Yandex AppMetrica reporter API key
    private static final String Yandex_Metrica_KEY = "YOUR_YANDEX_METRICA_API_KEY";

    /**
     * Receives failure notices: SDK load and show failures, and the no-ad outcomes of
     * load_next_reward_video, call onAddErrorListener on it.
     */
    public static  OnAdsListener mOnAdsListener;
    /**
     * AdMob ad kept between calls: set when a load finishes, read by load_next_data to choose
     * between showing and loading, and cleared when the ad is shown, dismissed or fails to load.
     */
    private static RewardedAd rewardedAd;
    static PrefManager_data prefManager_data;
    /**
     * Slots of the waterfall; each slot's getType_pList() is the ordered list of networks tried
     * for that slot.
     */
    public static List<adver_p> reward_video_list;
    static  AppCompatActivity mContext;
    public static CheckNetworkConnection cd;
    /**
     * Copy of AllDataList.ads_count_reward_video taken in AdShowQue after the increment;
     * load_next_reward_video compares the live counter with it plus one.
     */
    public static  int reward_video_count;
    /**
     * Counters that toggle between 0 and 1: fallbackCount tells the first wrap past the end of the
     * list from the second, and cycleCount lets only every other call through in the
     * one-past-the-copy case.
     */
    static int fallbackCount,cycleCount;
    /**
     * Index of the next network to try inside the current slot; it is raised before each attempt,
     * so a recursive call moves on to the next network.
     */
    public static int request_count;
    /**
     * Set by load_next_data on its second wrap past the end of the list; load_next_reward_video
     * then either retries once from slot 0 or reports an error.
     */
    public static boolean is_from_fun;
    /**
     * Last AppLovin ad reported as loaded; while it is non-null, load_next_data starts no new
     * AppLovin request. The listener clears it on completion, reward or failure.
     */
    private static MaxAd maxAd;
    /**
     * Receives reward notices from the AdMob dismissal, AppLovin reward and Appodeal finished
     * callbacks.
     */
    public static OnCloseListener mOnPositiveListener;
    /**
     * Shared by the AppLovin and Appodeal paths; it cannot be cancelled, so it stays up until a
     * callback dismisses it.
     */
    static ProgressDialog progressDialog;
    /**
     * Latest MaxRewardedAd instance; either AppLovin helper replaces it.
     */
    public static MaxRewardedAd maxRewardedAd;
    public static Activity newContext;

    /**
     * Only stores the context in the shared static field.
     */
    public RewardVideoAds(AppCompatActivity context) {
        mContext = context;
    }

    /**
     * With three slots and the counter at 1 before the call, it becomes 2 and the walk starts at
     * slot 2. On the next call it becomes 3, which load_next_reward_video treats as past the end
     * and wraps back to slot 0.
     */
    public static void AdShowQue(AppCompatActivity context){
        mContext = context;
        // Every request starts with the first network of its slot.
        request_count = 0;
        AllDataList.ads_count_reward_video++;
        reward_video_count = AllDataList.ads_count_reward_video;
        prefManager_data = new PrefManager_data(mContext);
        reward_video_list = AllDataList.list_reward_video_ads;
        is_from_fun = false;

        cd = new CheckNetworkConnection(context);

        // Without a connection no network is tried and neither listener is called; the user only
        // sees a dismissible alert.
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(context);
            reward_video_list = AllDataList.list_reward_video_ads;
            load_next_reward_video();
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.unable_to_load));
            builder.setMessage(context.getResources().getString(R.string.fail_reward));
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    /**
     * Chooses between reporting an error, wrapping the counter, or handing the current slot to
     * load_next_data. For example, with three slots and the counter at 2 (copy 2), 2 is below 3,
     * is non-zero and is not 3, so load_next_data runs.
     */
    public static void load_next_reward_video(){

        // Only when all three flags read "false", ignoring case, can no network run, so failure is
        // reported at once. Any other flag value still walks the list, and load_next_data skips
        // that network.
        if (prefManager_data.getApp_Admb_Reward_Video_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Applovin_Reward_Video_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Startup_Reward_Video_ads().equalsIgnoreCase("false")){
            changeActivity(mContext);
        }else {
            // An empty slot list also ends in the error listener.
            if (reward_video_list.size()!=0) {

                if (AllDataList.ads_count_reward_video < reward_video_list.size()) {
                    if (AllDataList.ads_count_reward_video!=0) {
                        // The counter is one past the copy taken in AdShowQue. Calls alternate:
                        // one loads and raises cycleCount, the next resets it and returns without
                        // loading or calling a listener.
                        if (AllDataList.ads_count_reward_video == (reward_video_count + 1)) {
                            if (cycleCount == 1) {
                                is_from_fun = false;
                                cycleCount = 0;
                            } else {
                                cycleCount ++;
                                load_next_data();
                            }
                        }else {
                            load_next_data();
                        }
                    }else {

                        // Counter at 0 after a second wrap: load the list again only if the copy
                        // is non-zero, which also zeroes the copy so the next such case reports an
                        // error instead.
                        if (is_from_fun){
                            if (reward_video_count!=0){
                                reward_video_count = 0;
                                load_next_data();
                            }else {
                                changeActivity(mContext);
                            }

                            // Cleared after load_next_data returns, so a later walk from slot 0
                            // takes the normal branch.
                            is_from_fun = false;
                        }else {
                            load_next_data();
                        }

                    }
                } else {
                    // Past the end: reset all cursors and recurse. Because the list is non-empty
                    // and is_from_fun is now false, the second call goes straight to
                    // load_next_data at slot 0, so the recursion is one level deep.
                    AllDataList.ads_count_reward_video = 0;
                    reward_video_count = 0;
                    request_count = 0;
                    is_from_fun = false;
                    load_next_reward_video();
                }

            }else {
                changeActivity(mContext);
            }
        }

    }

    /**
     * Walks the current slot's networks from request_count, recursing to skip disabled or unknown
     * ones. It moves to the next slot when a slot runs out and wraps when the list runs out. It
     * stops at the first network whose SDK request it starts, and the SDK callbacks take over from
     * there.
     */
    public static void load_next_data(){
        if (AllDataList.ads_count_reward_video < reward_video_list.size()) {
            // request_count still indexes into this slot's network list.
            if (request_count < reward_video_list.get(AllDataList.ads_count_reward_video).getType_pList().size()) {
                adv_data advertise_ob = reward_video_list.get(AllDataList.ads_count_reward_video).getType_pList().get(request_count).getAdvertise_ob();
                if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Admb_Reward_Video)) {
                    // Raised before the attempt, so any recursive call below tries the next
                    // network in the slot.
                    request_count++;
                    if (prefManager_data.getApp_Admb_Reward_Video_ads().equalsIgnoreCase("true")) {
                        // A cached ad is shown now; otherwise a load is started.
                        if (rewardedAd != null) {

                            // The dismissal callback is attached only inside the earned-reward
                            // listener. So only after a reward does dismissal call
                            // onAdsEarnedRewardClick and clear the cached ad.
                            SpecialsBridge.rewardedAdShow(rewardedAd, mContext, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    // Handle the reward.
                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Admob_RewardAd_UserEarnedReward");
                                    FullScreenContentCallback fullScreenContentCallback =
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Admob_RewardAd_ShowedFullScreenContent");
                                                    // Called when ad is shown.
                                                    rewardedAd = null;

                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Admob_RewardAd_FailedToShowFullScreenContent -");
                                                    // Called when ad fails to show.
                                                }

                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Admob_RewardAd_DismissedFullScreenContent");
                                                    // Called when ad is dismissed.
                                                    // Don't forget to set the ad reference to null so you
                                                    // don't show the ad a second time.
                                                    mOnPositiveListener.onAdsEarnedRewardClick();
                                                    rewardedAd = null;
                                                }
                                            };
                                    rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                                }
                            });


                        } else {
                            // The load runs asynchronously while the walk goes on to the next
                            // network at once. A successful load is shown by a later request, but
                            // a load failure still calls the error listener.
                            displayAdmobRewardAd(mContext, advertise_ob.getAd_key());
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Applovin_Reward_Video)) {
                    request_count++;
                    if (prefManager_data.getApp_Applovin_Reward_Video_ads().equalsIgnoreCase("true")) {

                        // If an AppLovin ad is still held, nothing is requested and the walk stops
                        // here without any listener call.
                        if (maxAd == null) {
                            displayApplovinRewardAd(mContext, advertise_ob.getAd_key());
                        }
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(AdvertiseConstant.Appodeal_Reward_Video)) {
                    request_count++;
                    // Appodeal entries are gated by the Startup flag.
                    if (prefManager_data.getApp_Startup_Reward_Video_ads().equalsIgnoreCase("true")) {

                        // An entry whose key is "NO KEY" starts nothing and ends the walk without
                        // any listener call.
                        if (!advertise_ob.getAd_key().equals("NO KEY")) {

                            progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Showing Ad...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // With auto caching off, the explicit cache call below is what
                            // requests the video; the callbacks then show it as soon as it loads.
                            Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false);
                            Appodeal.initialize(mContext, advertise_ob.getAd_key(), Appodeal.REWARDED_VIDEO, true);
                            Appodeal.cache(mContext, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {

                                @Override
                                public void onRewardedVideoLoaded(boolean b) {
                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoLoaded");
                                    // The dialog goes away before the video is shown over the
                                    // activity.
                                    progressDialog.dismiss();
                                    Appodeal.show(mContext, Appodeal.REWARDED_VIDEO);
                                }

                                @Override
                                public void onRewardedVideoFailedToLoad() {
                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoFailedToLoad");
                                    // Failure to load is reported to the caller; no further
                                    // network is tried.
                                    mOnAdsListener.onAddErrorListener();
                                }

                                @Override
                                public void onRewardedVideoShown() {
                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoShown");
                                }

                                @Override
                                public void onRewardedVideoShowFailed() {

                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoShowFailed");


                                }

                                @Override
                                public void onRewardedVideoFinished(double v, String s) {

                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoFinished");
                                    // A finished video counts as an earned reward.
                                    mOnPositiveListener.onAdsEarnedRewardClick();


                                }

                                @Override
                                public void onRewardedVideoClosed(boolean b) {

                                    YandexMetrica.getReporter(mContext, Yandex_Metrica_KEY).reportEvent(mContext.getClass().getSimpleName() + " -> Appodeal_RewardAd_RewardedVideoClosed");

                                }

                                @Override
                                public void onRewardedVideoExpired() {

                                }

                                @Override
                                public void onRewardedVideoClicked() {

                                }
                            });
                        }
                    } else {
                        load_next_data();
                    }
                } else {
                    // Unknown network names are skipped.
                    request_count++;
                    load_next_data();
                }

            } else {
                // Slot exhausted: go to the first network of the next slot.
                request_count = 0;
                AllDataList.ads_count_reward_video++;
                load_next_data();
            }
        } else {
            // Whole list exhausted: wrap to slot 0. On the first wrap fallbackCount goes 0 to 1
            // and the list is walked again normally. On the second it is 1, so is_from_fun is set
            // and the count goes 0 then 1, leaving load_next_reward_video to retry once or report
            // an error.
            AllDataList.ads_count_reward_video = 0;
            request_count = 0;
            if (fallbackCount == 1){
                is_from_fun = true;
                fallbackCount = 0;
            }
            fallbackCount++;
            load_next_reward_video();
        }
    }


    /**
     * Every no-ad outcome of the waterfall ends here as an error-listener call.
     */
    private static void changeActivity(AppCompatActivity context) {
        mOnAdsListener.onAddErrorListener();
    }


    public interface  OnAdsListener{
        void onAddLoadedListener();
        void onAddErrorListener();
    }
    public interface  OnCloseListener{
        void onAdsCloseClick();
        void onAdsEarnedRewardClick();

    }

    /**
     * Must be set before any ad can finish, because the reward callbacks call it directly.
     */
    public static void setOnCloseListener(OnCloseListener listener) {
        mOnPositiveListener = listener;
    }

    /**
     * Must be set before AdShowQue, because several failure paths, some of them synchronous, call
     * it directly.
     */
    public static void setOnFailListener(OnAdsListener listener) {
        mOnAdsListener = listener;
    }


    /**
     * Preloads an AdMob rewarded ad into the shared field so that a later load_next_data shows it
     * without waiting. Any progress dialog is dismissed whether the load succeeds or fails.
     */
    public static void loadAdmobRewardAd(AppCompatActivity activity, String key) {
        AdRequest adRequest = new AdRequest.Builder().build();


        RewardedAd.load(activity, key,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        super.onAdFailedToLoad(loadAdError);
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Admob_RewardAd_Fail -> " + loadAdError.getMessage());
                        rewardedAd = null;
                        // The dialog is created only by the AppLovin and Appodeal paths, so it may
                        // not exist yet.
                        if (progressDialog != null) progressDialog.dismiss();
                        mOnAdsListener.onAddErrorListener();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd mrewardedAd) {
                        rewardedAd = mrewardedAd;
                        if (progressDialog != null) progressDialog.dismiss();

                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Admob_RewardAd_ShowedFullScreenContent");
                                        // Called when ad is shown.
                                        rewardedAd = null;

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Admob_RewardAd_FailedToShowFullScreenContent -");
                                        // Called when ad fails to show.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Admob_RewardAd_DismissedFullScreenContent");
                                        // Called when ad is dismissed.
                                        // Don't forget to set the ad reference to null so you
                                        // don't show the ad a second time.
                                        mOnPositiveListener.onAdsEarnedRewardClick();
                                        rewardedAd = null;
                                    }
                                };
                    }
                });
    }
    /**
     * Same failure handling as loadAdmobRewardAd, but a successful load only caches the ad and
     * leaves the dialog alone. Showing is left to the next load_next_data call.
     */
    public static void displayAdmobRewardAd(AppCompatActivity activity, String key) {

        AdRequest adRequest = new AdRequest.Builder().build();


        RewardedAd.load(activity,key,
                adRequest,new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        super.onAdFailedToLoad(loadAdError);
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Admob_RewardAd_Fail -> "+loadAdError.getMessage());
                        rewardedAd = null;
                        if (progressDialog != null) progressDialog.dismiss();
                        mOnAdsListener.onAddErrorListener();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd mrewardedAd) {
                        rewardedAd = mrewardedAd;

                    }
                });
    }


    /**
     * Preloads an AppLovin rewarded ad after initialising Audience Network. Its listener only logs
     * events and reloads with the same key after each hidden ad, so an ad stays cached. None of
     * its callbacks call either listener.
     */
    public static void loadApplovinRewardAd(AppCompatActivity activity,String key) {
        mContext = activity;
        AudienceNetworkAds.initialize(activity);

            maxRewardedAd = MaxRewardedAd.getInstance(key, activity);
            maxRewardedAd.loadAd();
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {

                }

                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_InterstitialAd_Loaded");
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_InterstitialAd_Displayed");
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                    // The reload replaces the shared instance and registers a fresh listener on
                    // it.
                    loadApplovinRewardAd(mContext, key);

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_InterstitialAd_AdClicked -> ");
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_InterstitialAd_LoadFail -> " + maxError.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_InterstitialAd_DisplayFailed -> " + maxError.getMessage());
                }
            });

    }
    /**
     * Shows the dialog and initialises the AppLovin SDK with MAX as mediation provider. Once
     * initialised, it requests an ad and shows it as soon as it loads. Reward, failure and
     * completion callbacks update maxAd and notify the listeners.
     */
    public static void displayApplovinRewardAd(AppCompatActivity activity,String key) {

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Showing Ad...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The mediation provider is set before initializeSdk so that initialisation uses MAX.
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);

        AppLovinSdk.initializeSdk( activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                maxRewardedAd = MaxRewardedAd.getInstance(key, activity);
                // The listener is registered before loadAd, so the load callbacks cannot arrive
                // before it exists.
                maxRewardedAd.setListener(new MaxRewardedAdListener() {


                    @Override
                    public void onRewardedVideoStarted(MaxAd maxAd) {

                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_RewardedVideoStarted");
                    }

                    @Override
                    public void onRewardedVideoCompleted(MaxAd maxAd) {
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_RewardedVideoCompleted");
                        // Qualified with the class name because the parameter shadows the static
                        // field.
                        RewardVideoAds.maxAd = null;
                    }

                    @Override
                    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_UserRewarded");
                        mOnPositiveListener.onAdsEarnedRewardClick();
                        RewardVideoAds.maxAd = null;
                    }

                    @Override
                    public void onAdLoaded(final MaxAd maxAd1) {
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_AdLoaded");

                        // The parameter is named maxAd1 so this assigns the static field, which
                        // blocks further AppLovin requests until a callback clears it.
                        maxAd= maxAd1;
                        progressDialog.dismiss();
                        // If the instance is not ready, the dialog is already gone and no ad or
                        // listener call follows.
                        if (maxRewardedAd.isReady())
                        {
                            maxRewardedAd.showAd();
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_AdDisplayed");
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {


                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_Fail -> "+maxError.getMessage());
                        // This method has no parameter named maxAd, so the unqualified name
                        // reaches the static field.
                        maxAd = null;
                        progressDialog.dismiss();
                        mOnAdsListener.onAddErrorListener();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        YandexMetrica.getReporter(activity, Yandex_Metrica_KEY).reportEvent(activity.getClass().getSimpleName() + " -> Applovin_RewardAd_DisplayFailed -> "+maxError.getMessage());
                        RewardVideoAds.maxAd = null;
                        progressDialog.dismiss();
                        mOnAdsListener.onAddErrorListener();
                    }
                });
                // The load is started only after the SDK reports it is initialised and the
                // listener is in place.
                maxRewardedAd.loadAd();
            }
        });
    }
}
