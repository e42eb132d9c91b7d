// Stand-in for SafeDK's CreativeInfoManager (com.safedk.android.analytics.brandsafety.creatives): hands every stream back unchanged; see README "Stand-ins".
package com.safedk.android.analytics.brandsafety.creatives;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class CreativeInfoManager {
    public static <T extends OutputStream> T a(String sdk, String url, T stream) {
        return stream;
    }

    public static FileInputStream a(String sdk, FileInputStream stream, String path) {
        return stream;
    }

    public static InputStream a(String sdk, String url, InputStream stream, Map<String, List<String>> headers) {
        return stream;
    }
}
