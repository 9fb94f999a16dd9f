/*
 * Shows a fading logo and a tagline in the saved language, then after 5000 ms routes by the
 * "loginstat" preference. "yes" opens DashBoard, while "no" or an empty or missing value opens
 * RegLogin; any other value opens nothing and the splash stays. The delayed jump is removed in
 * onStop and posted again in onRestart, so the next screen is not launched while the app is in the
 * background.
 */
package com.welnovan.propval.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {
    ImageView iv_logo;
    TextView txt, txt_1;
    DatabaseHelper db;
    Boolean dbexist;
    SharedPreferences sharedPreferenceslogin_stat;
    String login_stat = "", language = "en";
    Locale myLocale;
    Handler splashHandler;
    Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        db = new DatabaseHelper(getApplicationContext());
        sharedPreferenceslogin_stat = PreferenceManager.getDefaultSharedPreferences(this);
        login_stat = sharedPreferenceslogin_stat.getString("loginstat", "");
        // With no saved language the default "hello" is used; setLocale treats it like any value
        // other than "mr" or "hi" and shows the English tagline.
        language = sharedPreferenceslogin_stat.getString("language", "hello");
        System.out.println("AcmeLogin:-" + login_stat + "--" + language);
        iv_logo = findViewById(R.id.iv_logo);
        txt = findViewById(R.id.txt);
        txt_1 = findViewById(R.id.txt1);
        // Must run after txt and txt_1 are looked up, because setLocale writes their text.
        setLocale(language);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
        iv_logo.startAnimation(animation);
        splashHandler = new Handler();
        splashRunnable = new Runnable() {

            @Override
            public void run() {
                // Checked in this order with case ignored; each branch finishes the splash after
                // starting the next screen, so pressing back does not return to it.
                if (login_stat.equalsIgnoreCase("yes")) {
                    Intent i = new Intent(getApplicationContext(), DashBoard.class);
                    startActivity(i);
                    finish();
                    System.out.println("AcmeSplash1");

                } else if (login_stat.equalsIgnoreCase("no")) {
                    Intent i = new Intent(getApplicationContext(), RegLogin.class);
                    startActivity(i);
                    finish();
                    System.out.println("AcmeSplash2");
                }else if(TextUtils.isEmpty(login_stat)){
                    Intent i = new Intent(getApplicationContext(), RegLogin.class);
                    startActivity(i);
                    finish();
                    System.out.println("AcmeSplash3");
                }

            }
        };
        splashHandler.postDelayed(splashRunnable, 5000);

    }

    @Override
    protected void onStop() {
        super.onStop();
        splashHandler.removeCallbacks(splashRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the splash starts a fresh full 5000 ms wait, not the remainder of the
        // earlier one.
        splashHandler.postDelayed(splashRunnable, 5000);
    }
    /**
     * Applies the language to this activity's Resources through updateConfiguration, which affects
     * resource lookups made afterwards. The two tagline lines are fixed strings per language code
     * ("mr", "hi", otherwise English) and are not read from resources.
     */
    private void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        if (lang.equalsIgnoreCase("mr")) {
            txt.setText("मालमत्ता मूल्यांकन सॉफ्टवेअर");
            txt_1.setText("तज्ञ व्हॅल्युएटर द्वारे वापरले");

        }else if(lang.equalsIgnoreCase("hi")){
            txt.setText("संपत्ति मूल्यांकन सॉफ्टवेयर");
            txt_1.setText("विशेषज्ञ वैल्यूअर्स द्वारा उपयोग किया जाता है");
        } else {
            txt.setText("Property valuation software");
            txt_1.setText("used by expert valuers");
        }

    }
}
