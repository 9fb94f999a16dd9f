/*
 * Saves one of three language codes, chosen by button, and then leaves the screen, restarting
 * DashBoard when DashBoard was the caller. The buttons and the system back key share the same exit
 * path through onBackPressed.
 */
package com.welnovan.propval.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.welnovan.propval.R;

/**
 * Language choice. The code is saved as "language"; DashBoard applies it when it starts.
 */
public class Langauage extends AppCompatActivity {
    /**
     * Read from the "source" extra. Only "dashboard" makes back restart DashBoard; null or any
     * other value just closes this screen.
     */
    String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_langauage);
        source = getIntent().getStringExtra("source");
        findViewById(R.id.btn_en).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("en");
            }
        });
        findViewById(R.id.btn_mr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("mr");
            }
        });
        findViewById(R.id.btn_hi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("hi");
            }
        });
    }

    private void choose(String lang) {
        // commit writes synchronously, so the new code is already stored by the time onBackPressed
        // may start DashBoard again.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("language", lang).commit();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // DashBoard finished when it opened this screen, so it is started again.
        if ("dashboard".equals(source)) {
            startActivity(new Intent(getApplicationContext(), DashBoard.class));
        }
        finish();
    }
}
