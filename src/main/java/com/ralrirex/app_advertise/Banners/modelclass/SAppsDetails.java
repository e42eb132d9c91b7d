/*
 * Holds the ten text details of one listed app (id, name, logo, rating, banner, link, short
 * description, live status, account name and update date) and lets them travel between Android
 * components as a Parcelable. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, so the two must always change together. The getters and setters give
 * plain access to the same fields with no checks.
 */
package com.ralrirex.app_advertise.Banners.modelclass;

import android.os.Parcel;
import android.os.Parcelable;

public class SAppsDetails implements Parcelable {

    /**
     * All ten values are kept as strings, the rating and update date included, so nothing is
     * parsed or range-checked here. Any of them may be null, since Parcel string writes and reads
     * carry null through.
     */
    String app_id, app_name, app_logo,app_rate,app_banner, app_link,app_short_desc,app_live, app_account_name, app_update_date;

    /**
     * Takes the values in field order; the eighth argument, s_status_live, is stored in app_live.
     */
    public SAppsDetails(String app_id, String app_name, String app_logo, String app_rate,
                        String app_banner, String app_link, String app_short_desc,
                        String s_status_live, String app_account_name, String app_update_date) {
        this.app_id = app_id;
        this.app_name = app_name;
        this.app_logo = app_logo;
        this.app_rate = app_rate;
        this.app_banner = app_banner;
        this.app_link = app_link;
        this.app_short_desc = app_short_desc;
        this.app_live = s_status_live;
        this.app_account_name = app_account_name;
        this.app_update_date = app_update_date;

    }





    /**
     * Android looks up this static field named CREATOR to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<SAppsDetails> CREATOR = new Creator<SAppsDetails>() {
        @Override
        public SAppsDetails createFromParcel(Parcel in) {
            return new SAppsDetails(in);
        }

        @Override
        public SAppsDetails[] newArray(int size) {
            return new SAppsDetails[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in declaration order, from the id to the update date; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_id);
        dest.writeString(app_name);
        dest.writeString(app_logo);
        dest.writeString(app_rate);
        dest.writeString(app_banner);
        dest.writeString(app_link);
        dest.writeString(app_short_desc);
        dest.writeString(app_live);
        dest.writeString(app_account_name);
        dest.writeString(app_update_date);
    }

    /**
     * Reads strings by position only. Reordering, adding or removing a read without the matching
     * write shifts every later value into the wrong field.
     */
    protected SAppsDetails(Parcel in) {
        app_id = in.readString();
        app_name = in.readString();
        app_logo = in.readString();
        app_rate = in.readString();
        app_banner = in.readString();
        app_link = in.readString();
        app_short_desc = in.readString();
        app_live = in.readString();
        app_account_name = in.readString();
        app_update_date = in.readString();
    }



    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_rate() {
        return app_rate;
    }

    public void setApp_rate(String app_rate) {
        this.app_rate = app_rate;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getApp_short_desc() {
        return app_short_desc;
    }

    public void setApp_short_desc(String app_short_desc) {
        this.app_short_desc = app_short_desc;
    }

    public String getApp_live() {
        return app_live;
    }

    public void setApp_live(String app_live) {
        this.app_live = app_live;
    }

    public String getApp_account_name() {
        return app_account_name;
    }

    public void setApp_account_name(String app_account_name) {
        this.app_account_name = app_account_name;
    }

    public String getApp_update_date() {
        return app_update_date;
    }

    public void setApp_update_date(String app_update_date) {
        this.app_update_date = app_update_date;
    }
}
