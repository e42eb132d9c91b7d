/*
 * Holds fb_id, placement_id and three is_ flags as strings, all set once by the constructor. It
 * has no getters and does not implement Parcelable.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

public class Fb_details {
    String fb_id;
    String placement_id;
    String is_banner;
    String is_intertial;
    String is_native;

    public Fb_details(String fb_id, String placement_id, String is_banner, String is_intertial, String is_native) {
        this.fb_id = fb_id;
        this.placement_id = placement_id;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native = is_native;
    }
}
