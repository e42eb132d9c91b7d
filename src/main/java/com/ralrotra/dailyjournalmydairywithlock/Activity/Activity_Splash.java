/*
 * Shows a fullscreen launch screen, stores the device language if no language is saved yet, and
 * applies that language. It also installs a crash handler and then picks the next step. With a
 * network connection, CheckServerTask runs a host lookup off the main thread. If that lookup
 * succeeds, pre_data and this activity are handed to LaunchSplash. Otherwise, or when offline from
 * the start, Activity_Start is opened and the splash is finished. pre_data is assigned in onCreate
 * before the task starts, because onPostExecute reads it.
 */
package com.ralrotra.dailyjournalmydairywithlock.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.LaunchSplash;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.preferences.AppPrefs;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.openMenu.PopUpClick;
import com.ralrotra.dailyjournalmydairywithlock.R;
import com.yandex.metrica.YandexMetrica;

import java.net.InetAddress;
import java.util.Locale;

public class Activity_Splash extends AppCompatActivity {
    CheckNetworkConnection networkChecker;
     PrefManager_data pre_data;
    MaxInterstitialAd maxInterstitialAd;

    public static ads_data_parcels ads_data;
    public static int advertise_size;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An empty saved language means none was chosen yet, so the device locale's language code
        // (for example "en") is saved first and then applied by PopUpClick.changeLanguage.
        if (new AppPrefs(this).getLanguage().equalsIgnoreCase("")) {
            new AppPrefs(this).setLanguage(Locale.getDefault().getLanguage());
        }

        // Replaces the process-wide handler, so an uncaught exception on any thread reports its
        // message to YandexMetrica as an event and as a "crash" error, then ends the process with
        // status 1.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                YandexMetrica.reportEvent(throwable.getMessage());
                YandexMetrica.reportError("crash", throwable.getMessage());
                System.exit(1);
            }
        });
        PopUpClick.changeLanguage(this, new AppPrefs(this).getLanguage());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_init);
        networkChecker = new CheckNetworkConnection(this);
        pre_data=new PrefManager_data(this);
                // Without a connection the server check is skipped, and finish() takes the splash
                // off the back stack so Back cannot return to it.
                if (networkChecker.isConnectingToInternet()) {
                    new CheckServerTask().execute();
                }  else {
                    startActivity(new Intent(this, Activity_Start.class));
                    finish();
                }
    }

    /**
     * Declared as an inner class so onPostExecute, which runs on the main thread, can reach
     * pre_data and the enclosing activity.
     */
    class CheckServerTask extends AsyncTask<Void, Void, Boolean> {

        private Exception exception;

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Only a failed lookup or probe counts as offline; the probe result itself is ignored
                InetAddress.getByName("status.adserver.example").isReachable(3000);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean reachable) {
            // On success LaunchSplash gets Activity_Start.class as its target, and this activity
            // is not finished here.
            if (reachable) {
                LaunchSplash.get_ad_data(pre_data,Activity_Splash.this,Activity_Start.class);
                LaunchSplash.privacy_about(pre_data,Activity_Splash.this);
            }
            else {
                startActivity(new Intent(Activity_Splash.this,Activity_Start.class));
                finish();
            }
        }
    }
}
