/*
 * Tests the ad library's interstitial, custom interstitial and reward video as the app uses them.
 * Each test edits the example ad config or view files and serves them before starting the app,
 * then calls the static IntertialAds or RewardVideoAds methods and counts what their listeners
 * hear in calls. AppCase resets the served files and the library's statics before each test, so
 * the counts start at zero. The networks differ in order: some show the ad and call the listener
 * on close, others call it at once and show the ad behind a progress dialog.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.IntertialAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.RewardVideoAds;
import com.ralrirex.app_advertise.Intertial.activity.CustomIntertitialAdvertiseActivity;
import com.ralrirex.app_advertise.R;
import com.ralrotra.dailyjournalmydairywithlock.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The ad-slots issue: the interstitial before navigation, the custom interstitial and the reward video. */
public class InterstitialAdsTest extends AppCase {

    /** Calls heard: [0] the ad listener or the reward, [1] the reward's failure. */
    private final int[] calls = {0, 0};
    /**
     * Each listener call adds one to calls[0].
     */
    private final IntertialAds.OnAdsListener listener = () -> calls[0]++;

    /** The type_p entry of the config's "I" slot. */
    private static JSONObject interstitialSlot(JSONObject config) throws Exception {
        // The first type_p entry of the first adver_p slot.
        return priority(config).getJSONArray("adver_p").getJSONObject(0)
                .getJSONArray("type_p").getJSONObject(0);
    }

    /** Starts the app online with the example config, its interstitial slot naming the given ad. */
    private AppCompatActivity startWith(String adName) throws Exception {
        JSONObject config = config();
        // The ad name picks the network, and it is served before startApp so the start loads this
        // config.
        interstitialSlot(config).getJSONObject("advertise").put("adv_name", adName);
        serve("mngapp.php", config);
        return (AppCompatActivity) startApp();
    }

