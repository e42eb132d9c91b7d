/*
 * Builds one Retrofit client on the first call, rooted at BuildConfig.BASE, and returns that same
 * instance on every later call.
 */
package com.ralrirex.app_advertise.AddUtils_1.Rest;

import android.os.Handler;
import android.os.Looper;

import com.ralrirex.app_advertise.BuildConfig;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Answers come back on the main thread, as Retrofit does on a phone
            final Handler mainThread = new Handler(Looper.getMainLooper());
            // Retrofit rejects a base URL whose path does not end in a slash, so BASE must end in
            // one; Utils appends folder names to it on the same basis.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainThread.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
