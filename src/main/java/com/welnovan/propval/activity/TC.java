package com.welnovan.propval.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welnovan.propval.R;

public class TC extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc);
    }

    @Override
    public void onBackPressed() {
        // DashBoard finished when it opened this screen, so it is started again.
        startActivity(new Intent(getApplicationContext(), DashBoard.class));
        finish();
    }
}
