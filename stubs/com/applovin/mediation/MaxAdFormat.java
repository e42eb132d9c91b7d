// Stand-in for AppLovin MAX's MaxAdFormat (com.applovin.mediation): no network; see README "Stand-ins".
package com.applovin.mediation;

public enum MaxAdFormat {
    MREC
}
