/*
 * Robolectric tests of the Images screen for one case, working through its real views, a local
 * DatabaseHelper, the shadowed location service and files under external storage. Each test opens
 * the screen from an intent built by caseIntent, which also writes the case id and status into
 * default preferences. Helpers then drive it as a user would: pick delivers gallery results, row
 * scrolls a list position into view, at sets the last GPS fix, and yes confirms dialogs. Outcomes
 * are checked three ways: through saved JPEG sizes read back with a bounds-only decode, through
 * database rows, and through the next started activity.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Images of a case: gallery rows, drawing, map, elevation, and the submitted case's server images. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * User id written to preferences at sign-in and passed as the first key to every
     * DatabaseHelper query below.
     */
    private static final String ENG = "5550101001";
    private Context app;
    private DatabaseHelper db;
    /**
     * Shadowed so tests can switch the GPS provider on or off and simulate its last known fix.
     */
    private LocationManager gps;

    /** The device's geocoder: ShadowGeocoder (4.18.1) leaves the synchronous lookup Images makes to the platform. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static so a test can set the answer before the screen searches; it starts empty, which
         * makes a lookup find no place.
         */
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return found;
        }
    }

    @Before
    public void signedIn() {
        // Runs before the activity so that any server calls the screen makes have something to
        // reach.
        Host.server();
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseHelper(app);
        // The map and reload code read the device location, so the permission is granted up front;
        // without it no marker would be placed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The maps key is checked later inside the stored static-map URL, and the names are those
        // used for rows this test inserts itself.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("loginstat", "yes").putString("userid", ENG)
                .putString("fname", "Ravi").putString("lname", "Menon").putString("google_key", "stub-maps-key-0001").commit();
    }

    private Intent caseIntent(String vkid, String status) {
        // The case id and status go into preferences as well as the intent extra; a status of
        // SUBMITTED makes the screen load the server's images instead of local rows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("VKID", vkid).putString("STATUS", status).commit();
        LiveCaseDetails c = new LiveCaseDetails();
        c.setVKID(vkid);
        return new Intent(app, Images.class).putExtra("LIVE_CASE_DETAILS", c).putExtra("Img_Capt", "Y");
    }

    private Images open(Intent intent) {
        Images a = Robolectric.buildActivity(Images.class, intent).setup().get();
        // The map arrives asynchronously, and most tests touch the map or marker, so opening waits
        // until mMap is set.
        Host.until(() -> a.mMap != null);
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Uri picture(String name, int w, int h) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Only the dimensions of the picture matter; its pixels stay blank.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Tells the shadow BitmapFactory the real size for this Uri, so decodes in the screen see
        // 400x300 and not an unknown size.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(f), w, h);
        return Uri.fromFile(f);
    }

    /** The gallery returns several pictures as ClipData, one as the data Uri. */
    private void pick(Images a, int rowsAfter, Uri... uris) {
        a.btn_add.performClick();
        // The chooser intent is captured so the result below is delivered to that same request.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // A single picture arrives as the data Uri, and two or more arrive as ClipData items in
        // the order given, which sets the saved file numbering.
        if (uris.length == 1) {
            result.setData(uris[0]);
        } else {
            ClipData clip = ClipData.newRawUri("pictures", uris[0]);
            for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
            result.setClipData(clip);
        }
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, result);
        // rowsAfter is the total row count after this pick, not the number added, so the second
        // pick in a test passes the running total.
        Host.until(() -> a.recyclerView.getAdapter().getItemCount() == rowsAfter);
        // Lets work posted after the rows appear, such as image binding, finish before the test
        // inspects rows.
        idle(100);
    }

    private static File file(String path) {
        // Saved images live under Propval_demo/Images in external storage, in a folder named after
        // the case id or prefixed by image kind.
        return new File(Environment.getExternalStorageDirectory(), "Propval_demo/Images/" + path);
    }

    private static int[] size(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the header, so outWidth and outHeight give the stored size without loading
        // pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(b, 0, b.length, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    private static String toast() {
        // Messages shown through the screen's custom toast layout carry their text in txt_error,
        // so getTextOfLatestToast cannot read them.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_error)).getText().toString();
    }

    private static void yes(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming posts work to the main looper, and idling runs it before the test checks
        // files or rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View row) {
        return ((EditText) row.findViewById(R.id.et_imgname)).getText().toString();
    }

    private View row(Images a, int position) {
        // findViewByPosition returns null for rows not laid out, so the list is scrolled to the
        // position and idled first.
        a.recyclerView.scrollToPosition(position);
        idle(100);
        return a.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /** The device's last known GPS position. */
    private void at(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        // Becomes the last known GPS location that reload, tap and elevation save read.
        shadowOf(gps).simulateLocation(l);
    }

    @Test
    public void galleryPicturesAreScaledSavedStoredListedAndUploadGoesToMmSheets() throws Exception {
        // reached from the case's section menu
        TechInitiation ti = Robolectric.buildActivity(TechInitiation.class, caseIntent("VK1001", "")).setup().get();
        // The screen is reached from the case section's popup menu, so the started intent carries
        // the case exactly as the menu built it.
        ti.findViewById(R.id.iv_dots).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_images, 0);
        Images a = open(shadowOf(ti).getNextStartedActivity());

        // Two pictures as ClipData and then one as a data Uri give three rows; the second pick
        // appends to the list rather than replacing it.
        pick(a, 2, picture("a.jpg", 400, 300), picture("b.jpg", 400, 300));
        pick(a, 3, picture("c.jpg", 300, 600));

        // Files are named by case id and a running index, 0 to 2 here.
        String[] saved = file("VK1001").list();
        Arrays.sort(saved);
        assertEquals("[VK1001_0.jpg, VK1001_1.jpg, VK1001_2.jpg]", Arrays.toString(saved));
        // The assertions expect width scaled to 1000 with the aspect ratio kept: 400x300 becomes
        // 1000x750 and 300x600 becomes 1000x2000.
        assertEquals("[1000, 750]", Arrays.toString(size(file("VK1001/VK1001_0.jpg"))));
        assertEquals("[1000, 2000]", Arrays.toString(size(file("VK1001/VK1001_2.jpg"))));
        List<CompressImages> rows = db.getAllCIUPLOADED(ENG, "VK1001");
        assertEquals(3, rows.size());
        assertEquals("VK1001", db.getAllCI(ENG).get(0).getVKID());
        // Row 0's thumbnail must be bound from the saved file.
        assertNotNull(((ImageView) row(a, 0).findViewById(R.id.iv_image)).getDrawable());

        // Upload moves on to MM_Sheets and hands it the same case.
        a.btn_upload.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MM_Sheets.class.getName(), next.getComponent().getClassName());
        assertEquals("VK1001", ((LiveCaseDetails) next.getParcelableExtra("LIVE_CASE_DETAILS")).getVKID());
    }

    @Test
    public void rowNameSavedRowRotatedAndRowDeleted() throws Exception {
        Images a = open(caseIntent("VK1001", ""));
        pick(a, 2, picture("a.jpg", 400, 300), picture("b.jpg", 400, 300));
        View first = row(a, 0);
        // The et_imgname field holds the row's file name, which is the key for getImageName.
        String image = name(first);

        ((EditText) first.findViewById(R.id.name)).setText("Front view");
        first.findViewById(R.id.btn_save).performClick();
        assertEquals("Front view", db.getImageName(image));
        assertEquals("Data saved successfully", toast());
        ((EditText) first.findViewById(R.id.name)).setText("");
        first.findViewById(R.id.btn_save).performClick();
        assertEquals("Front view", db.getImageName(image));

        first.findViewById(R.id.rotate).performClick();
        // Rotating rewrites the saved file, so the 1000x750 picture becomes 750x1000.
        assertEquals("[750, 1000]", Arrays.toString(size(file("VK1001/" + image))));

        // Deleting after confirmation removes both the file and the database row, then restarts
        // Images to reload the list.
        first.findViewById(R.id.delete).performClick();
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, file("VK1001").list().length);
        assertTrue(!file("VK1001/" + image).exists());
        assertEquals(1, db.getAllCIUPLOADED(ENG, "VK1001").size());
        assertEquals(Images.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tickedRowsAreDeletedTogether() throws Exception {
        Images a = open(caseIntent("VK1001", ""));
        pick(a, 3, picture("a.jpg", 40, 30), picture("b.jpg", 40, 30), picture("c.jpg", 40, 30));

        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        // With no row ticked, delete-all opens no dialog, so the latest dialog is still the one
        // from before.
        a.deleteall.performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        View top = row(a, 0);
        top.findViewById(R.id.checkbox).performClick();
        View bottom = row(a, 2);
        bottom.findViewById(R.id.checkbox).performClick();
        // The middle row is left unticked and must be the only file and row that remain.
        String kept = name(row(a, 1));
        a.deleteall.performClick();
        yes(ShadowAlertDialog.getLatestAlertDialog());

        assertEquals("[" + kept + "]", Arrays.toString(file("VK1001").list()));
        assertEquals(kept, db.getAllCIUPLOADED(ENG, "VK1001").get(0).getIMAGE());
        assertEquals(1, db.getAllCIUPLOADED(ENG, "VK1001").size());
    }

    @Test
    public void selectAllTicksRowsOffScreenTooAndARecycledRowKeepsNoTick() throws Exception {
        Images a = open(caseIntent("VK1001", ""));
        Uri[] six = new Uri[6];
        // Six rows are more than fit on screen, so some positions reuse views that were bound to
        // ticked rows.
        for (int i = 0; i < six.length; i++) six[i] = picture(i + ".jpg", 40, 30);
        pick(a, 6, six);
        row(a, 0).findViewById(R.id.checkbox).performClick();
        // Ticking row 0 must not show as ticked on later rows that reuse its view.
        for (int i = 1; i < 6; i++) assertFalse("row " + i, ((CheckBox) row(a, i).findViewById(R.id.checkbox)).isChecked());

        a.all_check.performClick();
        // Runs backwards so rows scrolled out of view after select-all are rebound and must still
        // show ticked.
        for (int i = 5; i >= 0; i--) assertTrue("row " + i, ((CheckBox) row(a, i).findViewById(R.id.checkbox)).isChecked());
        a.deleteall.performClick();
        yes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, file("VK1001").list().length);
        assertEquals(0, db.getAllCIUPLOADED(ENG, "VK1001").size());
    }

    @Test
    public void drawingShownRotatedAndSaved() throws Exception {
        Images a = open(caseIntent("VK1001", ""));
        Uri picked = picture("plan.jpg", 400, 300);
        RoboCursor media = new RoboCursor();
        // The screen turns the picked Uri into a file path through the _data column, so the
        // resolver is given a one-row cursor holding the file's path.
        media.setColumnNames(Collections.singletonList("_data"));
        media.setResults(new Object[][]{{picked.getPath()}});
        shadowOf(app.getContentResolver()).setCursor(picked, media);

        a.btn_choosefile.performClick();
        Intent pickIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(picked));
        // The drawing is shown at its picked size, 400 wide.
        assertEquals(400, ((BitmapDrawable) a.iv.getDrawable()).getBitmap().getWidth());

        a.iv_rotate.performClick();
        a.btn_upload1.performClick();
        // The drawing is saved in the background, so the test waits for its database row.
        Host.until(() -> db.columnExistsDrawingImages(ENG, "VK1001"));
        // Rotated once before saving, the 400x300 plan is stored as 300x400 under DrawingVK1001.
        assertEquals("[300, 400]", Arrays.toString(size(file("DrawingVK1001/drawingVK1001.jpg"))));
        assertEquals("drawingVK1001.jpg", db.getAllDrawingComp(ENG).get(0).getIMAGE());
    }

    @Test
    public void reloadAsksForGpsWhenOffAndCentresOnLastKnownLocation() {
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Images a = open(caseIntent("VK1001", ""));
        // With GPS off, opening the screen shows an alert asking to turn it on.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please Turn ON your GPS Connection", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Cleared so the next started activity checked below is the settings screen and not one
        // started earlier.
        shadowOf(a).clearNextStartedActivities();
        ((android.support.v7.app.AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // No fix was available, so no marker was placed.
        assertNull(a.marker);

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        at(19.0771, 72.9986);
        a.btn_reload.performClick();
        assertEquals("19.0771", a.et_lat1.getText().toString());
        assertEquals("72.9986", a.et_long1.getText().toString());
        // Degrees, minutes and seconds come from the decimals: 0.0771 x 60 = 4.626 gives 4
        // minutes, and 0.626 x 60 = 37.56 seconds. The latitude text ends in a space and the
        // longitude text does not.
        assertEquals("N 19°4'37.56\" ", a.et_lat_DMS.getText().toString());
        // 0.9986 x 60 = 59.916 gives 59 minutes, and 0.916 x 60 = 54.96 seconds.
        assertEquals("E 72°59'54.96\"", a.et_long_DMS.getText().toString());
        assertNotNull(a.marker);
    }

    @Test
    @Config(shadows = Places.class)
    public void searchCentresOnTheFoundPlaceAndRefusesAnEmptyPlace() {
        Images a = open(caseIntent("VK1001", ""));
        a.btn_search.performClick();
        // The snackbar is shown through posted work, so the looper is idled before its text is
        // read.
        idle(100);
        assertEquals("Please enter place", ((TextView) a.getWindow().getDecorView()
                .findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        Address pune = new Address(Locale.US);
        pune.setLatitude(-18.5);
        pune.setLongitude(-73.25);
        // Negative coordinates check the hemisphere letters: -18.5 gives S 18°30'0" and -73.25
        // gives W 73°15'0".
        Places.found = Collections.singletonList(pune);
        a.et_googleloc.setText("Shivaji Nagar, Pune");
        a.btn_search.performClick();
        assertEquals("-18.5", a.et_lat1.getText().toString());
        assertEquals("S 18°30'0\" ", a.et_lat_DMS.getText().toString());
        assertEquals("W 73°15'0\"", a.et_long_DMS.getText().toString());
        assertNotNull(a.marker);
    }

    @Test
    public void tapMovesTheMarker() {
        at(19.0771, 72.9986);
        Images a = open(caseIntent("VK1001", ""));
        Object placed = a.marker;
        // The tap places a new marker object at the last known fix, and lat and longi take its
        // coordinates.
        a.mapFragment.getView().performClick();
        assertNotSame(placed, a.marker);
        assertEquals(19.0771, a.lat, 0);
        assertEquals(72.9986, a.longi, 0);
    }

    @Test
    public void captureMapAndSatelliteThenSaveStoresTheMap() throws Exception {
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Images a = open(caseIntent("VK1001", ""));
        // Saving before any capture stores nothing.
        a.btn_save.performClick();
        assertEquals("Please Capture Map", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllMapStore(ENG, "VK1001").isEmpty());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        at(19.0771, 72.9986);
        a.btn_reload.performClick();
        // Cleared so the assertion after capturing shows that capturing fills the coordinates in
        // again.
        a.et_lat1.setText("");
        a.btn_capt_map.performClick();
        // Capture completes after delays on the main looper, hence the long idle.
        idle(1000);
        assertEquals("Map Captured Successfully", toast());
        // Each capture replaces the bitmap in iv_savemap; the top-left pixel tells the map capture
        // and the satellite capture apart.
        assertEquals(0xFFE8E2D0, ((BitmapDrawable) a.iv_savemap.getDrawable()).getBitmap().getPixel(0, 0));
        a.btn_capt_sat.performClick();
        idle(1000);
        assertEquals(0xFF35552E, ((BitmapDrawable) a.iv_savemap.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(View.VISIBLE, a.lin_map.getVisibility());
        assertEquals("19.0771", a.et_lat1.getText().toString());
        assertEquals("E 72°59'54.96\"", a.et_long_DMS.getText().toString());

        a.btn_save.performClick();
        // A second save of the same case updates the stored entry, so one row remains and the
        // update message is shown.
        a.btn_save.performClick();
        assertEquals("Image Updated Successfully", toast());
        assertTrue(size(file("MapVK1001/google_map_VK1001.jpg"))[0] > 0);
        List<MapStoreDetails> store = db.getAllMapStore(ENG, "VK1001");
        assertEquals(1, store.size());
        // LATITUDE stores the DMS text, while LON stores the decimal value.
        assertEquals("N 19°4'37.56\" ", store.get(0).getLATITUDE());
        assertEquals("72.9986", store.get(0).getLON());
        assertEquals("google_map_VK1001.jpg", store.get(0).getIMG_NAME());
        // IMG_SRC is a static map URL centred on the decimal fix and carrying the key from
        // preferences.
        assertTrue(store.get(0).getIMG_SRC().contains("center=19.0771,72.9986") && store.get(0).getIMG_SRC().contains("key=stub-maps-key-0001"));
        assertEquals("VK1001", db.getAllMap(ENG).get(0).getVKID());
    }

    @Test
    public void elevationSaveStoresItsRowWithPosition() {
        at(19.0771, 72.9986);
        Images a = open(caseIntent("VK1001", ""));
        a.btn_upload_ele.performClick();
        // Saving twice still leaves one elevation row, named after the case and holding the last
        // GPS fix.
        a.btn_upload_ele.performClick();
        assertEquals("Elevation Image saved Successfully", ShadowToast.getTextOfLatestToast());
        List<ElevationImages> rows = db.getAllELEUPLOADED(ENG, "VK1001");
        assertEquals(1, rows.size());
        assertEquals("ele_VK1001.jpg", rows.get(0).getELE_IMAGE_PATH());
        assertEquals("19.0771", rows.get(0).getELE_IMG_LAT());
        assertEquals("72.9986", rows.get(0).getELE_IMG_LONGI());
        assertEquals("VK1001", db.getAllELE(ENG).get(0).getVKID());
    }

    private static String jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the Base64 text on a single line for the upload call.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    @Test
    public void submittedCaseShowsTheServersImagesOnlineAndTheStoredOnesOffline() throws Exception {
        // Puts drawing and map images for the submitted case on the server before the screen asks
        // for them.
        APIClient.getInstance().mapdrawingimage("drawing", "VK0990", "drawingVK0990.jpg", jpeg()).execute();
        APIClient.getInstance().mapdrawingimage("map", "VK0990", "google_map_VK0990.jpg", jpeg()).execute();
        Images a = open(caseIntent("VK0990", "SUBMITTED"));
        // The server supplies one gallery row; the test then waits until the gallery, drawing, map
        // and elevation views each have an image.
        Host.until(() -> a.recyclerView.getChildCount() == 1);
        ImageView photo = a.recyclerView.getChildAt(0).findViewById(R.id.iv_image);
        Host.until(() -> {
            idle(50);
            return photo.getDrawable() != null && a.iv.getDrawable() != null && a.iv_savemap.getDrawable() != null
                    && a.iv_elevation.getDrawable() != null;
        });
        assertEquals("Front view", ((EditText) a.recyclerView.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A submitted case offers no way to add pictures.
        assertEquals(View.GONE, a.btn_add.getVisibility());

        // offline: what this device stored for the case
        Files.copy(new File(picture("front.jpg", 40, 30).getPath()).toPath(), file("VK0990/VK0990_0.jpg").toPath());
        // The offline view lists the rows this device stored for the case, using the file copied
        // into the case folder.
        db.insertCompImage(ENG, "Ravi Menon", "VK0990", "Front view", "VK0990_0.jpg", "19.2", "72.9", "", "Uploaded");
        // With the server unreachable, the reopened screen falls back to local rows and files, so
        // the thumbnail is the 40-pixel-wide copy.
        Host.online(false);
        Images off = open(caseIntent("VK0990", "SUBMITTED"));
        Host.until(() -> off.recyclerView.getChildCount() == 1);
        View stored = off.recyclerView.getChildAt(0);
        assertEquals("Front view", ((EditText) stored.findViewById(R.id.name)).getText().toString());
        assertEquals(40, ((BitmapDrawable) ((ImageView) stored.findViewById(R.id.iv_image)).getDrawable()).getBitmap().getWidth());
    }
}
