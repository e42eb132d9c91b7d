// Stand-in for SafeDK's tracked stream f (com.safedk.android.internal): never created by the stand-ins; see README "Stand-ins".
package com.safedk.android.internal;

import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class f extends InputStream {
    public void a(HttpURLConnection connection) {}

    public void a() {}
}
