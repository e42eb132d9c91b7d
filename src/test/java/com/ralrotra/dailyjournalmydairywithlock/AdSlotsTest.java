/*
 * Tests how ad slots on the start screen are filled. Each test serves an edited copy of the
 * example JSON, starts the app and adds Slots, each a placeholder ImageView plus a RelativeLayout
 * container. It then builds BannerAds, NativeBannerAds or MediumRectangleAds on them and waits
 * until each container has a child and its placeholder is gone. custom rewrites chosen config
 * entries from admb_ names to cust_ names that point at view 1, and serveView sets that view's
 * design and shown app. The checks cover the default network, the texts of custom designs, the
 * banner carousel's timing, turn-taking between listed networks, and configs that give nothing to
 * show.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.BannerAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.MediumRectangleAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.NativeBannerAds;
import com.ralrirex.app_advertise.Banners.view.CircularViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The ad-slots issue: native, banner, native banner and medium rectangle slots filled as the served config says. */
public class AdSlotsTest extends AppCase {

    /** A placeholder and a container for one ad on a screen. */
    static class Slot {
        /**
         * A new ImageView starts visible; once an ad fills the slot it must be GONE.
         */
        final ImageView placeholder;
        /**
         * Receives the ad view; any child here counts as filled.
         */
        final RelativeLayout container;

        Slot(ImageView placeholder, RelativeLayout container) {
            this.placeholder = placeholder;
            this.container = container;
        }

        /** The start screen's own native slot. */
        Slot(Activity start) {
            // Uses the start layout's img_native and rl_native_ad, which the app fills without any
            // ad class being built in the test.
            this((ImageView) start.findViewById(R.id.img_native),
                    (RelativeLayout) start.findViewById(R.id.rl_native_ad));
        }
    }

    /** A slot added to the screen, as an app's layout holds one. */
    private static Slot slot(Activity activity) {
        Slot slot = new Slot(new ImageView(activity), new RelativeLayout(activity));
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The container is added before the placeholder, and children of the content frame draw in
        // the order they were added, so the placeholder draws on top.
        root.addView(slot.container);
        root.addView(slot.placeholder);
        return slot;
    }

    private Slot filled(Slot slot) {
        // Waits through the driver until the container has at least one child, then requires the
        // placeholder to be hidden. It returns the slot so a test can go on to read its container.
        driver.idleUntil(() -> slot.container.getChildCount() > 0);
        assertEquals(View.GONE, slot.placeholder.getVisibility());
        return slot;
    }

