/*
 * Reports whether the device has a connected network, reaching the system connectivity service
 * through the context given to the constructor.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkConnection {

    private Context _context;


    public CheckNetworkConnection(Context _context){
        this._context = _context;


    }

    public boolean isConnectingToInternet() {


        ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, so null is checked first; a
        // network still connecting counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

            return true;
        } else {
            return false;
        }


    }
}
