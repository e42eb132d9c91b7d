/*
 * Runs the splash screen's online start against the local ad server and checks where the app lands
 * and what it keeps. Each test can replace the files the server hands out through serve. A good
 * config is stored verbatim and parsed into the static AllDataList lists, and the start screen
 * then opens. A status other than 1, a stopped server, a missing optional flag or missing exit ads
 * all still reach the start screen. An enabled lock ad opens the lock screen instead.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrirex.app_advertise.AddUtils_1.AllDataList;
import com.ralrirex.app_advertise.AddUtils_1.ScreenLockActivity;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.R;
import com.ralrirex.app_advertise.openMenu.PrivacyPolicyActi;
import com.ralrotra.dailyjournalmydairywithlock.Activity.Activity_Start;

import adserver.AdServer;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** The ad-server issue: Activity_Splash's online path. */
public class SplashOnlineTest extends AppCase {

    @Test
    public void onlineStartStoresAndParsesTheConfigThenOpensTheStartScreen() throws Exception {
        Activity activity = startApp();

        assertTrue(activity instanceof Activity_Start);
        // The stored JSON must match the served mngapp.php exactly.
        String served = new String(Files.readAllBytes(new File(EXAMPLE, "mngapp.php").toPath()));
        assertEquals(served, new PrefManager_data(activity).getJsonData());
        assertEquals("true", new PrefManager_data(activity).getApp_Admb_Inter_ads());
        // The first interstitial entry's first ad type must be named admb_inter.
        assertEquals("admb_inter", AllDataList.list_intertial_ads.get(0).getType_pList().get(0).getAdvertise_ob().getAdv_name());
        assertEquals(1, AllDataList.list_native_ads.size());
        assertEquals(1, AllDataList.list_reward_video_ads.size());
    }

    /** The crash handler the splash and then the start screen set ends the process. */
    @Test
    public void aCrashOnTheSplashOrTheStartScreenEndsTheApp() {
        // The splash installs the crash handler; follow then moves on to the start screen, which
        // installs its own, and each handler must exit with status 1.
        driver.launch();
        assertEquals("exit 1", exitOf(SplashOnlineTest::crash));
        driver.follow();
        assertEquals("exit 1", exitOf(SplashOnlineTest::crash));
    }

    private static void crash() {
        // Calls the installed default handler directly, as an uncaught exception on this thread
        // would.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("crash"));
    }

    @Test
    public void aConfigMissingAnOptionalFlagIsParsedAndOneMissingItsExitAdsStillLeadsToTheStartScreen() throws Exception {
        JSONObject config = config();
        // Drops one flag from the priority section's app_info, and parsing still fills one
        // interstitial entry.
        priority(config).getJSONObject("app_info").remove("app_Fb_Medium_Rectangle_ads");
        serve("mngapp.php", config);
        assertTrue(startApp() instanceof Activity_Start);
        assertEquals(1, AllDataList.list_intertial_ads.size());

        config.remove("exit_ads");
        serve("mngapp.php", config);
        assertTrue(startApp() instanceof Activity_Start);
    }

    @Test
    public void aConfigWhoseStatusIsNotOneLeadsStraightToTheStartScreen() throws Exception {
        // With status 0 no ads are parsed, so the ad lists stay empty.
        serve("mngapp.php", config().put("status", "0"));

        assertTrue(startApp() instanceof Activity_Start);
        assertTrue(AllDataList.list_intertial_ads.isEmpty());
    }

    @Test
    public void aServerThatIsDownLeadsStraightToTheStartScreen() throws Exception {
        // The port is kept so that the finally block restarts the server at the same address for
        // later tests.
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            assertTrue(startApp() instanceof Activity_Start);
            assertTrue(AllDataList.list_intertial_ads.isEmpty());
        } finally {
            server = AdServer.start(SERVED, port);
        }
    }

    @Test
    public void anEnabledLockAdOpensTheLockScreenOnItsPlayStorePage() throws Exception {
        JSONObject config = config();
        // Enables the first lock ad; the lock screen then loads the store page for
        // com.example.app11.
        config.getJSONArray("lock_ads").getJSONObject(0).put("enabled", "true");
        serve("mngapp.php", config);

        Activity activity = startApp();

        assertTrue(activity instanceof ScreenLockActivity);
        WebView page = activity.findViewById(R.id.webview_lock);
        driver.idleUntil(() -> page.getUrl() != null);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app11", page.getUrl());
    }

    @Test
    public void thePolicyIsCachedOnTheOnlineStartAndShownByPrivacyPolicy() throws Exception {
        Activity start = startApp();
        // The policy is cached only after the start screen opens, so the test waits until it is
        // stored.
        driver.idleUntil(() -> !new PrefManager_data(start).getPrivacyAbout().isEmpty());

        Activity privacy = driver.open(new Intent(start, PrivacyPolicyActi.class));

        assertEquals("Privacy policy\n\nThe diary stays on your phone.",
                ((TextView) privacy.findViewById(R.id.webview)).getText().toString().trim());
    }
}
