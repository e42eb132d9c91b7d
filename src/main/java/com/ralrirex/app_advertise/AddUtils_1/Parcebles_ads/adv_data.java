/*
 * A Parcelable record of four strings: adv_id, adv_name, adv_type and ad_key. Only the name and
 * key have getters, and type_p holds one as advertise_ob and writes it inside its own parcel.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class adv_data implements Parcelable {
    String adv_id;
    String adv_name;
    String adv_type;
    String ad_key;

    public String getAdv_name() {
        return adv_name;
    }

    public String getAd_key() {
        return ad_key;
    }

    public adv_data(String adv_id, String adv_name, String adv_type, String ad_key) {
        this.adv_id = adv_id;
        this.adv_name = adv_name;
        this.adv_type = adv_type;
        this.ad_key = ad_key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the same order the parcel constructor reads them; changing only one side
        // shifts every later field.
        parcel.writeString(this.adv_id);
        parcel.writeString(this.adv_name);
        parcel.writeString(this.adv_type);
        parcel.writeString(this.ad_key);
    }

    /**
     * Null strings survive the round trip, since writeString and readString carry null.
     */
    protected adv_data(Parcel parcel) {
        this.adv_id = parcel.readString();
        this.adv_name = parcel.readString();
        this.adv_type = parcel.readString();
        this.ad_key = parcel.readString();
    }

    /**
     * Parcel.readParcelable uses this when rebuilding a type_p.
     */
    public static final Creator<adv_data> CREATOR = new Creator<adv_data>() {
        public adv_data createFromParcel(Parcel source) {
            return new adv_data(source);
        }

        public adv_data[] newArray(int size) {
            return new adv_data[size];
        }
    };
}
