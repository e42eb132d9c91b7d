/*
 * The main screen: its button opens PasswordActivity to set a password, and it shows the
 * release-note dialog when the intent it was started with asks for one.
 */
package com.ralrotra.dailyjournalmydairywithlock.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrotra.dailyjournalmydairywithlock.R;
import com.ralrotra.dailyjournalmydairywithlock.security.PasswordActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_set_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PasswordActivity.class)
                        .putExtra("password_mode", PasswordActivity.CREATE_PASSWORD));
            }
        });
        // PasswordActivity supplies this flag, copying it from its own intent; it is false when
        // absent.
        if (getIntent().getBooleanExtra("showReleaseNote", false)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.release_note_title)
                    .setMessage(R.string.release_note)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
