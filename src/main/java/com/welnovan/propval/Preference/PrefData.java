/*
 * Holds the app's default shared preferences and saves a language code under the "language" key,
 * the same key the language screen writes.
 */
package com.welnovan.propval.Preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefData {
    private final SharedPreferences sharedPreferences;

    public PrefData(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setCurrentLanguage(String language) {
        sharedPreferences.edit().putString("language", language).apply();
    }
}
