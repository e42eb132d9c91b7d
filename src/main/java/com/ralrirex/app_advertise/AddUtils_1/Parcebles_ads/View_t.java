/*
 * Holds one view record of nine strings (an id, the view, the owning app id, five is_ format flags
 * and a shown app id) and carries it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor use the same field order, and CREATOR rebuilds objects through that
 * constructor, so all three must change together.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class View_t implements Parcelable {
    String view_id;
    String view;
    String app_id;
    /**
     * Each is_ flag is kept as text, not a boolean, so whatever string the source supplies is
     * stored and parcelled unchanged, including null.
     */
    String is_banner;
    String is_intertial;
    String is_native_banner;
    String is_native_intertial;
    String is_medium_rectangle;
    String shown_app_id;

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(String is_banner) {
        this.is_banner = is_banner;
    }

    public String getIs_intertial() {
        return is_intertial;
    }

    public void setIs_intertial(String is_intertial) {
        this.is_intertial = is_intertial;
    }

    public String getIs_native_banner() {
        return is_native_banner;
    }

    public void setIs_native_banner(String is_native_banner) {
        this.is_native_banner = is_native_banner;
    }

    public String getIs_native_intertial() {
        return is_native_intertial;
    }

    public void setIs_native_intertial(String is_native_intertial) {
        this.is_native_intertial = is_native_intertial;
    }

    public String getIs_medium_rectangle() {
        return is_medium_rectangle;
    }

    public void setIs_medium_rectangle(String is_medium_rectangle) {
        this.is_medium_rectangle = is_medium_rectangle;
    }

    public String getShown_app_id() {
        return shown_app_id;
    }

    public void setShown_app_id(String shown_app_id) {
        this.shown_app_id = shown_app_id;
    }

    /**
     * Takes all nine values positionally in field order; since every argument is a String,
     * swapping two at a call site compiles without any warning.
     */
    public View_t(String view_id, String view, String app_id, String is_banner, String is_intertial, String is_native_banner, String is_native_intertial, String is_medium_rectangle, String shown_app_id) {
        this.view_id = view_id;
        this.view = view;
        this.app_id = app_id;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native_banner = is_native_banner;
        this.is_native_intertial = is_native_intertial;
        this.is_medium_rectangle = is_medium_rectangle;
        this.shown_app_id = shown_app_id;
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.view_id);
        parcel.writeString(this.view);
        parcel.writeString(this.app_id);
        parcel.writeString(this.is_banner);
        parcel.writeString(this.is_intertial);
        parcel.writeString(this.is_native_banner);
        parcel.writeString(this.is_native_intertial);
        parcel.writeString(this.is_medium_rectangle);
        parcel.writeString(this.shown_app_id);
    }

    /**
     * Leaves every field null until setters fill it in.
     */
    public View_t() {
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them. Any mismatch shifts
     * every later value by one slot: with one extra write before app_id, is_banner would receive
     * the app id.
     */
    protected View_t(Parcel parcel) {
        this.view_id = parcel.readString();
        this.view = parcel.readString();
        this.app_id = parcel.readString();
        this.is_banner = parcel.readString();
        this.is_intertial = parcel.readString();
        this.is_native_banner = parcel.readString();
        this.is_native_intertial = parcel.readString();
        this.is_medium_rectangle = parcel.readString();
        this.shown_app_id = parcel.readString();
    }

    /**
     * Static factory that Parcel looks up to rebuild View_t; newArray only allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<View_t> CREATOR = new Creator<View_t>() {
        public View_t createFromParcel(Parcel source) {
            return new View_t(source);
        }

        public View_t[] newArray(int size) {
            return new View_t[size];
        }
    };
}
