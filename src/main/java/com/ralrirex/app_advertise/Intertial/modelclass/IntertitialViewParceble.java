/*
 * Parcels one view record, an app id and a list of SAppsDetailsIntertitial entries, so they can be
 * passed between Android components. Four strings are written and then the typed list. The Parcel
 * constructor reads them back in the same order and rebuilds the list through
 * SAppsDetailsIntertitial.CREATOR.
 */
package com.ralrirex.app_advertise.Intertial.modelclass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IntertitialViewParceble implements Parcelable {
    String view_id,app_id,view;
    String shown_app_id;
    List<SAppsDetailsIntertitial> s_appsList;

    public IntertitialViewParceble() {
    }

    public static final Creator<IntertitialViewParceble> CREATOR = new Creator<IntertitialViewParceble>() {
        @Override
        public IntertitialViewParceble createFromParcel(Parcel in) {
            return new IntertitialViewParceble(in);
        }

        @Override
        public IntertitialViewParceble[] newArray(int size) {
            return new IntertitialViewParceble[size];
        }
    };

    /**
     * The arguments follow field and parcel order, and the list is stored by reference, not
     * copied.
     */
    public IntertitialViewParceble(String view_id, String app_id, String view, String shown_app_id,
                                   List<SAppsDetailsIntertitial> s_appsList) {
        this.view_id = view_id;
        this.app_id = app_id;
        this.view = view;
        this.shown_app_id = shown_app_id;
        this.s_appsList = s_appsList;
    }

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getShown_app_id() {
        return shown_app_id;
    }

    public void setShown_app_id(String shown_app_id) {
        this.shown_app_id = shown_app_id;
    }

    public List<SAppsDetailsIntertitial> getS_appsList() {
        return s_appsList;
    }

    public void setS_appsList(List<SAppsDetailsIntertitial> s_appsList) {
        this.s_appsList = s_appsList;
    }

    /**
     * Reads must stay in the exact order of writeToParcel. A null list written there comes back as
     * null, not as an empty list.
     */
    protected IntertitialViewParceble(Parcel in) {
        view_id = in.readString();
        app_id = in.readString();
        view = in.readString();
        shown_app_id = in.readString();
        s_appsList = in.createTypedArrayList(SAppsDetailsIntertitial.CREATOR);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The typed list goes last, after the four strings; flags is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(view_id);
        dest.writeString(app_id);
        dest.writeString(view);
        dest.writeString(shown_app_id);
        dest.writeTypedList(s_appsList);
    }
}
