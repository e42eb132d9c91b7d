/*
 * A Parcelable ad entry of five strings, among them Type and two priorities, plus a list of type_p
 * options. The list is written and read as a typed list, so each option goes through type_p's own
 * parcel code.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class adver_p implements Parcelable {
    String Ad_p_id;
    String adver_priority;
    String priority;
    String Type;
    String Type_priority;
    List<type_p> type_pList;

    public String getType() {
        return Type;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show in this object.
     */
    public List<type_p> getType_pList() {
        return type_pList;
    }

    public adver_p(String Ad_p_id, String adver_priority, String priority, String Type, String Type_priority, List<type_p> type_pList) {
        this.Ad_p_id = Ad_p_id;
        this.adver_priority = adver_priority;
        this.priority = priority;
        this.Type = Type;
        this.Type_priority = Type_priority;
        this.type_pList = type_pList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.Ad_p_id);
        parcel.writeString(this.adver_priority);
        parcel.writeString(this.priority);
        parcel.writeString(this.Type);
        parcel.writeString(this.Type_priority);
        // writeTypedList writes a length and then each type_p. A null list is written as a marker
        // that createTypedArrayList turns back into null.
        parcel.writeTypedList(this.type_pList);
    }

    protected adver_p(Parcel parcel) {
        this.Ad_p_id = parcel.readString();
        this.adver_priority = parcel.readString();
        this.priority = parcel.readString();
        this.Type = parcel.readString();
        this.Type_priority = parcel.readString();
        // Must come last, after the five strings, to match the write order.
        this.type_pList = parcel.createTypedArrayList(type_p.CREATOR);
    }

    public static final Creator<adver_p> CREATOR = new Creator<adver_p>() {
        public adver_p createFromParcel(Parcel source) {
            return new adver_p(source);
        }

        public adver_p[] newArray(int size) {
            return new adver_p[size];
        }
    };
}
