/*
 * Bundles one view record, its ad-type flags and a list of SAppsDetails entries into a Parcelable,
 * so the whole set can be passed between Android components. writeToParcel and the Parcel
 * constructor mirror each other: three strings, then the typed list, then the five flag strings.
 * The nested list is rebuilt through SAppsDetails.CREATOR. The getters and setters expose the
 * fields directly, and the list is returned and stored by reference.
 */
package com.ralrirex.app_advertise.Banners.modelclass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewParceble implements Parcelable {
    /**
     * The is_ fields are strings rather than booleans, so any value passed in is kept as it is and
     * nothing here interprets it.
     */
    String view_id,is_intertial,view,is_native_intertial,is_banner,is_native_banner,is_medium_rectangle;
    String shown_app_id;
    List<SAppsDetails> s_appsList;

    /**
     * Leaves every field null. An instance written in this state parcels as null strings and a
     * null list.
     */
    public ViewParceble() {
    }

    public static final Creator<ViewParceble> CREATOR = new Creator<ViewParceble>() {
        @Override
        public ViewParceble createFromParcel(Parcel in) {
            return new ViewParceble(in);
        }

        @Override
        public ViewParceble[] newArray(int size) {
            return new ViewParceble[size];
        }
    };

    /**
     * The argument order differs from the field and parcel order: view comes second and the
     * interstitial flag fourth, ahead of the other flags. s_appsList is kept by reference, so
     * later changes to the caller's list show through.
     */
    public ViewParceble(String view_id, String view, String shown_app_id,String is_interticial,
                         String is_native_intertial, String is_banner, String is_native_banner,
                        String is_medium_rectangle, List<SAppsDetails> s_appsList) {
        this.view_id = view_id;
        this.view = view;
        this.shown_app_id = shown_app_id;
        this.s_appsList = s_appsList;


        this.is_banner = is_banner;
        this.is_intertial = is_interticial;
        this.is_native_banner = is_native_banner;
        this.is_native_intertial = is_native_intertial;
        this.is_medium_rectangle = is_medium_rectangle;


    }

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }
    public String getIs_intertial() {
        return is_intertial;
    }

    public void setIs_intertial(String is_intertial) {
        this.is_intertial = is_intertial;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getIs_native_intertial() {
        return is_native_intertial;
    }

    public String getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(String is_banner) {
        this.is_banner = is_banner;
    }

    public String getIs_native_banner() {
        return is_native_banner;
    }

    public void setIs_native_banner(String is_native_banner) {
        this.is_native_banner = is_native_banner;
    }

    public String getIs_medium_rectangle() {
        return is_medium_rectangle;
    }

    public void setIs_medium_rectangle(String is_medium_rectangle) {
        this.is_medium_rectangle = is_medium_rectangle;
    }

    public void setIs_native_intertial(String is_native_intertial) {
        this.is_native_intertial = is_native_intertial;
    }

    public String getShown_app_id() {
        return shown_app_id;
    }

    public void setShown_app_id(String shown_app_id) {
        this.shown_app_id = shown_app_id;
    }

    public List<SAppsDetails> getS_appsList() {
        return s_appsList;
    }

    public void setS_appsList(List<SAppsDetails> s_appsList) {
        this.s_appsList = s_appsList;
    }

    protected ViewParceble(Parcel in) {
        view_id = in.readString();
        view = in.readString();
        shown_app_id = in.readString();

        // A list written by writeTypedList is rebuilt here as a new ArrayList of SAppsDetails. A
        // null list on the writing side comes back as null, not as an empty list.
        s_appsList = in.createTypedArrayList(SAppsDetails.CREATOR);

        // Same order as writeToParcel
        is_intertial = in.readString();
        is_banner = in.readString();
        is_native_banner = in.readString();
        is_native_intertial = in.readString();
        is_medium_rectangle = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written between shown_app_id and the flag strings. This placement must match the
     * read in the Parcel constructor, or the flags would be read from the list's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(view_id);
        dest.writeString(view);
        dest.writeString(shown_app_id);

        dest.writeTypedList(s_appsList);

        dest.writeString(is_intertial);
        dest.writeString(is_banner);
        dest.writeString(is_native_banner);
        dest.writeString(is_native_intertial);
        dest.writeString(is_medium_rectangle);
    }
}
