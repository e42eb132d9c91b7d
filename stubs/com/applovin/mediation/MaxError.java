// Stand-in for AppLovin MAX's MaxError (com.applovin.mediation): no network, never reported; see README "Stand-ins".
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