    private static CircularViewPager pager(View view) {
        // Depth-first search: checks the view itself, then each child in order, and returns the
        // first CircularViewPager found or null. A view that is not a ViewGroup ends the loop at
        // once.
        if (view instanceof CircularViewPager) {
            return (CircularViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CircularViewPager pager = pager(((ViewGroup) view).getChildAt(i));
            if (pager != null) {
                return pager;
            }
        }
        return null;
    }

    /** The views the slots' containers are given from now on, shown or since replaced. */
    private static List<View> added(Slot... slots) {
        List<View> added = new ArrayList<>();
        for (Slot slot : slots) {
            // Replaces any earlier hierarchy listener on the container. Additions into every given
            // slot go to one shared list, and removals are ignored, so views that were later
            // replaced stay in it.
            slot.container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                public void onChildViewAdded(View parent, View child) {
                    added.add(child);
                }

                public void onChildViewRemoved(View parent, View child) {}
            });
        }
        return added;
    }

    /** The app logo a custom design shows. */
    private static ImageView logo(View design) {
        ImageView logo = design.findViewById(R.id.img_logo);
        // Falls back to img_icon for designs without img_logo, and returns null for a view that
        // has neither.
        return logo != null ? logo : design.findViewById(R.id.img_icon);
    }

    private static JSONArray entries(JSONObject config) throws Exception {
        // custom and the rotation test edit this array in place to change which networks each slot
        // lists.
        return priority(config).getJSONArray("adver_p");
    }

    /** Serves view 1 showing the design, with apps 10 and 11 live and 13 not. */
    private static void serveView(String design, String shownAppId) throws Exception {
        JSONObject view = example("view_1.json");
        JSONObject post = view.getJSONArray("view_posts").getJSONObject(0).put("view", design).put("shown_app_id", shownAppId);
        post.getJSONArray("s_apps").remove(2);
        serve("view_1.json", view);
    }

    /** The example config with the named slots' admob network swapped for the custom one showing view 1. */
    private static JSONObject custom(String... slots) throws Exception {
        // Entries whose slot is not named keep their admob setup.
        JSONObject config = config();
        JSONArray entries = entries(config);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject typeP = entries.getJSONObject(i).getJSONArray("type_p").getJSONObject(0);
            JSONObject advertise = typeP.getJSONObject("advertise");
            // Cuts the first five characters from every entry's name, whether or not it starts
            // with admb_; for example, "admb_native_banner" becomes "native_banner" and then
            // "cust_native_banner".
            String slot = advertise.getString("adv_name").substring("admb_".length());
            if (Arrays.asList(slots).contains(slot)) {
                advertise.put("adv_name", "cust_" + slot);
                // example is called again for each matching entry, with s_apps removed and app_id
                // set to 11 before the post becomes that entry's view_detail.
                JSONObject detail = example("view_1.json").getJSONArray("view_posts").getJSONObject(0);
                detail.remove("s_apps");
                typeP.put("view_id", "1").put("apps", "11").put("view_detail", detail.put("app_id", "11"));
            }
        }
        return config;
    }

    // --- each slot filled by the network the example config names (admob) ----------------

    @Test
    public void theStartScreensNativeSlotIsFilledByTheConfiguredNetwork() {
        // No ad class is built here, so the start screen's own native slot must fill by itself.
        filled(new Slot(startApp()));
    }

    @Test
    public void aBannerSlotIsFilledByTheConfiguredNetwork() {
        Activity start = startApp();
        Slot slot = slot(start);

        new BannerAds(start, slot.placeholder, slot.container);

        filled(slot);
    }

    @Test
    public void aNativeBannerSlotIsFilledByTheConfiguredNetwork() {
        AppCompatActivity start = (AppCompatActivity) startApp();
        Slot slot = slot(start);

        new NativeBannerAds(start, slot.placeholder, slot.container);

        filled(slot);
    }

    @Test
    public void aMediumRectangleSlotIsFilledByTheConfiguredNetwork() {
        Activity start = startApp();
        Slot slot = slot(start);

        new MediumRectangleAds(start, slot.placeholder, slot.container);

        filled(slot);
    }

    // --- custom designs named by vsingle.php ------------------------------------------------

    @Test
    public void customNativeNativeBannerAndMediumRectangleShowTheLiveAppsNameAndDescription() throws Exception {
        serve("mngapp.php", custom("native", "native_banner", "medium_rectangle"));
        serveView("2", "11");
        AppCompatActivity start = (AppCompatActivity) startApp();
        // These two added slots take the native banner and medium rectangle ads; the native ad
        // goes in the start screen's own slot.
        Slot nativeBanner = slot(start);
        Slot mediumRectangle = slot(start);

        new NativeBannerAds(start, nativeBanner.placeholder, nativeBanner.container);
        new MediumRectangleAds(start, mediumRectangle.placeholder, mediumRectangle.container);

        // Three slots show custom designs, the start screen's native one and the two added ones,
        // so each text is expected three times.
        filled(new Slot(start));
        filled(nativeBanner);
        filled(mediumRectangle);
        List<String> texts = AppDriver.texts(start);
        assertEquals(texts.toString(), 3, Collections.frequency(texts, "App 11"));
        assertEquals(texts.toString(), 3, Collections.frequency(texts, "The app number 11"));
        assertFalse(texts.contains("App 13"));
    }

    @Test
    public void customNativeAndMediumRectangleShowALiveAppWithNoRating() throws Exception {
        serve("mngapp.php", custom("native", "medium_rectangle"));
        JSONObject view = example("view_1.json");  // design 1, apps 10 to 12 live
        // Sets the third app's app_rate to an empty string, which is the input Utils.rating maps
        // to 0.
        view.getJSONArray("view_posts").getJSONObject(0).getJSONArray("s_apps").getJSONObject(2).put("app_rate", "");
        serve("view_1.json", view);
        AppCompatActivity start = (AppCompatActivity) startApp();
        Slot mediumRectangle = slot(start);

        new MediumRectangleAds(start, mediumRectangle.placeholder, mediumRectangle.container);

        filled(new Slot(start));
        filled(mediumRectangle);
        // Expected twice: once in the start screen's native slot and once in the medium rectangle
        // slot.
        assertEquals(2, Collections.frequency(AppDriver.texts(start), "App 12"));
    }

    @Test
    public void theCustomBannerCarouselShowsTheAppsNameAndDescriptionTurningEveryTwoSecondsTillItsScreenCloses() throws Exception {
        serve("mngapp.php", custom("banner"));
        serveView("1", "11");
        Activity start = startApp();
        Slot slot = slot(start);

        new BannerAds(start, slot.placeholder, slot.container);

        CircularViewPager pager = pager(filled(slot).container);
        // A short idle lets the carousel's first page render before the texts are read.
        driver.idle(100);
        List<String> texts = AppDriver.texts(start);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("App 11", "The app number 11")));
        assertEquals(0, pager.getCurrentItem());
        // Each 2000 ms idle should turn the carousel one page. The second turn wraps back to 0
        // because CircularViewPager.setCurrentItem takes the item modulo the page count.
        driver.idle(2000);
        assertEquals(1, pager.getCurrentItem());
        driver.idle(2000);
        assertEquals(0, pager.getCurrentItem());
        // After the screen closes, another 2000 ms must leave the page at 0, which shows the
        // turning stops with the screen.
        start.finish();
        driver.idle(2000);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void everyCustomSlotShowsTheShownAppsPlayStorePageInItsWebDesign() throws Exception {
        serve("mngapp.php", custom("native", "banner", "native_banner", "medium_rectangle"));
        serveView("4", "market://details?id=com.example.app11");
        AppCompatActivity start = (AppCompatActivity) startApp();
        // Index 0 is the start screen's own native slot; the others get a banner, a native banner
        // and a medium rectangle ad.
        Slot[] slots = {new Slot(start), slot(start), slot(start), slot(start)};

        new BannerAds(start, slots[1].placeholder, slots[1].container);
        new NativeBannerAds(start, slots[2].placeholder, slots[2].container);
        new MediumRectangleAds(start, slots[3].placeholder, slots[3].container);

        for (Slot slot : slots) {
            filled(slot);
        }
        List<String> texts = AppDriver.texts(start);
        // Each of the four slots must show the same app id as an https Play Store details page, so
        // the count is 4.
        assertEquals(texts.toString(), 4, Collections.frequency(texts, "[page] https://play.google.com/store/apps/details?id=com.example.app11"));
    }

    @Test
    public void customBannerAndNativeBannerDesignsShowNoLogoOfAnEarlierLiveApp() throws Exception {
        serve("mngapp.php", custom("banner", "native_banner"));
        File logo = new File(SERVED, "app_logo/logo10.png");  // App 10's logo only; App 11, the one shown, has none
        // mkdir creates only the app_logo folder, so SERVED itself must already exist.
        logo.getParentFile().mkdir();
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", logo);
        AppCompatActivity start = (AppCompatActivity) startApp();
        // Each pass adds two new slots, so the slots from the first pass stay on screen during the
        // second.
        for (String design : new String[] {"1", "2"}) {
            serveView(design, "11");
            Slot banner = slot(start);
            Slot nativeBanner = slot(start);
            List<View> views = added(banner, nativeBanner);
            new BannerAds(start, banner.placeholder, banner.container);
            new NativeBannerAds(start, nativeBanner.placeholder, nativeBanner.container);

            // Waits until exactly two of the recorded views show a logo drawable, the only logo
            // served being App 10's. logo must find an image view in every recorded view.
            driver.idleUntil(() -> views.stream().filter(view -> logo(view).getDrawable() != null).count() == 2);
            // The design still in place, child 0, shows App 11, which has no logo, so it must have
            // no drawable.
            assertNull(logo(filled(banner).container.getChildAt(0)).getDrawable());
            assertNull(logo(filled(nativeBanner).container.getChildAt(0)).getDrawable());
        }
    }

    @Test
    public void theCustomNativeBannersWebDesignShowsItsOwnPostsPageNotALaterPosts() throws Exception {
        serve("mngapp.php", custom("native_banner"));
        JSONObject view = example("view_1.json");
        JSONArray posts = view.getJSONArray("view_posts");  // a later post of design 1 with no app to show
        // The copy goes through toString, so it is a separate object and the edits to the first
        // post below do not reach it.
        posts.put(new JSONObject(posts.getJSONObject(0).toString()).put("shown_app_id", "12").put("s_apps", new JSONArray()));
        posts.getJSONObject(0).put("view", "4").put("shown_app_id", "market://details?id=com.example.app11");
        serve("view_1.json", view);
        AppCompatActivity start = (AppCompatActivity) startApp();
        Slot slot = slot(start);

        new NativeBannerAds(start, slot.placeholder, slot.container);

        // The container must hold only the first post's page line, with nothing from the later
        // post.
        assertEquals(Arrays.asList("[page] https://play.google.com/store/apps/details?id=com.example.app11"),
                AppDriver.texts(filled(slot).container));
    }

    // --- rotation and nothing to fill ---------------------------------------------------------

    @Test
    public void successiveBannerSlotsTakeTheListedNetworksInTurnAndEachIsFilled() throws Exception {
        JSONObject config = config(); // banner networks listed: admob, then custom

        // Appends an entry taken from a config whose banner is custom, so two banner entries are
        // listed.
        entries(config).put(entries(custom("banner")).getJSONObject(2));
        serve("mngapp.php", config);
        serveView("1", "11");
        Activity start = startApp();
        Slot[] slots = {slot(start), slot(start), slot(start)};

        for (Slot slot : slots) {
            // Built one after another, so each later BannerAds is expected to take the next listed
            // network.
            new BannerAds(start, slot.placeholder, slot.container);
        }

        // True where the slot holds a carousel, which only the custom network's design contains.
        boolean[] custom = new boolean[3];
        for (int i = 0; i < 3; i++) {
            custom[i] = pager(filled(slots[i]).container) != null;
        }
        // Neighbouring slots must differ, so the three alternate either custom, admob, custom or
        // the reverse; only a custom slot adds "The app number 11" to the texts.
        assertNotEquals(custom[0], custom[1]);
        assertNotEquals(custom[1], custom[2]);
        driver.idle(100);
        List<String> texts = AppDriver.texts(start);
        // every custom slot shows its own carousel pages
        assertEquals(texts.toString(), custom[0] ? 2 : 1, Collections.frequency(texts, "The app number 11"));
    }

    @Test
    public void slotsWithNoNetworkListedHideTheirPlaceholderAndStayEmpty() throws Exception {
        JSONObject config = config();
        // An empty adver_p array lists no network for any slot.
        priority(config).put("adver_p", new JSONArray());
        serve("mngapp.php", config);

        assertNothingFills();
    }

    @Test
    public void slotsWithEveryNetworkSwitchedOffHideTheirPlaceholderAndStayEmpty() throws Exception {
        JSONObject config = config();
        JSONObject info = priority(config).getJSONObject("app_info");
        // Sets every app_info value to the string "false". Only existing keys are written, and
        // none are added while the keys are being iterated.
        for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
            info.put(keys.next(), "false");
        }
        serve("mngapp.php", config);

        assertNothingFills();
    }

    private void assertNothingFills() {
        // Includes the start screen's own native slot, at index 0.
        AppCompatActivity start = (AppCompatActivity) startApp();
        Slot[] slots = {new Slot(start), slot(start), slot(start), slot(start)};
        new BannerAds(start, slots[1].placeholder, slots[1].container);
        new NativeBannerAds(start, slots[2].placeholder, slots[2].container);
        new MediumRectangleAds(start, slots[3].placeholder, slots[3].container);

        // A fixed 500 ms idle, as there is no fill to wait for; after it, every placeholder must
        // be GONE and every container empty.
        driver.idle(500);
        for (Slot slot : slots) {
            assertEquals(View.GONE, slot.placeholder.getVisibility());
            assertEquals(0, slot.container.getChildCount());
        }
    }
}
