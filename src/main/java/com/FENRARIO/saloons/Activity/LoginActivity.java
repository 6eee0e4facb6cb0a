/*
 * Records which store the app works for. onCreate checks the saved logged-in flag first; if it is
 * set, the screen goes straight to MainActivity and never inflates its layout. Otherwise the
 * button passes the trimmed fields to login, which saves the store id, the mobile number and the
 * flag in one edit before opening home. OneFragmaent later reads the store id from this
 * preferences file.
 */
package com.FENRARIO.saloons.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.Constants;

/**
 * Saves the store id and mobile number that the store-bound screens read. No sign-in server is
 * known, so nothing is checked against one.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText storeId, mobile;
    private SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = getSharedPreferences(Constants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returning before setContentView means the fields are never looked up on a skipped
        // launch.
        if (sharedPref.getBoolean(Constants.LOGGEDIN_SHARED_PREF, false)) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        storeId = (EditText) findViewById(R.id.store_id);
        mobile = (EditText) findViewById(R.id.mobile);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login(storeId.getText().toString().trim(), mobile.getText().toString().trim());
            }
        });
    }

    private void login(String store, String mobileNo) {
        // The fields are trimmed first, so input made only of spaces counts as empty and is
        // refused.
        if (store.isEmpty() || mobileNo.isEmpty()) {
            Toast.makeText(this, "Please enter store id and mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so
        // MainActivity can already read the new values.
        sharedPref.edit()
                .putString(Constants.SHARED_PREF_USERNAME, store)
                .putString(Constants.SHARED_PREF_MOBILE, mobileNo)
                .putBoolean(Constants.LOGGEDIN_SHARED_PREF, true)
                .apply();
        openHome();
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes login from the back stack, so Back on the home screen does not return
        // here.
        finish();
    }
}
