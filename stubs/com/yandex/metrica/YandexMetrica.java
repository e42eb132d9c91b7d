// Stand-in for Yandex AppMetrica's YandexMetrica (com.yandex.metrica): only logs, sends nothing; see README "Stand-ins".
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    private static final String TAG = "AppMetrica";

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }

    public static void reportError(String identifier, String message) {
        Log.i(TAG, "error " + identifier + ": " + message);
    }

    public static IReporter getReporter(Context context, String apiKey) {
        return YandexMetrica::reportEvent;
    }
}
