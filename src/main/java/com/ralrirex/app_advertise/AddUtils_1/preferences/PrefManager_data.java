/*
 * Stores ad-network unit IDs, on/off flags, ad styling colours, counters and a JSON payload in the
 * "login" shared-preferences file, one key per setting. Callers usually reach it through
 * getInstance, which builds one process-wide instance on the application context. Every setter
 * puts one value and commits it through the shared editor, and every getter reads one key with a
 * fixed fallback for when the key was never written. Most ID and flag getters fall back to the
 * text "false" rather than null, so callers compare strings; a few return null, and logout wipes
 * the whole file.
 */
package com.ralrirex.app_advertise.AddUtils_1.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager_data {

    /**
     * Filled lazily by getInstance and kept for the life of the process; being public and static,
     * any code can read or replace it.
     */
    public static PrefManager_data prefManager;
    /**
     * Whatever context the constructor was given; through getInstance this is the application
     * context, so no Activity is held.
     */
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Backing store for every getter; all keys of this class live in this one file, which is what
     * logout clears.
     */
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Shared preferences file name
    private static final String PREF_NAME = "login";

    /**
     * What is saved on disk is each constant's text, not its name: renaming a constant is
     * harmless, but changing its text leaves earlier saved values unreachable.
     */
    private static final String inter_size = "Inter_size";

    private static final String button_color = "button_color";
    private static final String button_stroke_color = "button_stroke_color";
    private static final String adview_background_color = "adview_background_color";
    private static final String text_color = "text_color";
    private static final String button_text = "button_text";
    private static final String button_text_color = "button_text_color";
    private static final String app_Admb_App_Open_ads = "app_Admb_App_Open_ads";
    private static final String is_app_Admb_App_Open_ads = "is_app_Admb_App_Open_ads";
    private static final String app_Admb_Inter_ads = "app_Admb_Inter_ads";
    private static final String app_Admb_Native_ads = "app_Admb_Native_ads";
    /**
     * Integer keys whose getters have nonzero fallbacks, so they return usable numbers on a fresh
     * install before any setter has run.
     */
    private static final String list_ad_type = "list_ad_type";
    private static final String back_counter = "back_counter";
    private static final String list_counter = "list_counter";

    private static final String ads_design = "ads_design";
    /**
     * The key text begins with a lowercase "app_splash", unlike the constant name; any lookup by
     * raw string must use that exact text.
     */
    private static final String app_Splash_Inter_ads = "app_splash_Inter_ads";
    private static final String app_Admb_Medium_Rectangle_ads = "app_Admb_Medium_Rectangle_ads";
    /**
     * The only public key, so code outside this class can use the key text directly; its text has
     * a capital R in Rectangle, unlike the constant name.
     */
    public static final String app_Cust_Medium_rectangle_ads = "app_Cust_Medium_Rectangle_ads";
    private static final String app_fb_appid = "app_fb_appid";
    private static final String app_id = "App_id";
    /**
     * Holds a whole serialized payload as one string; see getJsonData for what it reads as when
     * unset.
     */
    private static final String JsonData = "JsonData";
    private static final String app_Fb_Medium_Rectangle_ads = "app_Fb_Medium_Rectangle_ads";
    private static final String app_Admb_Native_Banner_ads = "app_Admb_Native_Banner_ads";
    private static final String app_Applovin_Medium_Rectangle_ads = "app_Applovin_Medium_Rectangle_ads";
    private static final String app_Applovin_Inter_ads = "app_Applovin_Inter_ads";
    private static final String app_Applovin_Native_Banner_ads = "app_Applovin_Native_Banner_ads";
    private static final String app_fb_banner_ads = "app_fb_banner_ads";
    private static final String app_Fb_Inter_ads = "app_Fb_Inter_ads";
    private static final String app_Applovin_Banner_ads = "app_Applovin_Banner_ads";
    private static final String app_Fb_Native_Banner_ads = "app_Fb_Native_Banner_ads";
    private static final String app_Fb_Reward_Video_ads = "app_Fb_Reward_Video_ads";
    private static final String app_Applovin_Reward_Video_ads = "app_Applovin_Reward_Video_ads";
    private static final String app_Admb_Reward_Video_ads = "app_Admb_Reward_Video_ads";
    private static final String app_Applovin_Full_Native_ads = "app_Applovin_Full_Native_ads";
    private static final String app_Fb_Full_Native_ads = "app_Fb_Full_Native_ads";
    private static final String app_Admb_Banner_ads = "app_Admb_Banner_ads";
    private static final String app_Cust_Banner_ads = "app_Cust_Banner_ads";
    private static final String app_Cust_Inter_ads = "app_Cust_Inter_ads";
    private static final String app_Cust_Native_ads = "app_Cust_Native_ads";
    private static final String app_Cust_Native_Banner_ads = "app_Cust_Native_Banner_ads";
    private static final String app_Startup_Native_ads = "app_Startup_Native_ads";
    private static final String app_Startup_Banner_ads = "app_Startup_Banner_ads";
    private static final String app_Startup_Inter_ads = "app_Startup_Inter_ads";
    private static final String app_Startup_Native_Banner_ads = "app_Startup_Native_Banner_ads";
    private static final String app_Startup_Reward_Video_ads = "app_Startup_Reward_Video_ads";
    private static final String app_Startup_Medium_Rectangle_ads = "app_Startup_Medium_Rectangle_ads";
    private static final String Splash_enabled = "Splash_enabled";
    private static final String PRIVACY_ABOUT = "privacy_about";
    private static final String view_id = "view_id";
    private static final String profile_ad = "profile_ad";

    /**
     * Opens the "login" file in private mode and creates the single editor every setter reuses.
     * Calling this directly instead of getInstance makes a second object over the same file.
     */
    public PrefManager_data(Context _context) {
        this._context = _context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Builds the shared instance on the first call and returns that same object afterwards,
     * ignoring the context passed on later calls. Taking getApplicationContext keeps the stored
     * instance from holding a short-lived Activity.
     */
    public static PrefManager_data getInstance(Context _context) {
        if (prefManager == null)
            prefManager = new PrefManager_data(_context.getApplicationContext());
        return prefManager;
    }

    /**
     * Each setter puts one key and calls commit, which writes to disk on the calling thread before
     * returning; the boolean success result is discarded.
     */
    public void setBack_counter(int s) {

        editor.putInt(back_counter, s);
        editor.commit();
    }

    public void setList_counter(int s) {

        editor.putInt(list_counter, s);
        editor.commit();
    }

    public void setList_ad_type(int s) {

        editor.putInt(list_ad_type, s);
        editor.commit();
    }

    public void setInter_size(int s) {

        editor.putInt(inter_size, s);
        editor.commit();
    }

    /**
     * Colours are kept as raw strings with no format check, so parsing and its failures are left
     * to the reader.
     */
    public void setButton_color(String s) {

        editor.putString(button_color, s);
        editor.commit();
    }

    /**
     * Empty string when unset, as with the other colour and button-text getters, so a reader must
     * test for empty before parsing a colour.
     */
    public String getButton_color() {
        return pref.getString(button_color, "");
    }

    public void setButton_stroke_color(String s) {

        editor.putString(button_stroke_color, s);
        editor.commit();
    }

    public String getButton_stroke_color() {
        return pref.getString(button_stroke_color, "");
    }

    public void setAdview_background_color(String s) {

        editor.putString(adview_background_color, s);
        editor.commit();
    }

    public String getText_color() {
        return pref.getString(text_color, "");
    }

    public void setText_color(String s) {

        editor.putString(text_color, s);
        editor.commit();
    }

    public String getButton_text() {
        return pref.getString(button_text, "");
    }

    public void setButton_text(String s) {

        editor.putString(button_text, s);
        editor.commit();
    }

    public String getAdview_background_color() {
        return pref.getString(adview_background_color, "");
    }

    public void setButton_text_color(String s) {

        editor.putString(button_text_color, s);
        editor.commit();
    }

    public String getButton_text_color() {
        return pref.getString(button_text_color, "");
    }

    public void setAds_design(String s) {

        editor.putString(ads_design, s);
        editor.commit();
    }

    /**
     * Empty string when no design has been stored.
     */
    public String getAds_design() {
        return pref.getString(ads_design, "");
    }

    /**
     * Unset reads as the text "true", not a boolean; only a stored string other than "true"
     * changes what callers see.
     */
    public String getSplash_enabled() {
        return pref.getString(Splash_enabled, "true");
    }

    public void setSplash_enabled(String s) {

        editor.putString(Splash_enabled, s);
        editor.commit();
    }


    public int getprofile_ad() {
        return pref.getInt(profile_ad, 0);
    }

    public void setprofile_ad(int s) {

        editor.putInt(profile_ad, s);
        editor.commit();
    }

    /**
     * Fallbacks differ per counter: back counter gives 1, list counter gives 8 and list ad type
     * gives 1.
     */
    public int getBack_Counter() {
        return pref.getInt(back_counter, 1);
    }

    /**
     * Example: before setList_counter is ever called this returns 8; after setList_counter(3) it
     * returns 3, and after logout it returns 8 again.
     */
    public int getList_Counter() {
        return pref.getInt(list_counter, 8);
    }

    public int getList_ad_Type() {
        return pref.getInt(list_ad_type, 1);
    }

    /**
     * Returns a real null when unset, unlike the "false" fallback most ID getters use, so callers
     * must null-check before using the value.
     */
    public String getApp_Admb_App_Open_ads() {
        return pref.getString(app_Admb_App_Open_ads, null);
    }


    public void setApp_Admb_App_Open_ads(String s) {

        editor.putString(app_Admb_App_Open_ads, s);
        editor.commit();
    }

    /**
     * Text flag kept apart from the unit ID above; unset reads as "true".
     */
    public String getIs_app_Admb_App_Open_ads() {
        return pref.getString(is_app_Admb_App_Open_ads, "true");
    }


    public void setIs_app_Admb_App_Open_ads(String s) {

        editor.putString(is_app_Admb_App_Open_ads, s);
        editor.commit();
    }

    /**
     * Zero when unset, unlike the list and back counters.
     */
    public int getInter_size() {
        return pref.getInt(inter_size, 0);
    }

    /**
     * Reads "false" until a value is stored under the lowercase "app_splash_Inter_ads" key.
     */
    public String getApp_Splash_Inter_ads() {
        return pref.getString(app_Splash_Inter_ads, "false");
    }

    public void setApp_Splash_Inter_ads(String s) {

        editor.putString(app_Splash_Inter_ads, s);
        editor.commit();
    }

    public void setView_id(String s) {

        editor.putString(view_id, s);
        editor.commit();
    }


    public void setApp_Cust_Medium_rectangle_ads(String s) {

        editor.putString(app_Cust_Medium_rectangle_ads, s);
        editor.commit();
    }

    public void setApp_fb_appid(String s) {

        editor.putString(app_fb_appid, s);
        editor.commit();
    }

    public void setJsonData(String s) {

        editor.putString(JsonData, s);
        editor.commit();

    }

    public void setApp_id(String s) {

        editor.putString(app_id, s);
        editor.commit();

    }

    /**
     * Unset returns the four-letter text "null", not a null reference, so a test such as json ==
     * null is false on a fresh install; only comparing the text detects it.
     */
    public String getJsonData() {
        return pref.getString(JsonData, "null");
    }

    /**
     * App id, view id and app id for app_fb_appid all read "false" when unset, so an unconfigured
     * install yields that text rather than an ID.
     */
    public String getApp_id() {
        return pref.getString(app_id, "false");
    }

    public String getApp_Cust_Medium_rectangle_ads() {
        return pref.getString(app_Cust_Medium_rectangle_ads, "false");
    }

    public String getView_id() {
        return pref.getString(view_id, "false");
    }

    public String getApp_fb_appid() {
        return pref.getString(app_fb_appid, "false");
    }

    /**
     * clear() drops every key in the "login" file, including all ad IDs, flags, colours, counters
     * and JsonData; after commit each getter returns its fallback again.
     */
    public void logout() {

        editor.clear();
        editor.commit();
    }


    /**
     * This key uses a lowercase "fb", unlike the app_Fb_ keys below; its getter
     * getApp_fb_banner_ads reads the same lowercase key.
     */
    public void setApp_fb_banner_ads(String s) {

        editor.putString(app_fb_banner_ads, s);
        editor.commit();
    }

    public void setApp_Fb_Inter_ads(String s) {

        editor.putString(app_Fb_Inter_ads, s);
        editor.commit();
    }

    public void setApp_Applovin_Banner_ads(String s) {

        editor.putString(app_Applovin_Banner_ads, s);
        editor.commit();
    }

    public void setApp_Applovin_Inter_ads(String s) {

        editor.putString(app_Applovin_Inter_ads, s);
        editor.commit();
    }


    public String getApp_Admb_Native_Banner_ads() {
        return pref.getString(app_Admb_Native_Banner_ads, "false");
    }

    public void setApp_Admb_Native_Banner_ads(String s) {

        editor.putString(app_Admb_Native_Banner_ads, s);
        editor.commit();
    }

    public String getApp_Admb_Reward_Video_ads() {
        return pref.getString(app_Admb_Reward_Video_ads, "false");
    }

    public void setApp_Admb_Reward_Video_ads(String s) {

        editor.putString(app_Admb_Reward_Video_ads, s);
        editor.commit();
    }

    public String getApp_Admb_Medium_Rectangle_ads() {
        return pref.getString(app_Admb_Medium_Rectangle_ads, "false");
    }

    public void setApp_Admb_Medium_Rectangle_ads(String s) {

        editor.putString(app_Admb_Medium_Rectangle_ads, s);
        editor.commit();
    }

    public String getApp_Fb_Medium_Rectangle_ads() {
        return pref.getString(app_Fb_Medium_Rectangle_ads, "false");
    }

    public void setApp_Fb_Medium_Rectangle_ads(String s) {

        editor.putString(app_Fb_Medium_Rectangle_ads, s);
        editor.commit();
    }

    public String getApp_Applovin_Medium_Rectangle_ads() {
        return pref.getString(app_Applovin_Medium_Rectangle_ads, "false");
    }

    public void setApp_Applovin_Medium_Rectangle_ads(String s) {

        editor.putString(app_Applovin_Medium_Rectangle_ads, s);
        editor.commit();
    }

    public String getApp_Fb_Reward_Video_ads() {
        return pref.getString(app_Fb_Reward_Video_ads, "false");
    }

    public void setApp_Fb_Reward_Video_ads(String s) {

        editor.putString(app_Fb_Reward_Video_ads, s);
        editor.commit();
    }

    public void setApp_Fb_Full_Native_ads(String s) {

        editor.putString(app_Fb_Full_Native_ads, s);
        editor.commit();
    }


    public void setApp_Fb_Native_Banner_ads(String s) {

        editor.putString(app_Fb_Native_Banner_ads, s);
        editor.commit();
    }

    public String getApp_Applovin_Reward_Video_ads() {
        return pref.getString(app_Applovin_Reward_Video_ads, "false");
    }

    public void setApp_Applovin_Reward_Video_ads(String s) {

        editor.putString(app_Applovin_Reward_Video_ads, s);
        editor.commit();
    }


    public void setApp_Applovin_Full_Native_ads(String s) {

        editor.putString(app_Applovin_Full_Native_ads, s);
        editor.commit();
    }

    public void setApp_Applovin_Native_Banner_ads(String s) {

        editor.putString(app_Applovin_Native_Banner_ads, s);
        editor.commit();
    }

    public void setApp_Admb_Banner_ads(String s) {

        editor.putString(app_Admb_Banner_ads, s);
        editor.commit();
    }


    public void setApp_Admb_Inter_ads(String s) {

        editor.putString(app_Admb_Inter_ads, s);
        editor.commit();
    }

    public void setApp_Admb_Native_ads(String s) {

        editor.putString(app_Admb_Native_ads, s);
        editor.commit();
    }


    public void setApp_Startup_Banner_ads(String s) {

        editor.putString(app_Startup_Banner_ads, s);
        editor.commit();
    }

    public void setApp_Startup_Native_ads(String s) {

        editor.putString(app_Startup_Native_ads, s);
        editor.commit();
    }

    public void setApp_Startup_Inter_ads(String s) {

        editor.putString(app_Startup_Inter_ads, s);
        editor.commit();
    }


    public void setApp_Cust_Banner_ads(String s) {

        editor.putString(app_Cust_Banner_ads, s);
        editor.commit();
    }


    public void setApp_Cust_Inter_ads(String s) {

        editor.putString(app_Cust_Inter_ads, s);
        editor.commit();
    }

    public void setApp_Cust_Native_ads(String s) {

        editor.putString(app_Cust_Native_ads, s);
        editor.commit();
    }


    public void setApp_Cust_Native_Banner_ads(String s) {

        editor.putString(app_Cust_Native_Banner_ads, s);
        editor.commit();
    }

    /**
     * The three web keys are inline literals rather than constants, so the setter and getter texts
     * must stay identical for a value to round-trip.
     */
    public void setApp_web_inter(String web_inter) {

        editor.putString("app_web_inter", web_inter);
        editor.commit();
    }

    public void setApp_web_banner(String web_banner) {

        editor.putString("app_web_banner", web_banner);
        editor.commit();
    }

    public void setApp_web_native(String web_native) {

        editor.putString("app_web_native", web_native);
        editor.commit();
    }


    /**
     * Returns null when unset, like getApp_web_native, while getApp_web_inter falls back to
     * "false"; each of the three web getters therefore needs its own empty check.
     */
    public String getApp_web_banner() {
        return pref.getString("app_web_banner", null);
    }

    public String getApp_web_inter() {
        return pref.getString("app_web_inter", "false");
    }

    public String getApp_web_native() {

        return pref.getString("app_web_native", null);
    }

    public String getApp_fb_banner_ads() {
        return pref.getString(app_fb_banner_ads, "false");
    }

    public String getApp_Fb_Inter_ads() {
        return pref.getString(app_Fb_Inter_ads, "false");
    }

    public String getApp_Fb_Full_Native_ads() {
        return pref.getString(app_Fb_Full_Native_ads, "false");
    }

    public String getApp_Fb_Native_Banner_ads() {
        return pref.getString(app_Fb_Native_Banner_ads, "false");
    }

    /**
     * Lowercase "banner" in the method name only; it reads the same key that
     * setApp_Applovin_Banner_ads writes.
     */
    public String getApp_Applovin_banner_ads() {
        return pref.getString(app_Applovin_Banner_ads, "false");
    }

    public String getApp_Applovin_Inter_ads() {
        return pref.getString(app_Applovin_Inter_ads, "false");
    }

    public String getApp_Applovin_Full_Native_ads() {
        return pref.getString(app_Applovin_Full_Native_ads, "false");
    }


    public String getApp_Applovin_Native_Banner_ads() {
        return pref.getString(app_Applovin_Native_Banner_ads, "false");
    }


    /**
     * Unset reads as "false", but a setter may also store "false" deliberately, so a caller cannot
     * tell a missing ID from one switched off.
     */
    public String getApp_Admb_Banner_ads() {
        return pref.getString(app_Admb_Banner_ads, "false");
    }


    public String getApp_Admb_Inter_ads() {
        return pref.getString(app_Admb_Inter_ads, "false");
    }

    public String getApp_Admb_Native_ads() {
        return pref.getString(app_Admb_Native_ads, "false");
    }


    public String getApp_Startup_Banner_ads() {
        return pref.getString(app_Startup_Banner_ads, "false");
    }

    public String getApp_Startup_Native_ads() {
        return pref.getString(app_Startup_Native_ads, "false");
    }

    public String getApp_Startup_Inter_ads() {
        return pref.getString(app_Startup_Inter_ads, "false");
    }


    public String getApp_Cust_Banner_ads() {
        return pref.getString(app_Cust_Banner_ads, "false");
    }


    public String getApp_Cust_Inter_ads() {
        return pref.getString(app_Cust_Inter_ads, "false");
    }

    public String getApp_Cust_Native_ads() {
        return pref.getString(app_Cust_Native_ads, "false");
    }


    public String getApp_Cust_Native_Banner_ads() {
        return pref.getString(app_Cust_Native_Banner_ads, "false");
    }

    /**
     * Reads "false" when unset; its setter, setApp_Startup_Medium_Rectangle_ads, comes later in
     * the class.
     */
    public String getApp_Startup_Medium_Rectangle_ads() {
        return pref.getString(app_Startup_Medium_Rectangle_ads, "false");
    }


    public String getApp_Startup_Native_Banner_ads() {
        return pref.getString(app_Startup_Native_Banner_ads, "false");
    }

    public void setApp_Startup_Native_Banner_ads(String s) {

        editor.putString(app_Startup_Native_Banner_ads, s);
        editor.commit();
    }

    public String getApp_Startup_Reward_Video_ads() {
        return pref.getString(app_Startup_Reward_Video_ads, "false");
    }

    public void setApp_Startup_Reward_Video_ads(String s) {

        editor.putString(app_Startup_Reward_Video_ads, s);
        editor.commit();
    }


    public void setApp_Startup_Medium_Rectangle_ads(String s) {

        editor.putString(app_Startup_Medium_Rectangle_ads, s);
        editor.commit();
    }


    /**
     * Empty string when unset, unlike the "false" fallback of the ad keys.
     */
    public String getPrivacyAbout() {
        return pref.getString(PRIVACY_ABOUT, "");
    }

    /**
     * Whatever text is passed is stored under privacy_about and commits at once; logout clears it
     * along with everything else.
     */
    public void setPrivacyAbout(String type) {

        editor.putString(PRIVACY_ABOUT, type);
        editor.commit();
    }

}
