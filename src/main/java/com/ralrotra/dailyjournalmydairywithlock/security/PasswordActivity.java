/*
 * One screen both sets and checks the app password, chosen by the password_mode extra. The OK
 * button runs checkPassword, which either saves the password through MyDiaryApplication or, if it
 * matches, opens MainActivity.
 */
package com.ralrotra.dailyjournalmydairywithlock.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrotra.dailyjournalmydairywithlock.R;
import com.ralrotra.dailyjournalmydairywithlock.main.MainActivity;
import com.ralrotra.dailyjournalmydairywithlock.shared.MyDiaryApplication;

public class PasswordActivity extends AppCompatActivity {

    public static final int CREATE_PASSWORD = 1;
    public static final int VERIFY_PASSWORD = 2;

    private EditText edit_password;
    private boolean verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Any mode other than 2, or no extra at all, means create.
        verify = getIntent().getIntExtra("password_mode", CREATE_PASSWORD) == VERIFY_PASSWORD;
        ((TextView) findViewById(R.id.txt_password_title)).setText(verify ? R.string.password_enter : R.string.password_set);
        edit_password = findViewById(R.id.edit_password);
        findViewById(R.id.btn_password_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });
    }

    private void checkPassword() {
        MyDiaryApplication application = (MyDiaryApplication) getApplication();
        String password = edit_password.getText().toString();
        if (verify) {
            // An empty entry is rejected before any hash is computed.
            if (!password.isEmpty() && application.checkPassword(password)) {
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("showReleaseNote", getIntent().getBooleanExtra("showReleaseNote", false)));
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return to it.
                finish();
            } else {
                edit_password.setError(getString(R.string.password_wrong));
            }
        } else if (password.isEmpty()) {
            edit_password.setError(getString(R.string.password_empty));
        } else {
            application.setPassword(password);
            finish();
        }
    }
}
