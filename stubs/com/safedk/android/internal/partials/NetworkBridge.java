// Stand-in for SafeDK's NetworkBridge (com.safedk.android.internal.partials): only the stream map; see README "Stand-ins".
package com.safedk.android.internal.partials;

import com.safedk.android.internal.f;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {
    public static final Map<HttpURLConnection, f> a = new ConcurrentHashMap<>();
}
