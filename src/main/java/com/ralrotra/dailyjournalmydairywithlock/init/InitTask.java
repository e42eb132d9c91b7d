/*
 * Decides in the background whether release notes are due for this build. It passes the answer to
 * the callback, which AsyncTask's onPostExecute runs on the main thread.
 */
package com.ralrotra.dailyjournalmydairywithlock.init;

import android.content.Context;
import android.os.AsyncTask;

import com.ralrirex.app_advertise.AddUtils_1.preferences.AppPrefs;
import com.ralrotra.dailyjournalmydairywithlock.BuildConfig;

public class InitTask extends AsyncTask<Void, Void, Boolean> {

    public interface InitCallBack {
        void onInitCompiled(boolean showReleaseNote);
    }

    private final AppPrefs appPrefs;
    private final InitCallBack callBack;

    public InitTask(Context context, InitCallBack callBack) {
        this.appPrefs = new AppPrefs(context);
        this.callBack = callBack;
    }

    // The release notes show once for each new version
    @Override
    protected Boolean doInBackground(Void... voids) {
        String versionCode = String.valueOf(BuildConfig.VERSION_CODE);
        if (versionCode.equals(appPrefs.getVersionCode())) {
            return false;
        }
        // Saved before returning true, so later runs of the same build return false. Any stored
        // value other than this build's code counts as a new version.
        appPrefs.setVersionCode(versionCode);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean showReleaseNote) {
        callBack.onInitCompiled(showReleaseNote);
    }
}
