/*
 * A Parcelable record of four strings, id, view_id, enabled and app_id, that can be put into an
 * Intent or Bundle. Only view_id and enabled have getters.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Exit_ads implements Parcelable {
    String id;
    String view_id;
    String enabled;
    String app_id;

    public String getView_id() {
        return view_id;
    }

    public String getEnabled() {
        return enabled;
    }

    public Exit_ads(String id, String view_id, String enabled, String app_id) {
        this.id = id;
        this.view_id = view_id;
        this.enabled = enabled;
        this.app_id = app_id;
    }

    /**
     * Leaves app_id null. writeToParcel still writes it, and the parcel constructor reads back
     * null.
     */
    public Exit_ads(String id, String view_id, String enabled) {
        this.id = id;
        this.view_id = view_id;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the parcel constructor field for field, or
        // values land in the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.view_id);
        parcel.writeString(this.enabled);
        parcel.writeString(this.app_id);
    }

    protected Exit_ads(Parcel parcel) {
        this.id = parcel.readString();
        this.view_id = parcel.readString();
        this.enabled = parcel.readString();
        this.app_id = parcel.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<Exit_ads> CREATOR = new Creator<Exit_ads>() {
        public Exit_ads createFromParcel(Parcel source) {
            return new Exit_ads(source);
        }

        public Exit_ads[] newArray(int size) {
            return new Exit_ads[size];
        }
    };
}
