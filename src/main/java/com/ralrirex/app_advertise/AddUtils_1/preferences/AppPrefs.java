/*
 * Wraps the "USER PREFS" shared-preferences file with typed getters and setters for a first-load
 * flag, a selected language, a version code, an update counter and a Gson-serialized list. The
 * constructor opens the file and creates one editor that every setter reuses, and each setter
 * commits right away, so a value is on disk before the call returns. Getters fall back to fixed
 * defaults when a key was never written.
 */
package com.ralrirex.app_advertise.AddUtils_1.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class AppPrefs {

    public final static String USER_PREFS = "USER PREFS";
    /**
     * Key names are public, non-final instance fields, so reassigning one on an instance changes
     * which key that instance's getter and setter use.
     */
    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String lang_selected = "lang_selected";
    public String iffirst = "iffirst";
    public String LANGUAGE = "CLanguage";
    public String IntroURL = "IntroURL";
    public String versionCode = "versionCode";
    public String UpdateCounter = "UpdateCounter";
    public String PipId = "PipId";

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }
    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "false");
    }
    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        prefEditor.putString(this.isFirstTimeLoading, isFirstTimeLoading).commit();
    }
    public int getLangSelected() {
        // Falls back to 19 when no language index has been stored.
        return appSharedPref.getInt(lang_selected,19);
    }
    public void setLangSelected(int lang_selected) {
        prefEditor.putInt(this.lang_selected, lang_selected).commit();
    }
    public <T> void setList(List<T> list) {
        // Serializes the whole list to one JSON string and stores it under the IntroURL key
        // through set; there is no matching reader here, so whoever reads it must parse the JSON
        // back.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        set(IntroURL, json);
    }
    public void set(String key, String value) {
        prefEditor.putString(key, value);
        prefEditor.commit();
    }
    public void setLanguage(String language) {
        prefEditor.putString(LANGUAGE, language).commit();
    }
    public String getLanguage() {
        return appSharedPref.getString(LANGUAGE, "en");
    }
    public String getVersionCode() {
        return appSharedPref.getString(versionCode, "1");
    }
    public void setVersionCode(String versionCode) {
        prefEditor.putString(this.versionCode, versionCode).commit();
    }
    public int getUpdateCounter() {
        return appSharedPref.getInt(UpdateCounter,0);
    }
    public void setUpdateCounter(int UpdateCounter) {
        prefEditor.putInt(this.UpdateCounter, UpdateCounter).commit();
    }

}
