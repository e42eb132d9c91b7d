package com.ralrotra.dailyjournalmydairywithlock.shared;

import android.app.Application;
import android.content.SharedPreferences;

public class MyDiaryApplication extends Application {

    private static final String PASSWORD = "password";

    private SharedPreferences diaryPrefs() {
        return getSharedPreferences("diary", MODE_PRIVATE);
    }

    public boolean isHasPassword() {
        return !getPassword().isEmpty();
    }

    public String getPassword() {
        return diaryPrefs().getString(PASSWORD, "");
    }

    public void setPassword(String password) {
        diaryPrefs().edit().putString(PASSWORD, password).apply();
    }
}
