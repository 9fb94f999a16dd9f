package com.welnovan.propval.activity;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.network.APIClient;

import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/** Test glue for the case forms: the signed-in engineer, his cached dropdowns, a case opened for edit. */
final class CaseGlue {
    static final String USER = "5550101001";

    private CaseGlue() {
    }

    static DatabaseHelper db() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Signed in as Login leaves it, the dropdown cache holding the server's lists as DashBoard stores them. */
    static void signedInWithDropdowns() throws IOException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "yes").putString("userid", USER).putString("fname", "Ravi")
                .putString("lname", "Menon").putString("user_design", "Field Engineer").putString("rc", "ENG").commit();
        JsonObject lists = new Gson().fromJson(new FileReader("stubs/server/data.json"), JsonObject.class).getAsJsonObject("dropdowns");
        int id = 1;
        DatabaseHelper db = db();
        for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
            for (JsonElement name : e.getValue().getAsJsonObject().getAsJsonArray("NAMES")) {
                db.insertDropdown(String.valueOf(id++), USER, e.getValue().getAsJsonObject().get("CODE").getAsString(), name.getAsString());
            }
        }
        db.close();
    }

    /** The case as the server lists it, with the preferences a row's edit icon (or a submitted row's tap) writes. */
    static Intent open(String vkid, boolean submitted) throws IOException {
        LiveCaseDetails found = null;
        for (LiveCaseDetails c : (submitted ? APIClient.getInstance().submitted_cases(USER) : APIClient.getInstance().livecaseseng(USER))
                .execute().body().getLiveCasesDetails()) {
            if (c.getVKID().equals(vkid)) found = c;
        }
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VKID", vkid).putString("LOCATION_NAME", found.getLOCATION_NAME()).putString("STATUS", submitted ? "SUBMITTED" : "");
        (submitted ? e : e.putString("COPY_FLAG", found.getCOPY_FLAG())).commit();
        return new Intent().putExtra("LIVE_CASE_DETAILS", found);
    }

    /** The text of the snackbar the screen shows last. */
    static String snack(android.app.Activity a) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        java.util.List<android.view.View> seen = new java.util.ArrayList<>();
        find(a.getWindow().getDecorView(), seen);
        return seen.isEmpty() ? null : ((android.widget.TextView) seen.get(seen.size() - 1)).getText().toString();
    }

    private static void find(android.view.View v, java.util.List<android.view.View> seen) {
        if (v.getId() == com.welnovan.propval.R.id.snackbar_text) seen.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), seen);
        }
    }

    /** Taps the field, then the entry with this text in the picker dialog it opens. */
    static void pick(android.widget.EditText field, String entry) {
        field.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = d.findViewById(com.welnovan.propval.R.id.list);
        if (list == null) list = d.findViewById(com.welnovan.propval.R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (entry.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(entry + " not offered");
    }

    /** What the picker the field opens offers (the dialog is closed again). */
    static java.util.List<String> offered(android.widget.EditText field) {
        field.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = d.findViewById(com.welnovan.propval.R.id.list);
        if (list == null) list = d.findViewById(com.welnovan.propval.R.id.listview);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) out.add((String) list.getItemAtPosition(i));
        d.dismiss();
        return out;
    }

    /** "Select" and the names the dashboard cached under this CODE. */
    static java.util.List<String> cached(String code) {
        java.util.List<String> out = new java.util.ArrayList<>(java.util.Collections.singletonList("Select"));
        for (com.welnovan.propval.models.DropDownDetails d : db().getAllDropDown(code)) out.add(d.getNAME());
        return out;
    }

    /** Fills fields by id: a picker field gets the entry picked, a typed one the text. */
    static void fill(android.app.Activity a, Object[][] fields) {
        for (Object[] f : fields) {
            android.widget.EditText et = a.findViewById((Integer) f[0]);
            if (et.hasOnClickListeners()) pick(et, (String) f[1]);
            else et.setText((String) f[1]);
        }
    }

    /** The text of the toast shown last, custom toasts included. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.view.View v = t.getView() == null ? null : t.getView().findViewById(com.welnovan.propval.R.id.txt_error);
        return v != null ? ((android.widget.TextView) v).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Tech initiation and PI1 saved through their screens, as the engineer does before PI2. */
    static void techAndPI1Saved(Intent open) {
        TechInitiation ti = org.robolectric.Robolectric.buildActivity(TechInitiation.class, open).setup().get();
        fill(ti, new Object[][]{{com.welnovan.propval.R.id.et_landmark, "Near Lake"}});
        ti.findViewById(com.welnovan.propval.R.id.btn_save).performClick();
        PI1 pi = org.robolectric.Robolectric.buildActivity(PI1.class, open).setup().get();
        fill(pi, PI1Test.REQUIRED);
        pi.findViewById(com.welnovan.propval.R.id.btn_save).performClick();
    }

    /** Answers Yes on the confirmation dialog shown last. */
    static void confirm() {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** What the server gives back for one case from a fetch script, as JSON text. */
    static String serverRows(String script, String vkid) throws IOException {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("CVID", vkid).add("VKID", vkid).build();
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(APIClient.getBaseUrl() + script).post(form).build())
                .execute().body().string();
    }

    /** The device's media store as far as CaseStatus's photo upload uses it: each insert a new picture file. */
    public static class MediaStand extends android.content.ContentProvider {
        static void install() {
            org.robolectric.Robolectric.buildContentProvider(MediaStand.class).create(android.provider.MediaStore.AUTHORITY);
        }

        private java.io.File file(android.net.Uri uri) {
            return new java.io.File(getContext().getCacheDir(), "media" + android.content.ContentUris.parseId(uri) + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            final android.net.Uri made = android.content.ContentUris.withAppendedId(uri, System.nanoTime());
            org.robolectric.Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(made, () -> {
                try {
                    return new java.io.FileOutputStream(file(made));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return made;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.ImageColumns.DATA});
            c.addRow(new Object[]{file(uri).getPath()});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return file(uri).delete() ? 1 : 0;
        }
    }

    /** As Host.until, but allowing for CaseStatus's 11 s pause on the main thread before its uploads. */
    static void awaitPastUploadPause(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 40000;
        while (true) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            Thread.sleep(20);
        }
    }
}
