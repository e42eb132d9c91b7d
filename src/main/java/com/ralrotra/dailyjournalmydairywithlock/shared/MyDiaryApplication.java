/*
 * The Application class, which keeps the app password as a salted PBKDF2 hash in the private
 * "diary" preferences. PasswordActivity calls setPassword and checkPassword on it.
 */
package com.ralrotra.dailyjournalmydairywithlock.shared;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MyDiaryApplication extends Application {

    // Stored as "salt:hash", the hash a PBKDF2 of the password; the password itself is never stored
    private static final String PASSWORD = "password";

    private SharedPreferences diaryPrefs() {
        return getSharedPreferences("diary", MODE_PRIVATE);
    }

    public boolean isHasPassword() {
        return !diaryPrefs().getString(PASSWORD, "").isEmpty();
    }

    public boolean checkPassword(String password) {
        // With nothing stored, "".split(":") gives one element, so the length check returns false.
        // Base64 never produces ':', so a stored value splits into exactly two parts.
        String[] stored = diaryPrefs().getString(PASSWORD, "").split(":");
        return stored.length == 2 && MessageDigest.isEqual(Base64.decode(stored[1], Base64.NO_WRAP),
                hash(password, Base64.decode(stored[0], Base64.NO_WRAP)));
    }

    public void setPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // The 16 salt bytes become 24 Base64 characters and the 32-byte hash becomes 44, so the
        // stored value is 69 characters long; apply() writes it in the background.
        diaryPrefs().edit().putString(PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(hash(password, salt), Base64.NO_WRAP)).apply();
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
