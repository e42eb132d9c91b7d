/*
 * A Parcelable option inside an adver_p: six strings such as view_id, apps and B_priority, plus an
 * adv_data and a View_t nested as Parcelables. Getters cover only advertise_ob, view_id, apps and
 * B_priority.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class type_p implements Parcelable {
    String id;
    String Type_priority;
    String adver_id;
    String view_id;
    String apps;
    String B_priority;
    adv_data advertise_ob;
    View_t view_detail;

    public adv_data getAdvertise_ob() {
        return advertise_ob;
    }

    public String getView_id() {
        return view_id;
    }

    public String getApps() {
        return apps;
    }

    public String getB_priority() {
        return B_priority;
    }

    /**
     * The parameter named priority is stored in B_priority, and advertise is stored in
     * advertise_ob.
     */
    public type_p(String id, String Type_priority, String adver_id, String view_id, String apps, String priority, adv_data advertise, View_t view_detail) {
        this.id = id;
        this.Type_priority = Type_priority;
        this.adver_id = adver_id;
        this.view_id = view_id;
        this.apps = apps;
        this.B_priority = priority;
        this.advertise_ob = advertise;
        this.view_detail = view_detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.Type_priority);
        parcel.writeString(this.adver_id);
        parcel.writeString(this.view_id);
        parcel.writeString(this.apps);
        parcel.writeString(this.B_priority);
        // writeParcelable records each object's class name before its fields, so the reader needs
        // a class loader that can find that class. A null object is written as a marker and read
        // back as null.
        parcel.writeParcelable(this.advertise_ob, i);
        parcel.writeParcelable(this.view_detail, i);
    }

    protected type_p(Parcel parcel) {
        this.id = parcel.readString();
        this.Type_priority = parcel.readString();
        this.adver_id = parcel.readString();
        this.view_id = parcel.readString();
        this.apps = parcel.readString();
        this.B_priority = parcel.readString();
        // Read in the written order: the six strings, then adv_data, then View_t.
        this.advertise_ob = parcel.readParcelable(adv_data.class.getClassLoader());
        this.view_detail = parcel.readParcelable(View_t.class.getClassLoader());
    }

    /**
     * adver_p's createTypedArrayList uses this to rebuild each item of its list.
     */
    public static final Creator<type_p> CREATOR = new Creator<type_p>() {
        public type_p createFromParcel(Parcel source) {
            return new type_p(source);
        }

        public type_p[] newArray(int size) {
            return new type_p[size];
        }
    };
}