    private static void offline() {
        // With no active network the library's code sees the device as offline from here on.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** The ad shows and closes, and only then is the listener called. */
    private void showsTheAdThenCallsTheListener(AppCompatActivity start) {
        IntertialAds.AdShowQue(0, start, "", listener);
        // Not called synchronously: the listener waits for the ad to close.
        assertEquals(0, calls[0]);
        driver.idleUntil(() -> calls[0] > 0);
        // The extra 200 ms check that closing does not call the listener a second time.
        driver.idle(200);
        assertEquals(1, calls[0]);
    }

    /** The listener is called at once, then the ad shows from behind a "Showing Ad..." dialog. */
    private void callsTheListenerThenShowsTheAd(AppCompatActivity start) {
        IntertialAds.AdShowQue(0, start, "", listener);
        // Called synchronously, before the ad is shown.
        assertEquals(1, calls[0]);
        driver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Showing Ad...", shadowOf(dialog).getMessage());
        driver.idleUntil(() -> !dialog.isShowing());
        // Still one call once the dialog is gone, so closing the ad calls nothing more.
        assertEquals(1, calls[0]);
    }

    @Test
    public void anAdmobInterstitialShowsAndClosesBeforeTheListener() throws Exception {
        showsTheAdThenCallsTheListener(startWith("admb_inter"));
    }

    @Test
    public void anAppodealInterstitialShowsAndClosesBeforeTheListener() throws Exception {
        showsTheAdThenCallsTheListener(startWith("startup_inter"));
    }

    @Test
    public void anAppLovinInterstitialShowsAfterTheListener() throws Exception {
        callsTheListenerThenShowsTheAd(startWith("applovin_inter"));
    }

    @Test
    public void aFacebookInterstitialShowsAfterTheListener() throws Exception {
        callsTheListenerThenShowsTheAd(startWith("fb_inter"));
    }

    @Test
    public void anAdmobInterstitialShownAgainBeforeTheNextLoadsFailsToShowAndStillCallsTheListener() throws Exception {
        AppCompatActivity start = startWith("admb_inter");
        IntertialAds.AdShowQue(0, start, "", listener);
        IntertialAds.AdShowQue(0, start, "", listener);
        driver.idle(500);
        // Two calls in total: the second, with no ad loaded, still reaches the listener.
        assertEquals(2, calls[0]);
    }

    /** The activity the app started so far, without letting it run on. */
    private static Intent startedNow() {
        // Takes the recorded intent without idling the looper, so only what was started
        // synchronously is seen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theIntentOverloadOpensItsIntentAfterTheAdAlsoInANewProcessWithOnlyTheStoredConfig() throws Exception {
        JSONObject config = config();
        config.remove("back_counter");  // optional: the splash takes 0
        serve("mngapp.php", config);
        AppCompatActivity start = (AppCompatActivity) startApp();
        Intent diary = new Intent(start, MainActivity.class);
        IntertialAds.AdShowQue(0, start, diary, "", 0);
        // Nothing starts synchronously; the diary opens only after the ad, within half a second.
        assertNull(startedNow());
        assertEquals(diary.getComponent(), driver.nextIntent(500).getComponent());

        // Resets the library's statics and served files as at a new process, while the application
        // and its stored data stay from this test.
        freshStart();
        IntertialAds.AdShowQue(0, start, diary, "", 0);  // no ad loaded yet: it loads, and the intent opens at once
        assertEquals(diary.getComponent(), startedNow().getComponent());
        // Gives the load begun by the previous call 100 ms of looper and wall time.
        driver.idle(100);
        IntertialAds.AdShowQue(0, start, diary, "", 0);
        assertNull(startedNow());
        assertEquals(diary.getComponent(), driver.nextIntent(500).getComponent());
    }

    @Test
    public void backAdShowQueShowsItsAdOverTheActivityThatCalledIt() throws Exception {
        AppCompatActivity main = (AppCompatActivity) driver.open(new Intent(startWith("applovin_inter"), MainActivity.class));
        IntertialAds.BackAdShowQue(0, main, "", listener);
        IntertialAds.BackAdShowQue(0, main, "", listener);  // the example's back_counter is 2
        driver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The progress dialog's context wraps main, so it was built on the activity that called
        // BackAdShowQue and not on the start screen.
        assertSame(main, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void offlineTheListenerIsCalledAtOnce() throws Exception {
        AppCompatActivity start = (AppCompatActivity) startApp();
        offline();
        // Offline, each of the three calls reaches the listener synchronously, including the
        // second BackAdShowQue that would otherwise show an ad.
        IntertialAds.AdShowQue(0, start, "", listener);
        IntertialAds.BackAdShowQue(0, start, "", listener);
        IntertialAds.BackAdShowQue(0, start, "", listener);
        assertEquals(3, calls[0]);
    }

    @Test
    public void withoutAConfigTheListenerIsCalledAtOnce() throws Exception {
        // The test expects a status of "0" to leave the library without a config, so the listener
        // is called synchronously.
        serve("mngapp.php", config().put("status", "0"));
        IntertialAds.AdShowQue(0, (AppCompatActivity) startApp(), "", listener);
        assertEquals(1, calls[0]);
    }

    @Test
    public void backAdShowQueShowsAnAdOnEveryBackCounterthCallOnly() throws Exception {
        AppCompatActivity start = (AppCompatActivity) startApp();
        for (int call = 1; call <= 4; call++) {  // the example's back_counter is 2
            IntertialAds.BackAdShowQue(0, start, "", listener);
            // With back_counter 2 the pending count is 1 - call % 2: call 1 gives 0 and its
            // listener runs at once, call 2 gives 1 and waits for the ad, and calls 3 and 4 repeat
            // this.
            assertEquals("ad pending after call " + call, 1 - call % 2, call - calls[0]);
            // Copied so the lambda gets an effectively final value.
            int expected = call;
            driver.idleUntil(() -> calls[0] == expected);
        }
    }

    @Test
    public void aBackCounterOfZeroNeverShowsAnAd() throws Exception {
        serve("mngapp.php", config().put("back_counter", 0));
        AppCompatActivity start = (AppCompatActivity) startApp();
        for (int call = 1; call <= 3; call++) {
            IntertialAds.BackAdShowQue(0, start, "", listener);
            // A back_counter of 0 makes every call reach the listener synchronously.
            assertEquals(call, calls[0]);
        }
    }

    // The custom interstitial

    /** Starts the app with a cust_inter slot for the view and the apps given, as LaunchSplash parses it. */
    private AppCompatActivity startWithCustom(String viewId, String apps) throws Exception {
        JSONObject config = config();
        // The slot's view_detail is view_1's first post with the given view_id, app_id 10 and no
        // s_apps list.
        JSONObject detail = example("view_1.json").getJSONArray("view_posts").getJSONObject(0).put("view_id", viewId).put("app_id", "10");
        detail.remove("s_apps");
        interstitialSlot(config).put("view_id", viewId).put("apps", apps).put("view_detail", detail)
                .getJSONObject("advertise").put("adv_name", "cust_inter");
        serve("mngapp.php", config);
        return (AppCompatActivity) startApp();
    }

    /** Calls the interstitial; the listener is called at once and the screen it starts, if any, opens. */
    private Activity showCustom(AppCompatActivity start) {
        int before = calls[0];
        IntertialAds.AdShowQue(0, start, "", listener);
        // The custom interstitial calls the listener synchronously, before any screen opens.
        assertEquals(before + 1, calls[0]);
        Intent intent = driver.nextIntent(500);
        return intent == null ? null : driver.open(intent);
    }

    /** The texts and web pages the ad's dialog shows. */
    private static List<String> dialogTexts() {
        // Only the ad dialog's views are read, not the activity behind it.
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void closeWithTheCross(Activity ad) {
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cross).performClick();
        // The cross in the dialog finishes the ad activity.
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aCustomInterstitialShowsAGridOfTheOtherLiveAppsThatItsCrossCloses() throws Exception {
        JSONObject view = example("view_1.json");  // apps 10 (this app's id), 11, 12 and 13, 12 and 13 not live
        // Marks the third app in s_apps as not live.
        view.getJSONArray("view_posts").getJSONObject(0).getJSONArray("s_apps").getJSONObject(2).put("app_live", "false");
        serve("view_1.json", view);

        Activity ad = showCustom(startWithCustom("1", "11"));

        assertTrue(ad instanceof CustomIntertitialAdvertiseActivity);
        driver.idleUntil(() -> dialogTexts().contains("App 11"));
        // The grid leaves out app 10 and the apps that are not live, so only app 11 remains.
        assertEquals(Arrays.asList("App 11"), dialogTexts());
        closeWithTheCross(ad);
    }

    @Test
    public void eachCustomDesignShowsItsAppAndItsCrossClosesIt() throws Exception {
        AppCompatActivity start = startWithCustom("2", "11");
        for (String design : new String[] {"2", "3", "4", "5"}) {  // 5: the web page of view_2's shown_app_id
            JSONObject view = example("view_2.json");
            // Each pass serves view_2 with another design number in its view field before showing
            // the ad again.
            view.getJSONArray("view_posts").getJSONObject(0).put("view", design);
            serve("view_2.json", view);
            Activity ad = showCustom(start);
            String shown = design.equals("5") ? "[page] https://play.google.com/store/apps/details?id=com.example.app11" : "App 11";
            driver.idleUntil(() -> dialogTexts().contains(shown));
            closeWithTheCross(ad);
        }
    }

    @Test
    public void aCustomInterstitialOfThisAppItselfIsSkipped() throws Exception {
        // Naming app 10 in apps, the app_id the detail carries, starts no screen within half a
        // second.
        assertNull(showCustom(startWithCustom("2", "10")));
    }

    @Test
    public void theCustomInterstitialOpensOnASharedTextWithoutAViewOrWithoutText() {
        // Passes if opening the activity with each shared text, or none, does not throw.
        for (String text : new String[] {"Hello", null}) {
            driver.open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    .setClass(RuntimeEnvironment.getApplication(), CustomIntertitialAdvertiseActivity.class));
        }
    }

    // The reward video

    private void showRewardVideo(AppCompatActivity start) {
        // The reward is counted in calls[0], as the interstitial listener's calls are.
        RewardVideoAds.setOnCloseListener(new RewardVideoAds.OnCloseListener() {
            public void onAdsCloseClick() {}

            public void onAdsEarnedRewardClick() {
                calls[0]++;
            }
        });
        // Failures are counted apart in calls[1].
        RewardVideoAds.setOnFailListener(new RewardVideoAds.OnAdsListener() {
            public void onAddLoadedListener() {}

            public void onAddErrorListener() {
                calls[1]++;
            }
        });
        RewardVideoAds.AdShowQue(start);
        // One second of looper and wall time for the video to load, show and close.
        driver.idle(1000);
    }

    @Test
    public void theRewardVideoShowsAndTheCloseListenerHearsTheReward() throws Exception {
        showRewardVideo((AppCompatActivity) startApp());
        // The reward was heard once and no failure reported.
        assertArrayEquals(new int[] {1, 0}, calls);
    }

    @Test
    public void theAdmobRewardVideoLoadsOnItsOwnFlagWithTheInterstitialOff() throws Exception {
        JSONObject config = config();
        // Only the Admob interstitial flag is turned off; the reward video must still load.
        priority(config).getJSONObject("app_info").put("app_Admb_Inter_ads", "false");
        serve("mngapp.php", config);
        showRewardVideo((AppCompatActivity) startApp());
        assertArrayEquals(new int[] {1, 0}, calls);
    }

    @Test
    public void anAppodealRewardVideoShowsOnceThoughTheNextOneIsCached() throws Exception {
        JSONObject config = config();
        // The sixth adver_p slot's first entry is given the Appodeal reward video.
        priority(config).getJSONArray("adver_p").getJSONObject(5).getJSONArray("type_p").getJSONObject(0)
                .getJSONObject("advertise").put("adv_name", "appodeal_reward_video");
        serve("mngapp.php", config);
        showRewardVideo((AppCompatActivity) startApp());
        // One reward only, even though the next video is cached after this one.
        assertArrayEquals(new int[] {1, 0}, calls);
    }

    @Test
    public void offlineTheRewardVideoShowsTheUnableToLoadDialogOnly() throws Exception {
        AppCompatActivity start = (AppCompatActivity) startApp();
        offline();
        showRewardVideo(start);
        // Offline, the library shows an alert instead of the video.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(start.getString(R.string.unable_to_load), shadowOf(dialog).getTitle());
        assertEquals(start.getString(R.string.fail_reward), shadowOf(dialog).getMessage());
        assertEquals(start.getString(R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Neither listener is called: no reward and no failure callback.
        assertArrayEquals(new int[] {0, 0}, calls);
    }
}
