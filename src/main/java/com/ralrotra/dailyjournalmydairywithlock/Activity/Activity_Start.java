/*
 * Start screen with a native ad, a menu, and share and rate buttons. Tapping the start image first
 * checks storage permission. Only when it is granted does InitTask run, after a 1000 ms delay on
 * initHandler. InitTask reports back through onInitCompiled, which queues an interstitial ad and,
 * once the ad is dismissed, opens PasswordActivity or MainActivity. The static
 * IntertialAds.newContext is set to this activity in onCreate and onResume. A pending delayed
 * start is cancelled in onPause.
 */
package com.ralrotra.dailyjournalmydairywithlock.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.IntertialAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.NativeAds;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.ExitActivity;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
import com.ralrirex.app_advertise.AddUtils_1.preferences.AppPrefs;
import com.ralrirex.app_advertise.openMenu.PopUpClick;
import com.ralrotra.dailyjournalmydairywithlock.BuildConfig;
import com.ralrotra.dailyjournalmydairywithlock.R;
import com.ralrotra.dailyjournalmydairywithlock.init.InitTask;
import com.ralrotra.dailyjournalmydairywithlock.main.MainActivity;
import com.ralrotra.dailyjournalmydairywithlock.security.PasswordActivity;
import com.ralrotra.dailyjournalmydairywithlock.shared.MyDiaryApplication;
import com.yandex.metrica.YandexMetrica;

public class Activity_Start extends AppCompatActivity implements InitTask.InitCallBack {
    AppPrefs prefs;
    String language;
    Activity activity;
    /**
     * All four permissions are requested together, with request code 2, whenever read-storage
     * access is missing.
     */
    static String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE};
    int PERMISSION_ALL = 1;

    ImageView imgstart;
    CheckNetworkConnection networkChecker;
    /**
     * Delay in milliseconds between a granted tap and the start of InitTask.
     */
    private int initTime = 1000;
    /**
     * Created on the main thread in onCreate, so posted runnables run there; onPause clears it.
     */
    Handler initHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        prefs = new AppPrefs(this);
        language = prefs.getLanguage();
        initHandler=new Handler();

        networkChecker = new CheckNetworkConnection(this);
        // Set before the views and the native ad are built, so the ad helper holds this activity
        // from the start.
        IntertialAds.newContext=this;
        initView();


        // Same reporting handler as the splash, installed again for this screen; it reports the
        // message, then exits with status 1.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                YandexMetrica.reportEvent(throwable.getMessage());
                YandexMetrica.reportError("crash", throwable.getMessage());
                System.exit(1);
            }
        });
        RelativeLayout rl_native = findViewById(R.id.rl_native_ad);
        ImageView img_native = findViewById(R.id.img_native);
        // The NativeAds instance is not kept; it only receives the two views to fill.
        new NativeAds(this, img_native, rl_native);
        activity=this;
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpClick.OpenPopUp(Activity_Start.this, v, getResources().getString(R.string.app_name), new AppPrefs(Activity_Start.this),
                        BuildConfig.APPLICATION_ID);
            }
        });

    }

    private void initView() {
        imgstart = findViewById(R.id.imgstart);
        imgstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is missing, the request dialog is shown and this tap starts
                // nothing more, so a later tap is needed to begin initialization.
                if(checkReadStoragePermission(Activity_Start.this)){
                    // Posted on initHandler rather than run directly, so leaving the screen within
                    // the 1000 ms window cancels it.
                    initHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new InitTask(Activity_Start.this,Activity_Start.this).execute();
                        }
                    }, initTime);
                }
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpClick.shareApp(Activity_Start.this, getResources().getString(R.string.app_name), BuildConfig.APPLICATION_ID);

            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpClick.rate(Activity_Start.this, BuildConfig.APPLICATION_ID);

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, dropping a delayed InitTask
        // start that has not fired yet.
        initHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared ad context when returning here, since it is a static field other
        // screens may assign.
        IntertialAds.newContext=this;
    }

    /**
     * Returns true when READ_EXTERNAL_STORAGE is granted, or on API levels below 16 where no
     * runtime check is made. Otherwise it requests PERMISSIONS and returns false right away,
     * before the user answers.
     */
    public static boolean checkReadStoragePermission(Activity activity) {
        boolean flag = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                flag = true;
            } else {

                flag = false;
            }
            if (!flag) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 2);
            }
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void onBackPressed() {
        // Logs the back press with the class name. super is not called, so this activity stays
        // open while ExitActivity is shown with the app id.
        YandexMetrica.getReporter(this, Utils.APPMITRICA).reportEvent("Back From  " + getClass().getSimpleName());

        startActivity(new Intent(this, ExitActivity.class).putExtra(
                "appid",BuildConfig.APPLICATION_ID));

    }

    @Override
    public void onInitCompiled(boolean showReleaseNote) {
        // Both branches queue the interstitial with 0 and an empty string, and navigate only in
        // the dismiss callback. This activity is not finished, so Back from the next screen
        // returns here.
        if (((MyDiaryApplication) getApplication()).isHasPassword()) {
            IntertialAds.AdShowQue(0, Activity_Start.this, "", new IntertialAds.OnAdsListener() {
                @Override
                public void onAddDismissListener() {
                    Intent intent = new Intent(Activity_Start.this, PasswordActivity.class);
                    // Opens the password screen in verify mode and forwards the release-note flag
                    // received from InitTask.
                    intent.putExtra("password_mode", PasswordActivity.VERIFY_PASSWORD);
                    intent.putExtra("showReleaseNote",showReleaseNote);
                    startActivity(intent);
                }
            });

        } else {
            IntertialAds.AdShowQue(0, this, "", new IntertialAds.OnAdsListener() {
                @Override
                public void onAddDismissListener() {
                    Intent intent = new Intent(Activity_Start.this, MainActivity.class);
                    intent.putExtra("showReleaseNote",showReleaseNote);
                    startActivity(intent);
                }
            });

        }
    }

}
