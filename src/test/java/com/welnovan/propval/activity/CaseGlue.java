package com.welnovan.propval.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.network.APIClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test glue for the case forms: the signed-in engineer, his cached dropdowns, a case opened, pickers, messages. */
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

    /** The case as the server lists it, with the preferences a live row's edit icon (or a submitted row's tap) writes. */
    static Intent open(String vkid, boolean submitted) throws IOException {
        LiveCaseDetails found = null;
        for (LiveCaseDetails c : (submitted ? APIClient.getInstance().submitted_cases(USER) : APIClient.getInstance().livecaseseng(USER))
                .execute().body().getLiveCasesDetails()) {
            if (c.getVKID().equals(vkid)) found = c;
        }
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VKID", vkid).putString("LOCATION_NAME", found.getLOCATION_NAME()).putString("STATUS", submitted ? "SUBMITTED" : "");
        (submitted ? e : e.putString("COPY_FLAG", found.getCOPY_FLAG())).commit();
        return new Intent().putExtra("LIVE_CASE_DETAILS", found);
    }

    /** The text of the snackbar the screen shows last. */
    static String snack(Activity a) {
        ShadowLooper.idleMainLooper();
        List<TextView> seen = new ArrayList<>();
        find(a.getWindow().getDecorView(), seen);
        return seen.isEmpty() ? null : seen.get(seen.size() - 1).getText().toString();
    }

    private static void find(View v, List<TextView> seen) {
        if (v.getId() == R.id.snackbar_text) seen.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), seen);
    }

    /** The list of the picker dialog the field opens on a tap. */
    private static ListView picker(EditText field) {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.list);
        return list != null ? list : (ListView) d.findViewById(R.id.listview);
    }

    /** Taps the field, then the entry with this text in the picker it opens. */
    static void pick(EditText field, String entry) {
        ListView list = picker(field);
        for (int i = 0; i < list.getCount(); i++) {
            if (entry.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(entry + " not offered");
    }

    /** What the picker the field opens offers (the dialog is closed again). */
    static List<String> offered(EditText field) {
        ListView list = picker(field);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) out.add((String) list.getItemAtPosition(i));
        ShadowDialog.getLatestDialog().dismiss();
        return out;
    }

    /** "Select" and the names the dashboard cached under this CODE. */
    static List<String> cached(String code) {
        List<String> out = new ArrayList<>();
        out.add("Select");
        for (DropDownDetails d : db().getAllDropDown(code)) out.add(d.getNAME());
        return out;
    }

    /** Fills fields by id: a picker field gets the entry picked, a typed one the text. */
    static void fill(Activity a, Object[][] fields) {
        for (Object[] f : fields) {
            EditText et = a.findViewById((Integer) f[0]);
            if (et.hasOnClickListeners()) pick(et, (String) f[1]);
            else et.setText((String) f[1]);
        }
    }

    /** The text of the toast shown last, custom toasts included. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t.getView() == null ? null : t.getView().findViewById(R.id.txt_error);
        return v != null ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Answers Yes on the confirmation dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Tech initiation and PI1 saved through their screens, as the engineer does before PI2. */
    static void techAndPI1Saved(Intent open) {
        TechInitiation ti = Robolectric.buildActivity(TechInitiation.class, open).setup().get();
        fill(ti, new Object[][]{{R.id.et_landmark, "Near Lake"}});
        ti.findViewById(R.id.btn_save).performClick();
        PI1 pi = Robolectric.buildActivity(PI1.class, open).setup().get();
        fill(pi, PI1Test.REQUIRED);
        pi.findViewById(R.id.btn_save).performClick();
    }

    /** What the server gives back for one case from a fetch script, as JSON text. */
    static String serverRows(String script, String vkid) throws IOException {
        FormBody form = new FormBody.Builder().add("CVID", vkid).add("VKID", vkid).build();
        return new OkHttpClient().newCall(new Request.Builder().url(APIClient.getBaseUrl() + script).post(form).build())
                .execute().body().string();
    }

    /** The HTTP status of the elevation picture that ele_image.php lists for the case, as the Images screen loads it. */
    static int elevationServed(String vkid) throws IOException {
        String url = APIClient.getInstance().ele_image(vkid).execute().body().getUser().get(0).getIMAGEPATH();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code();
    }

    /** As Host.until, but allowing for CaseStatus's 11 s pause before its field uploads. */
    static void awaitPastUploadPause(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 40000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            Thread.sleep(20);
        }
    }

    /** The device's media store as far as CaseStatus's photo upload uses it: each insert a new picture file. */
    public static class MediaStand extends ContentProvider {
        static void install() {
            Robolectric.buildContentProvider(MediaStand.class).create(MediaStore.AUTHORITY);
        }

        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), "media" + ContentUris.parseId(uri) + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            final Uri made = ContentUris.withAppendedId(uri, System.nanoTime());
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(made, () -> {
                try {
                    return new FileOutputStream(file(made));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return made;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            c.addRow(new Object[]{file(uri).getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return file(uri).delete() ? 1 : 0;
        }
    }
}
