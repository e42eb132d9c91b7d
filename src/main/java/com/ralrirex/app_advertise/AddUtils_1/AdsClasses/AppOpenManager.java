/*
 * Loads an AdMob app-open ad and shows it when the app comes back to the front, then loads the
 * next one after each is dismissed. The constructor registers this object for all of the
 * application's activity lifecycle callbacks and starts the first load. Only the start and stop
 * callbacks do anything.
 */
package com.ralrirex.app_advertise.AddUtils_1.AdsClasses;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;

// Shows the app-open ad each time the app comes back to the front
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final PrefManager_data prefManager_data;
    /**
     * Null until a load succeeds, and set back to null as soon as an ad is taken to show, so each
     * loaded ad shows at most once.
     */
    private AppOpenAd appOpenAd;
    /**
     * Raised on every start and lowered on every stop. Because it begins at 1, a stop must first
     * bring it to 0 before any start can show an ad.
     */
    private int startedActivities = 1;

    public AppOpenManager(AppCompatActivity activity) {
        prefManager_data = new PrefManager_data(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        fetchAd(activity);
    }

    private void fetchAd(Activity activity) {
        if (prefManager_data.getIs_app_Admb_App_Open_ads().equalsIgnoreCase("true")) {
            AppOpenAd.load(activity, prefManager_data.getApp_Admb_App_Open_ads(), new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }
                    });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so the comparison sees the old value: a start that finds 0 shows the ad
        // and leaves the count at 1.
        if (startedActivities++ == 0 && appOpenAd != null) {
            AppOpenAd ad = appOpenAd;
            appOpenAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd(activity);
                }
            });
            ad.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
