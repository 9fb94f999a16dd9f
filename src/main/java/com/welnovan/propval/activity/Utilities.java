/*
 * Stateless static helpers shared by the activities. They cover connectivity and permission
 * checks, device identity and model strings, and snackbar, toast and progress dialog display.
 * Several convert bitmaps to Base64 at different formats and qualities, and StringToBitMap decodes
 * them back. getLocalBitmapUri writes a bitmap to the app's external pictures folder.
 */
package com.welnovan.propval.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utilities {
    /**
     * Scans every network the system reports and returns true if any WIFI or MOBILE type is
     * connected; connected networks of other types do not count.
     */
    public static boolean haveNetworkConnection(Activity activity) {

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnected = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileConnected = true;
        }
        return wifiConnected || mobileConnected;
    }

    /**
     * Stops at the first permission not granted; called with no permissions at all, the loop never
     * runs and the result is true.
     */
    public static boolean isPermissionGranted(Context context, String... permissions) {

        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static boolean hasTelephony(Context context) {

        // A null TelephonyManager is treated the same as a device without a phone radio.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Check if any radio modem is available
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;

    }

    public static String getDeviceId(Context context) {
        String deviceId;

        // The ANDROID_ID fallback is used when the permission or telephony is missing, or when
        // the telephony call throws SecurityException.
        if (Utilities.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE) && Utilities.hasTelephony(context)) {
            // The telephony id is read only after both checks pass; in every other path
            // Settings.Secure.ANDROID_ID supplies the result.
            deviceId = "";
            try {
                deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (SecurityException e) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;

    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceOSVersion() {
        // Produces "Android ", the release string, then the SDK level in parentheses with no space
        // before it.
        return "Android " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
    }

    public static void showMySnackBar(String message, Activity activity) {
        // Anchored to the activity's root content view and shown for the long duration.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public static String getBase64ImageStringFromBitmap(Bitmap bitmap) {


        String encoded = "";

        if (null != bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // JPEG at quality 10 gives a small, heavily compressed image. NO_WRAP keeps the Base64
            // on one line, and a null bitmap yields "".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);

            byte[] bitmapByteData = stream.toByteArray();

            encoded = Base64.encodeToString(bitmapByteData, Base64.NO_WRAP);
        }
        return encoded;
    }

    public static String getCompressBitmap(Bitmap bmp) {


        String encoded = null;

        if (null != bmp) {
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

            // JPEG at quality 50, encoded with Base64.DEFAULT, which inserts line breaks into long
            // output; unlike the method above, a null bitmap yields null.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);

            byte[] b = byteArrayBitmapStream.toByteArray();

            encoded = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return encoded;
    }

    public static Bitmap getCompressBitmap1(Bitmap bmp) {

        if (null != bmp) {
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

            // Compresses to JPEG at quality 50 and decodes the bytes again, returning a new bitmap
            // with the JPEG loss and no alpha; null is returned unchanged.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);

            byte[] b = byteArrayBitmapStream.toByteArray();
            bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
        }
        return bmp;
    }

    public static String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument of 50. The bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            // The file name carries the current time in milliseconds, so separate calls write
            // separate files. The result is a file Uri, or null if writing fails.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // Decodes text produced with Base64.DEFAULT or NO_WRAP. Malformed Base64 throws and is
            // turned into null, and bytes that are not an image also give null from
            // decodeByteArray.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Reads an amount field. Text that is not a number yet, such as a lone ".", counts as 0.0.
     */
    public static double parseAmount(String text) {
        try {
            // For example "12.5" gives 12.5. Double.parseDouble throws NullPointerException for
            // null, which this catch does not handle, so the text must not be null.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static ProgressDialog showProgressDialog(Context context, String message){
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by the user and is already showing, so the caller must
        // keep the returned dialog and dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D3D3D3")));
        progressDialog.show();
        return progressDialog;
    }

    public static void showCustomToast(Context context, String message) {
        // Inflate the custom toast layout
        LayoutInflater inflater = (LayoutInflater)context.getSystemService( Context
                .LAYOUT_INFLATER_SERVICE );

        // The message goes into the txt_error view of the customtoast layout; the toast is centred
        // on screen and shown for the short duration.
        View toastRoot = inflater.inflate( R.layout.customtoast, null );

        TextView txt_error = (TextView)toastRoot.findViewById( R.id.txt_error );
        txt_error.setText( message );

        Toast toast = new Toast( context );

        /*
          Set layout to toast
         */
        toast.setView( toastRoot );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.setDuration( Toast.LENGTH_SHORT );
        toast.show();
    }

}
