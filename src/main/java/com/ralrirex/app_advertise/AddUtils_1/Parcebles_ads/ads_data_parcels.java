/*
 * Bundles an app's ad configuration into one Parcelable so it can be passed between components as
 * a whole: a priority id, an app id, a priority string, a list of adver_p entries, two lists of
 * Exit_ads entries and an app_info of per-source flags. The three strings, the three typed lists
 * and the nested app_info are written in one fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. List entries and app_info parcel themselves
 * through their own CREATORs.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ads_data_parcels implements Parcelable {
    String priority_id;
    String app_id;
    String adver_priority;
    List<adver_p> adver_pList;
    List<Exit_ads> exit_ads;
    /**
     * Holds Exit_ads entries of the same type as exit_ads but as a separate list, so each list
     * round-trips on its own.
     */
    List<Exit_ads> lock_adsList;
    app_info app_i;

    public app_info getApp_i() {
        return app_i;
    }

    public void setApp_i(app_info app_i) {
        this.app_i = app_i;
    }

    public List<Exit_ads> getExit_ads() {
        return exit_ads;
    }

    public List<Exit_ads> getLock_adsList() {
        return lock_adsList;
    }

    public void setLock_adsList(List<Exit_ads> lock_adsList) {
        this.lock_adsList = lock_adsList;
    }

    public void setExit_ads(List<Exit_ads> exit_ads) {
        this.exit_ads = exit_ads;
    }

    public String getPriority_id() {
        return priority_id;
    }

    public void setPriority_id(String priority_id) {
        this.priority_id = priority_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdver_priority() {
        return adver_priority;
    }

    public void setAdver_priority(String adver_priority) {
        this.adver_priority = adver_priority;
    }

    public List<adver_p> getAdver_pList() {
        return adver_pList;
    }

    public void setAdver_pList(List<adver_p> adver_pList) {
        this.adver_pList = adver_pList;
    }

    public ads_data_parcels(String priority_id, String app_id, String adver_priority,
                            List<adver_p> adver_pList, List<Exit_ads> exit_ads, List<Exit_ads> lock_adsList, app_info app_i) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.lock_adsList = lock_adsList;
        this.app_i = app_i;
    }

    /**
     * Same as the seven-argument constructor except that it never assigns lock_adsList, so that
     * field stays null.
     */
    public ads_data_parcels(String priority_id, String app_id, String adver_priority,
                            List<adver_p> adver_pList, List<Exit_ads> exit_ads, app_info app_i) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.app_i = app_i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(priority_id);
        parcel.writeString(app_id);
        parcel.writeString(adver_priority);
        parcel.writeTypedList(adver_pList);
        parcel.writeTypedList(exit_ads);
        parcel.writeTypedList(lock_adsList);
        parcel.writeParcelable(app_i, i);
    }
    protected ads_data_parcels(Parcel parcel) {
        priority_id = parcel.readString();
        app_id = parcel.readString();
        adver_priority = parcel.readString();
        // createTypedArrayList returns null for a list written as null and a new ArrayList
        // otherwise, so a null lock_adsList from the six-argument constructor comes back null, not
        // empty.
        adver_pList = parcel.createTypedArrayList(adver_p.CREATOR);
        exit_ads = parcel.createTypedArrayList(Exit_ads.CREATOR);
        lock_adsList = parcel.createTypedArrayList(Exit_ads.CREATOR);
        // The class loader lets readParcelable load the class named in the parcel; an app_i that
        // was null when written is read back as null.
        app_i = parcel.readParcelable(app_info.class.getClassLoader());
    }

    public static final Creator<ads_data_parcels> CREATOR = new Creator<ads_data_parcels>() {
        public ads_data_parcels createFromParcel(Parcel in) {
            return new ads_data_parcels(in);
        }

        public ads_data_parcels[] newArray(int size) {
            return new ads_data_parcels[size];
        }
    };
}
