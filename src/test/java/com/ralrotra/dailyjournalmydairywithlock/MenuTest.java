/*
 * Drives the start screen through its share and rate buttons, its popup menu and the back key.
 * Each test then checks the intents the app starts, the screens that open, the stored preferences
 * or the exit status. Menu items are picked through the menu helper. Intents are read from driver
 * in the order they were started, so each test checks them in the order of its clicks.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrirex.app_advertise.AddUtils_1.ExitActivity;
import com.ralrirex.app_advertise.AddUtils_1.preferences.AppPrefs;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.openMenu.PopUpClick;
import com.ralrirex.app_advertise.openMenu.PrivacyPolicyActi;
import com.ralrotra.dailyjournalmydairywithlock.Activity.Activity_Splash;
import com.ralrotra.dailyjournalmydairywithlock.Activity.Activity_Start;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The menu issue: the start screen's buttons, its menu and the exit screen. */
public class MenuTest extends AppCase {

    /**
     * The package id that both share texts and the rate link carry; the exit-screen check passes
     * its own appid instead.
     */
    private static final String APP_ID = "com.ralrotra.dailyjournalmydairywithlock";

    /**
     * Robolectric draws no popup to tap, so this opens it with the menu icon, takes the newest
     * PopupMenu and hands the item with the given id straight to its click listener; an id missing
     * from the menu would pass null.
     */
    private void menu(Activity start, int item) {
        start.findViewById(R.id.ic_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void shareFromTheButtonAndTheMenuOffersTheAppsPlayStoreLink() {
        Activity start = startApp();
        start.findViewById(R.id.share).performClick();
        menu(start, com.ralrirex.app_advertise.R.id.text_share);

        // The first intent comes from the share button and the second from the menu item; both
        // must be a chooser around the same plain-text message.
        for (int i = 0; i < 2; i++) {
            Intent chooser = driver.nextIntent(1000);
            // The chooser carries the SEND intent it wraps under EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text.contains(start.getString(R.string.app_name)));
            assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + APP_ID));
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoresWebPage() {
        Activity start = startApp();
        start.findViewById(R.id.rate).performClick();
        // With no store app known, the button still starts the market: link, since Robolectric's
        // activity checks are off by default.
        assertEquals("market://details?id=" + APP_ID, driver.nextIntent(1000).getDataString());

        // A browser for http VIEW links is registered and activity checks are turned on, so the
        // market: link now finds no activity and the exit screen falls back to the web page; its
        // appid extra, com.example.other, replaces the app's own id in that link.
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        shadowOf(start.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(start.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity exit = driver.open(new Intent(start, ExitActivity.class).putExtra("appid", "com.example.other"));
        exit.findViewById(com.ralrirex.app_advertise.R.id.rateme).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.other", driver.nextIntent(1000).getDataString());
    }

    @Test
    public void privacyPolicyAboutAndDisclaimerShowTheirTitleAndTheCachedHtml() {
        Activity start = startApp();
        // Each HTML body is a single bold letter, so the screen shows P, A or D once the markup is
        // rendered and the text trimmed.
        new PrefManager_data(start).setPrivacyAbout("{\"privacy_policy\":\"<b>P</b>\",\"about\":\"<b>A</b>\",\"disclaimer\":\"<b>D</b>\"}");
        int[][] items = {{com.ralrirex.app_advertise.R.id.btn_privacy, R.string.privacy_policy},
                {com.ralrirex.app_advertise.R.id.text_about, R.string.about_menu},
                {com.ralrirex.app_advertise.R.id.text_disclaim, R.string.disclaimer_menu}};
        String[] bodies = {"P", "A", "D"};
        for (int i = 0; i < items.length; i++) {
            menu(start, items[i][0]);
            Activity screen = driver.follow();
            assertEquals(start.getString(items[i][1]), ((TextView) screen.findViewById(R.id.header)).getText().toString());
            assertEquals(bodies[i], ((TextView) screen.findViewById(R.id.webview)).getText().toString().trim());
            // Each item is picked from a freshly opened start screen.
            start = driver.open(new Intent(start, Activity_Start.class));
        }
    }

    @Test
    public void aPolicyThatLacksTheKeyOrIsNotJsonShowsTheConnectionError() {
        Activity start = startApp();
        // The expected text is the subtitle, a line break, then the title.
        String error = start.getString(R.string.txt_connection_error_subtitle) + "\n" + start.getString(R.string.txt_connection_error_title);
        // One JSON object that lacks the privacy_policy key and one string that is not JSON at
        // all.
        for (String policy : new String[]{"{\"about\":\"<b>A</b>\"}", "<html>"}) {
            new PrefManager_data(start).setPrivacyAbout(policy);
            Activity screen = driver.open(new Intent(start, PrivacyPolicyActi.class));
            assertEquals(error, ((TextView) screen.findViewById(R.id.webview)).getText().toString());
        }
    }

    @Test
    public void aChosenLanguageIsStoredAndAppliedAndTheAppRestartsAtItsLauncher() {
        Activity start = startApp();
        menu(start, com.ralrirex.app_advertise.R.id.btn_changelanguage);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // 102 languages are listed, and row 19, English, starts checked.
        assertEquals(102, list.getCount());
        assertEquals(19, list.getCheckedItemPosition());
        assertEquals("English", list.getItemAtPosition(19));

        assertEquals("German", list.getItemAtPosition(27));
        // Row 27, German, is clicked; the first child only serves as the view argument.
        list.performItemClick(list.getChildAt(0), 27, 27);

        assertEquals("de", new AppPrefs(start).getLanguage());
        assertEquals(27, new AppPrefs(start).getLangSelected());
        Intent restart = driver.nextIntent(1000);
        assertEquals(Activity_Splash.class.getName(), restart.getComponent().getClassName());
        assertTrue(start.isFinishing());
        // The current locale is set back to en first, so the next check proves that the restarted
        // splash applies the stored de itself.
        PopUpClick.changeLanguage(start, "en");
        assertEquals("de", driver.open(restart).getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void backOpensTheExitScreenWhereNoAndBackStayAndYesEndsTheApp() {
        Activity start = startApp();
        start.onBackPressed();
        Intent exitIntent = driver.nextIntent(1000);
        Activity exit = driver.open(exitIntent);
        assertTrue(exit instanceof ExitActivity);
        View placeholder = exit.findViewById(com.ralrirex.app_advertise.R.id.img_banner);
        // Waits until the banner placeholder has been hidden.
        driver.idleUntil(() -> placeholder.getVisibility() == View.GONE);

        exit.findViewById(com.ralrirex.app_advertise.R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // No closes only the exit screen, and the start screen underneath stays open.
        assertFalse(start.isFinishing());
        exit = driver.open(exitIntent);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());

        exit = driver.open(exitIntent);
        View yes = exit.findViewById(com.ralrirex.app_advertise.R.id.yes);
        // Yes ends the process with status 0, which exitOf reports as exit 0.
        assertEquals("exit 0", exitOf(yes::performClick));
        assertTrue(exit.isFinishing());
    }
}
