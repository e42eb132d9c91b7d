/*
 * Stores 29 strings, one per ad format for each of five sources (Applovin, Fb, Admb, Startup and
 * Cust), with formats such as Banner, Inter, Native, Native_Banner, Medium_Rectangle and, for all
 * but Cust, Reward_Video. An instance is built either positionally or from a JSON object whose
 * missing keys default to the text "false", and it crosses component boundaries as a Parcelable.
 * The positional constructor, the JSON constructor, writeToParcel and the Parcel constructor all
 * list the fields in one order, and the parcel form works only while writer and reader agree on
 * that order exactly.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class app_info implements Parcelable {

    /**
     * Applovin group of six format flags. Every flag in this class is a String, so callers compare
     * its text rather than read a boolean, and a null value stays possible when it is built
     * positionally or through setters.
     */
    String app_Applovin_Banner_ads;
    String app_Applovin_Inter_ads;
    String app_Applovin_Full_Native_ads;
    String app_Applovin_Native_Banner_ads;
    String app_Applovin_Reward_Video_ads;
    String app_Applovin_Medium_Rectangle_ads;

    /**
     * Fb group: the same six formats in the same order as the Applovin group, including
     * Full_Native in third place.
     */
    String app_Fb_Banner_ads;
    String app_Fb_Inter_ads;
    String app_Fb_Full_Native_ads;
    String app_Fb_Native_Banner_ads;
    String app_Fb_Reward_Video_ads;
    String app_Fb_Medium_Rectangle_ads;

    /**
     * Admb group. Its third flag is named Native rather than Full_Native, but it holds the same
     * position in every ordered list of fields.
     */
    String app_Admb_Banner_ads;
    String app_Admb_Inter_ads;
    String app_Admb_Native_ads;
    String app_Admb_Native_Banner_ads;
    String app_Admb_Reward_Video_ads;
    String app_Admb_Medium_Rectangle_ads;

    /**
     * Startup group. Unlike the other groups, it puts Native before Inter and Medium_Rectangle
     * before Reward_Video, and that order is repeated in the constructors and in the parcel code.
     */
    String app_Startup_Banner_ads;
    String app_Startup_Native_ads;
    String app_Startup_Inter_ads;
    String app_Startup_Native_Banner_ads;
    String app_Startup_Medium_Rectangle_ads;
    String app_Startup_Reward_Video_ads;

    /**
     * Cust group has five flags and no Reward_Video entry, which makes 6+6+6+6+5 = 29 fields in
     * all.
     */
    String app_Cust_Banner_ads;
    String app_Cust_Inter_ads;
    String app_Cust_Native_ads;
    String app_Cust_Native_Banner_ads;
    String app_Cust_Medium_rectangle_ads;

    /**
     * Assigns all 29 values in field order. Every parameter is a String, so a call that swaps two
     * flags still compiles and quietly sets the wrong format.
     */
    public app_info(String app_Applovin_Banner_ads, String app_Applovin_Inter_ads, String app_Applovin_Full_Native_ads, String app_Applovin_Native_Banner_ads, String app_Applovin_Reward_Video_ads, String app_Applovin_Medium_Rectangle_ads, String app_Fb_Banner_ads, String app_Fb_Inter_ads, String app_Fb_Full_Native_ads, String app_Fb_Native_Banner_ads, String app_Fb_Reward_Video_ads, String app_Fb_Medium_Rectangle_ads, String app_Admb_Banner_ads, String app_Admb_Inter_ads, String app_Admb_Native_ads, String app_Admb_Native_Banner_ads, String app_Admb_Reward_Video_ads, String app_Admb_Medium_Rectangle_ads, String app_Startup_Banner_ads, String app_Startup_Native_ads, String app_Startup_Inter_ads, String app_Startup_Native_Banner_ads, String app_Startup_Medium_Rectangle_ads, String app_Startup_Reward_Video_ads, String app_Cust_Banner_ads, String app_Cust_Inter_ads, String app_Cust_Native_ads, String app_Cust_Native_Banner_ads, String app_Cust_Medium_rectangle_ads) {
        this.app_Applovin_Banner_ads = app_Applovin_Banner_ads;
        this.app_Applovin_Inter_ads = app_Applovin_Inter_ads;
        this.app_Applovin_Full_Native_ads = app_Applovin_Full_Native_ads;
        this.app_Applovin_Native_Banner_ads = app_Applovin_Native_Banner_ads;
        this.app_Applovin_Reward_Video_ads = app_Applovin_Reward_Video_ads;
        this.app_Applovin_Medium_Rectangle_ads = app_Applovin_Medium_Rectangle_ads;
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
        this.app_Fb_Reward_Video_ads = app_Fb_Reward_Video_ads;
        this.app_Fb_Medium_Rectangle_ads = app_Fb_Medium_Rectangle_ads;
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
        this.app_Admb_Native_ads = app_Admb_Native_ads;
        this.app_Admb_Native_Banner_ads = app_Admb_Native_Banner_ads;
        this.app_Admb_Reward_Video_ads = app_Admb_Reward_Video_ads;
        this.app_Admb_Medium_Rectangle_ads = app_Admb_Medium_Rectangle_ads;
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
        this.app_Startup_Native_ads = app_Startup_Native_ads;
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
        this.app_Startup_Native_Banner_ads = app_Startup_Native_Banner_ads;
        this.app_Startup_Medium_Rectangle_ads = app_Startup_Medium_Rectangle_ads;
        this.app_Startup_Reward_Video_ads = app_Startup_Reward_Video_ads;
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
        this.app_Cust_Native_ads = app_Cust_Native_ads;
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
        this.app_Cust_Medium_rectangle_ads = app_Cust_Medium_rectangle_ads;
    }

    // From the config's app_info object; a flag it lacks is "false"
    public app_info(JSONObject json) {
        // Passes 29 optString results positionally to the constructor above, so the key list must
        // stay aligned with its parameter order. optString also turns a non-string JSON value into
        // text, so a JSON true is stored as "true". A null json throws NullPointerException before
        // any field is set.
        this(json.optString("app_Applovin_Banner_ads", "false"),
                json.optString("app_Applovin_Inter_ads", "false"),
                json.optString("app_Applovin_Full_Native_ads", "false"),
                json.optString("app_Applovin_Native_Banner_ads", "false"),
                json.optString("app_Applovin_Reward_Video_ads", "false"),
                json.optString("app_Applovin_Medium_Rectangle_ads", "false"),
                json.optString("app_Fb_Banner_ads", "false"),
                json.optString("app_Fb_Inter_ads", "false"),
                json.optString("app_Fb_Full_Native_ads", "false"),
                json.optString("app_Fb_Native_Banner_ads", "false"),
                json.optString("app_Fb_Reward_Video_ads", "false"),
                json.optString("app_Fb_Medium_Rectangle_ads", "false"),
                json.optString("app_Admb_Banner_ads", "false"),
                json.optString("app_Admb_Inter_ads", "false"),
                json.optString("app_Admb_Native_ads", "false"),
                json.optString("app_Admb_Native_Banner_ads", "false"),
                json.optString("app_Admb_Reward_Video_ads", "false"),
                json.optString("app_Admb_Medium_Rectangle_ads", "false"),
                json.optString("app_Startup_Banner_ads", "false"),
                json.optString("app_Startup_Native_ads", "false"),
                json.optString("app_Startup_Inter_ads", "false"),
                json.optString("app_Startup_Native_Banner_ads", "false"),
                json.optString("app_Startup_Medium_Rectangle_ads", "false"),
                json.optString("app_Startup_Reward_Video_ads", "false"),
                json.optString("app_Cust_Banner_ads", "false"),
                json.optString("app_Cust_Inter_ads", "false"),
                json.optString("app_Cust_Native_ads", "false"),
                json.optString("app_Cust_Native_Banner_ads", "false"),
                json.optString("app_Cust_Medium_Rectangle_ads", "false"));
    }

    /**
     * Accessors for the Cust medium rectangle flag, the last field in every ordered list of this
     * class.
     */
    public String getApp_Cust_Medium_rectangle_ads() {
        return app_Cust_Medium_rectangle_ads;
    }

    public void setApp_Cust_Medium_rectangle_ads(String app_Cust_Medium_rectangle_ads) {
        this.app_Cust_Medium_rectangle_ads = app_Cust_Medium_rectangle_ads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(app_Applovin_Banner_ads);
        parcel.writeString(app_Applovin_Inter_ads);
        parcel.writeString(app_Applovin_Full_Native_ads);
        parcel.writeString(app_Applovin_Native_Banner_ads);
        parcel.writeString(app_Applovin_Reward_Video_ads);
        parcel.writeString(app_Applovin_Medium_Rectangle_ads);
        // The Fb strings start at the seventh slot, right after the six Applovin ones.
        parcel.writeString(app_Fb_Banner_ads);
        parcel.writeString(app_Fb_Inter_ads);
        parcel.writeString(app_Fb_Full_Native_ads);
        parcel.writeString(app_Fb_Native_Banner_ads);
        parcel.writeString(app_Fb_Reward_Video_ads);
        parcel.writeString(app_Fb_Medium_Rectangle_ads);
        parcel.writeString(app_Admb_Banner_ads);
        parcel.writeString(app_Admb_Inter_ads);
        parcel.writeString(app_Admb_Native_ads);
        parcel.writeString(app_Admb_Native_Banner_ads);
        parcel.writeString(app_Admb_Reward_Video_ads);
        parcel.writeString(app_Admb_Medium_Rectangle_ads);
        // The Startup strings keep their own group order (Native before Inter), which the Parcel
        // constructor mirrors.
        parcel.writeString(app_Startup_Banner_ads);
        parcel.writeString(app_Startup_Native_ads);
        parcel.writeString(app_Startup_Inter_ads);
        parcel.writeString(app_Startup_Native_Banner_ads);
        parcel.writeString(app_Startup_Medium_Rectangle_ads);
        parcel.writeString(app_Startup_Reward_Video_ads);
        // The five Cust strings close the parcel, so appending a new field here and at the end of
        // the Parcel constructor leaves every earlier slot unchanged.
        parcel.writeString(app_Cust_Banner_ads);
        parcel.writeString(app_Cust_Inter_ads);
        parcel.writeString(app_Cust_Native_ads);
        parcel.writeString(app_Cust_Native_Banner_ads);
        parcel.writeString(app_Cust_Medium_rectangle_ads);
    }



    /**
     * The plain accessors below return or replace the stored text without checking it, so a setter
     * may store null or any string.
     */
    public String getApp_Fb_Banner_ads() {
        return app_Fb_Banner_ads;
    }

    public void setApp_Fb_Banner_ads(String app_Fb_Banner_ads) {
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
    }

    public String getApp_Fb_Reward_Video_ads() {
        return app_Fb_Reward_Video_ads;
    }

    public void setApp_Fb_Reward_Video_ads(String app_Fb_Reward_Video_ads) {
        this.app_Fb_Reward_Video_ads = app_Fb_Reward_Video_ads;
    }

    public String getApp_Fb_Medium_Rectangle_ads() {
        return app_Fb_Medium_Rectangle_ads;
    }

    public void setApp_Fb_Medium_Rectangle_ads(String app_Fb_Medium_Rectangle_ads) {
        this.app_Fb_Medium_Rectangle_ads = app_Fb_Medium_Rectangle_ads;
    }

    public String getApp_Admb_Reward_Video_ads() {
        return app_Admb_Reward_Video_ads;
    }

    public void setApp_Admb_Reward_Video_ads(String app_Admb_Reward_Video_ads) {
        this.app_Admb_Reward_Video_ads = app_Admb_Reward_Video_ads;
    }

    public String getApp_Admb_Medium_Rectangle_ads() {
        return app_Admb_Medium_Rectangle_ads;
    }

    public void setApp_Admb_Medium_Rectangle_ads(String app_Admb_Medium_Rectangle_ads) {
        this.app_Admb_Medium_Rectangle_ads = app_Admb_Medium_Rectangle_ads;
    }

    public String getApp_Fb_Inter_ads() {
        return app_Fb_Inter_ads;
    }

    public void setApp_Fb_Inter_ads(String app_Fb_Inter_ads) {
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
    }

    public String getApp_Fb_Full_Native_ads() {
        return app_Fb_Full_Native_ads;
    }

    public String getApp_Admb_Native_Banner_ads() {
        return app_Admb_Native_Banner_ads;
    }

    public void setApp_Admb_Native_Banner_ads(String app_Admb_Native_Banner_ads) {
        this.app_Admb_Native_Banner_ads = app_Admb_Native_Banner_ads;
    }

    public void setApp_Fb_Full_Native_ads(String app_Fb_Full_Native_ads) {
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
    }

    public String getApp_Startup_Native_Banner_ads() {
        return app_Startup_Native_Banner_ads;
    }

    public void setApp_Startup_Native_Banner_ads(String app_Startup_Native_Banner_ads) {
        this.app_Startup_Native_Banner_ads = app_Startup_Native_Banner_ads;
    }

    public String getApp_Startup_Medium_Rectangle_ads() {
        return app_Startup_Medium_Rectangle_ads;
    }

    public void setApp_Startup_Medium_Rectangle_ads(String app_Startup_Medium_Rectangle_ads) {
        this.app_Startup_Medium_Rectangle_ads = app_Startup_Medium_Rectangle_ads;
    }

    public String getApp_Fb_Native_Banner_ads() {
        return app_Fb_Native_Banner_ads;
    }

    public void setApp_Fb_Native_Banner_ads(String app_Fb_Native_Banner_ads) {
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
    }

    public String getApp_Admb_Banner_ads() {
        return app_Admb_Banner_ads;
    }

    public void setApp_Admb_Banner_ads(String app_Admb_Banner_ads) {
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
    }

    public String getApp_Admb_Inter_ads() {
        return app_Admb_Inter_ads;
    }

    public void setApp_Admb_Inter_ads(String app_Admb_Inter_ads) {
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
    }

    public String getApp_Admb_Native_ads() {
        return app_Admb_Native_ads;
    }

    public void setApp_Admb_Native_ads(String app_Admb_Native_ads) {
        this.app_Admb_Native_ads = app_Admb_Native_ads;
    }

    public String getApp_Startup_Banner_ads() {
        return app_Startup_Banner_ads;
    }

    public void setApp_Startup_Banner_ads(String app_Startup_Banner_ads) {
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
    }

    public String getApp_Startup_Native_ads() {
        return app_Startup_Native_ads;
    }

    public void setApp_Startup_Native_ads(String app_Startup_Native_ads) {
        this.app_Startup_Native_ads = app_Startup_Native_ads;
    }

    public String getApp_Startup_Inter_ads() {
        return app_Startup_Inter_ads;
    }

    public void setApp_Startup_Inter_ads(String app_Startup_Inter_ads) {
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
    }

    /**
     * Cust accessors; Cust has no Reward_Video field, so there is no pair for that format here.
     */
    public String getApp_Cust_Banner_ads() {
        return app_Cust_Banner_ads;
    }

    public void setApp_Cust_Banner_ads(String app_Cust_Banner_ads) {
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
    }

    public String getApp_Cust_Inter_ads() {
        return app_Cust_Inter_ads;
    }

    public void setApp_Cust_Inter_ads(String app_Cust_Inter_ads) {
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
    }

    public String getApp_Cust_Native_ads() {
        return app_Cust_Native_ads;
    }

    public void setApp_Cust_Native_ads(String app_Cust_Native_ads) {
        this.app_Cust_Native_ads = app_Cust_Native_ads;
    }

    public String getApp_Cust_Native_Banner_ads() {
        return app_Cust_Native_Banner_ads;
    }

    public void setApp_Cust_Native_Banner_ads(String app_Cust_Native_Banner_ads) {
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
    }

    /**
     * Reads the 29 strings in the group order writeToParcel used. Because every field is a String,
     * a misaligned read still succeeds and just moves values between fields: deleting the first
     * read would leave app_Applovin_Banner_ads null, put the banner value into
     * app_Applovin_Inter_ads, and shift every later field by one.
     */
    protected app_info(Parcel parcel) {
        app_Applovin_Banner_ads = parcel.readString();
        app_Applovin_Inter_ads = parcel.readString();
        app_Applovin_Full_Native_ads = parcel.readString();
        app_Applovin_Native_Banner_ads = parcel.readString();
        app_Applovin_Reward_Video_ads = parcel.readString();
        app_Applovin_Medium_Rectangle_ads = parcel.readString();
        app_Fb_Banner_ads = parcel.readString();
        app_Fb_Inter_ads = parcel.readString();
        app_Fb_Full_Native_ads = parcel.readString();
        app_Fb_Native_Banner_ads = parcel.readString();
        app_Fb_Reward_Video_ads = parcel.readString();
        app_Fb_Medium_Rectangle_ads = parcel.readString();
        app_Admb_Banner_ads = parcel.readString();
        app_Admb_Inter_ads = parcel.readString();
        app_Admb_Native_ads = parcel.readString();
        app_Admb_Native_Banner_ads = parcel.readString();
        app_Admb_Reward_Video_ads = parcel.readString();
        app_Admb_Medium_Rectangle_ads = parcel.readString();
        // Startup reads follow the Startup write order exactly, Native before Inter, not the
        // Banner, Inter, Native order of the other groups.
        app_Startup_Banner_ads = parcel.readString();
        app_Startup_Native_ads = parcel.readString();
        app_Startup_Inter_ads = parcel.readString();
        app_Startup_Native_Banner_ads = parcel.readString();
        app_Startup_Medium_Rectangle_ads = parcel.readString();
        app_Startup_Reward_Video_ads = parcel.readString();
        app_Cust_Banner_ads = parcel.readString();
        app_Cust_Inter_ads = parcel.readString();
        app_Cust_Native_ads = parcel.readString();
        app_Cust_Native_Banner_ads = parcel.readString();
        app_Cust_Medium_rectangle_ads = parcel.readString();
    }

    /**
     * Static factory that Parcel, including readParcelable in ads_data_parcels, looks up to
     * rebuild app_info; newArray only allocates an array of nulls.
     */
    public static final Creator<app_info> CREATOR = new Creator<app_info>() {
        public app_info createFromParcel(Parcel source) {
            return new app_info(source);
        }

        public app_info[] newArray(int size) {
            return new app_info[size];
        }
    };
}
