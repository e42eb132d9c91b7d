/*
 * Wraps URLConnection and HttpURLConnection calls: each logs, performs the real call and hands the
 * URL, stream and headers to CreativeInfoManager under a fixed package label. For HTTP connections
 * whose returned input stream is of type f, the connection and stream are paired in
 * NetworkBridge.a. httpUrlConnectionDisconnect removes that pairing before disconnecting, so
 * getInputStream must run before disconnect for the pairing to exist.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class AppodealNetworkBridge {

	public static InputStream urlConnectionGetInputStream(URLConnection receiver) throws IOException {
		Logger.d("AppodealNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
		String url = receiver.getURL().toString();
		Logger.d("SafeDKNetwork", "urlConnectionGetInputStream: " + url);
        Map<String, List<String>> headerFields = receiver.getHeaderFields();
        // Headers are fetched before getInputStream, and the caller gets back the result of
        // CreativeInfoManager.a, which is then checked for type f.
        InputStream is = CreativeInfoManager.a("com.appodeal", url, receiver.getInputStream(), headerFields);

		if (receiver instanceof HttpURLConnection) {
			if (is instanceof f) {
				Logger.d("SafeDKNetwork", "following HttpURLConnection:"+receiver+" and stream: "+is);
				f safedkStream = (f) is;
				HttpURLConnection conn = (HttpURLConnection) receiver;
				NetworkBridge.a.put(conn, safedkStream);
				safedkStream.a(conn);
			}
		}
		return is;
	}

	public static OutputStream urlConnectionGetOutputStream(URLConnection receiver) throws IOException {
		Logger.d("AppodealNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");
		OutputStream os = receiver.getOutputStream();
		String url = receiver.getURL().toString();
		Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a("com.appodeal",url, os);
	}

	public static int httpUrlConnectionGetResponseCode(HttpURLConnection receiver) throws IOException {
		Logger.d("AppodealNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");
		int responseCode = receiver.getResponseCode();
		// Only codes from 200 through 299 trigger the extra call; 404 or 301 skip it, and the code
		// is returned unchanged either way.
		boolean ok = responseCode >= 200 && responseCode < 300;

		if (ok) {
			String url = receiver.getURL().toString();
			Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
			// This opens the connection's input stream and reports it, but the call's result is
			// discarded.
			CreativeInfoManager.a("com.appodeal", url, receiver.getInputStream(), receiver.getHeaderFields());
		}

		return responseCode;
	}

	public static void httpUrlConnectionDisconnect(HttpURLConnection receiver) {
		Logger.d("AppodealNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AppodealNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");
		// Any Throwable from the lookup is swallowed, and finally still disconnects even when no
		// stream was paired.
		try {
			Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");
			f stream = NetworkBridge.a.remove(receiver);
			if (stream != null) {
				stream.a();
			}
		} catch (Throwable e) {
		} finally {
			receiver.disconnect();
		}
	}
}
