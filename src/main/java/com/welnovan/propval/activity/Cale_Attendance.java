package com.welnovan.propval.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnovan.propval.R;
import com.welnovan.propval.network.APIClient;

/**
 * The back office's attendance calendar for the signed-in user. DashBoard stays below, so back returns there.
 */
public class Cale_Attendance extends AppCompatActivity {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String userid = PreferenceManager.getDefaultSharedPreferences(this).getString("userid", "novalue");
        webview = findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(APIClient.getBaseUrl() + page() + "?userid=" + userid);
    }

    /** The back-office page this screen shows. */
    protected String page() {
        return "attendance_calendar.php";
    }
}
