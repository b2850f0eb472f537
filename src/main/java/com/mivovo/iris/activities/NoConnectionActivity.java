/*
 * Shows a no-connection screen that stores the "RCF" preference as true when it is created. Retry
 * closes the screen only once the network is back and otherwise shows a toast, while Cancel stores
 * false before closing.
 */
package com.mivovo.iris.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mivovo.iris.R;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;

public class NoConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_connection);
        Button btnRetry = findViewById(R.id.btn_retry);
        Button btnCancel = findViewById(R.id.btn_cancel);

        // This is set to true on every creation, so leaving through Retry or the system Back
        // button keeps it true; only Cancel resets it to false.
        SharedPreferencesHelper.addPref(NoConnectionActivity.this, "RCF", true);

        btnRetry.setOnClickListener((v) -> {
            // On Return to App Clicked
            if (NetworkUtil.isNetworkAvailable(NoConnectionActivity.this)) {
                finish();
            }else{
                UserInterfaceUtils.showToast(NoConnectionActivity.this,getResources().getString(R.string.no_connection));
            }
        });

        btnCancel.setOnClickListener((v) -> {
            SharedPreferencesHelper.addPref(NoConnectionActivity.this, "RCF", false);
            finish();
        });

    }
}
