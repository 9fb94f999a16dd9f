package com.welnovan.propval.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.welnovan.propval.R;
import com.welnovan.propval.adapter.ImagesAdapter;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.ImageSer;
import com.welnovan.propval.models.ImageSuccess;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.SuccessMessage1;
import com.welnovan.propval.models.UserData;
import com.welnovan.propval.network.APIClient;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Images extends AppCompatActivity implements OnMapReadyCallback {
    CheckBox all_check;
    ImageView iv_back, iv_tabs, iv_rotate, iv, iv_elevation, home, iv_savemap;
    SharedPreferences sharedPreferences;
    LiveCaseDetails liveCaseDetails;
    Button btn_add, btn_upload, btn_search, btn_capt_sat, btn_capt_map, btn_reload, btn_choosefile, btn_upload1, btn_elevation,btn_upload_ele, btn_save;
    String lname, fname, userid, vkid, STATUS, google_key, str_imgsrc = "", cap_img_date = "";
    ImageView iv_main;
    EditText et_googleloc, et_lat1, et_long1, et_lat_DMS, et_long_DMS;
    Uri imageUri;
    private final static int REQUEST_LOCATION = 1;
    private static final int CAPTURE_IMAGE = 363;
    List<MapStoreDetails> mapStoreDetails;
    protected LocationListener locationListener;
    PopupMenu popupMenu;
    boolean isImageFitToScreen;
    ImageView deleteall;
    ProgressDialog AsyncprogressDialog;
    ProgressDialog myDialog, pd;
    LatLng currentadd;
    LinearLayout lin_map, lin_cap, lin_frag;
    SupportMapFragment mapFragment;
    MapView mapView;
    String deleteDCIM = "N";
    ArrayList bitmapsImages;
    ArrayList bitmapsNames, bitmapsCaptureDate;
    ImagesAdapter imagesAdapter;
    private static final int PICK_IMAGE_ID5 = 364;
    private static final int PICK_IMAGE_MULTIPLE = 365;
    Fragment fragment;
    DatabaseHelper db;
    RecyclerView recyclerView;
    String imgCapt = "Y";
    private static final int PICK_IMAGE_ID1 = 360;
    ArrayList<Uri> path = new ArrayList<Uri>();
    String imageEncoded;
    GoogleMap mMap;
    Marker marker;
    LocationManager locationManager;
    String latitude = "19.0760", longitude = "72.8777";
    Double lat = 0.0, longi = 0.0;
    Bitmap bitpreview;
    Boolean clicked_image = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        imgCapt = getIntent().getStringExtra("Img_Capt");
        System.out.println("MiraImageCaptureStatus:-" + imgCapt);
        if (imgCapt.equalsIgnoreCase("N")) {
            Toast.makeText(this, "Image not saved...please click again", Toast.LENGTH_SHORT).show();
        }
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS", "");
        google_key = sharedPreferences.getString("google_key", "no_key");
        System.out.println("Image_google_key:-" + google_key);

        System.out.println("MiraDeleteImage:-" + deleteDCIM);
        db = new DatabaseHelper(this);
        AsyncprogressDialog = new ProgressDialog(getApplicationContext());
        iv_back = (ImageView) findViewById(R.id.iv_back);
        home = (ImageView) findViewById(R.id.home);
        lin_map = (LinearLayout) findViewById(R.id.linmap);
        iv_tabs = (ImageView) findViewById(R.id.iv_dots);
        iv_rotate = (ImageView) findViewById(R.id.rotate);
        iv = (ImageView) findViewById(R.id.iv);
        iv_elevation = (ImageView) findViewById(R.id.iv1);
        iv_savemap = (ImageView) findViewById(R.id.iv_savemap);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        btn_elevation = (Button) findViewById(R.id.btn_elevation);
        btn_upload_ele = (Button) findViewById(R.id.btn_upload_ele);
        iv_main = (ImageView) findViewById(R.id.iv_main);
        et_googleloc = (EditText) findViewById(R.id.et_googleloc);
        et_lat1 = (EditText) findViewById(R.id.et_lat1);
        et_long1 = (EditText) findViewById(R.id.et_long1);
        et_lat_DMS = (EditText) findViewById(R.id.et_lat_DMS);
        et_long_DMS = (EditText) findViewById(R.id.et_long_DMS);
        btn_search = (Button) findViewById(R.id.btn_search);
        btn_capt_sat = (Button) findViewById(R.id.btn_capt_sat);
        btn_capt_map = (Button) findViewById(R.id.btn_capt_map);
        btn_reload = (Button) findViewById(R.id.btn_reload);
        lin_frag = (LinearLayout) findViewById(R.id.lin_frag);
        btn_choosefile = (Button) findViewById(R.id.btn_choosefile);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_img);
        btn_upload1 = (Button) findViewById(R.id.btn_upload1);
        btn_save = (Button) findViewById(R.id.btn_save);
        all_check = (CheckBox) findViewById(R.id.all_check);
        deleteall = (ImageView) findViewById(R.id.deleteall);
        lin_cap = (LinearLayout) findViewById(R.id.lin_cap);
        recyclerView.setNestedScrollingEnabled(false);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Images.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        bitmapsImages = new ArrayList();
        bitmapsNames = new ArrayList();
        bitmapsCaptureDate = new ArrayList();
        File folder2 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
        File folder3 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid);
        if (!folder3.exists()) {
            folder3.mkdir();
        }
        File folder4 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + vkid);
        if (!folder4.exists()) {
            folder4.mkdir();
        }
        File folder5 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map" + vkid);
        if (!folder5.exists()) {
            folder5.mkdir();
        }
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            setSubmittedData();
            setDrawing();

            setElevationImage();
            mapFragment.getView().setVisibility(View.GONE);
            btn_elevation.setVisibility(View.GONE);
            lin_map.setVisibility(View.VISIBLE);
            btn_upload_ele.setVisibility(View.GONE);
        } else {
            btn_elevation.setVisibility(View.VISIBLE);
            mapFragment.getView().setVisibility(View.VISIBLE);
            btn_upload_ele.setVisibility(View.VISIBLE);
            btn_elevation.setVisibility(View.GONE);
            recyclerView();
            drawingImage();
            mapImage();
            getMapStoreDetails();
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("ZentraMapCapture");

                Bitmap sq = null;
                try {
                    sq = ((BitmapDrawable) iv_savemap.getDrawable()).getBitmap();
                } catch (Exception e) {
                    System.out.println("Map Exception:-" + e);
                }
                if (sq == null) {
                    Toast.makeText(Images.this, "Please Capture Map", Toast.LENGTH_SHORT).show();
                    return;
                }
                File folder5 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map" + vkid);
                String filename = "google_map_" + vkid + ".jpg";

                if (!folder5.exists()) {
                    folder5.mkdir();
                    System.out.println("ZentraMapCapture1");
                }

                System.out.println("ZentraMapCapture2");
                File filePath = new File(folder5, filename);

                try {
                    System.out.println("ZentraMapCapture3");
                    FileOutputStream fos = new FileOutputStream(filePath);
                    try {
                        sq.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    } catch (Exception e) {
                        System.out.println("MiraExceptione:-" + e);
                    }
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    System.out.println("ZentraMapCapture4:-" + e);
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("ZentraMapCapture5:-" + e);
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(et_lat1.getText().toString()) || TextUtils.isEmpty(et_long1.getText().toString()) || TextUtils.isEmpty(et_lat_DMS.getText().toString()) || TextUtils.isEmpty(et_long_DMS.getText().toString())) {
                    Toast.makeText(Images.this, "Please Capture Map", Toast.LENGTH_SHORT).show();
                } else {

                    // Static map image URL for the captured coordinates
                    str_imgsrc = "https://maps.googleapis.com/maps/api/staticmap?center=" + et_lat1.getText().toString() + "," + et_long1.getText().toString() +
                            "&zoom=&size=640x350&scale=1&key=" + google_key + "&markers=color:red|label:C|" + et_lat1.getText().toString() + "," + et_long1.getText().toString();

                    System.out.println("MiraStr_imgsrc" + str_imgsrc);
                    if (db.columnExistsMapStore(userid, vkid) == false) {

                        System.out.println("ZentraMapCapture6:-");
                        System.out.println("Map INSERT:-" + userid + fname + " " + lname + vkid + et_lat_DMS.getText().toString() + et_long_DMS.getText().toString() + et_lat1.getText().toString() + et_long1.getText().toString() + str_imgsrc + filename + "Completed");

                        db.insertMap_Store(userid, fname + " " + lname, vkid, et_lat_DMS.getText().toString(), et_long_DMS.getText().toString(), et_lat1.getText().toString(), et_long1.getText().toString(), "", str_imgsrc, filename, "Completed");
                        db.insertMAP_Images(userid, fname + " " + lname, vkid, str_imgsrc, filename, "Completed");
                        Utilities.showCustomToast(Images.this,"Image Saved Successfully");
                    } else {
                        System.out.println("Map INSERT1:-" + userid + fname + " " + lname + vkid + et_lat_DMS.getText().toString() + et_long_DMS.getText().toString() + et_lat1.getText().toString() + et_long1.getText().toString() + str_imgsrc + filename + "Completed");

                        System.out.println("ZentraMapCapture6:-");
                        db.updateMap_Store(userid, fname + " " + lname, vkid, et_lat_DMS.getText().toString(), et_long_DMS.getText().toString(), et_lat1.getText().toString(), et_long1.getText().toString(), "", str_imgsrc, filename, "Completed");
                        db.updateMap_Images(userid, fname + " " + lname, vkid, str_imgsrc, filename, "Completed");
                        Utilities.showCustomToast(Images.this,"Image Updated Successfully");
                    }
                }
            }
        });
        btn_reload.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              if (TextUtils.isEmpty(et_googleloc.getText().toString())) {
                                                  locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                                  if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                      buildAlertMessageNoGps();
                                                  } else {
                                                      if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                          getLocation();
                                                      }

                                                  }
                                              } else {
                                                  getLocationFromAddress(Images.this, et_googleloc.getText().toString());
                                              }
                                          }
                                      }
        );
        iv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ProgressDialog progres = Utilities.showProgressDialog(Images.this, "Loading....");
                progres.show();
                // Get bitmap of the image view
                Bitmap bitmap1 = ((BitmapDrawable) iv.getDrawable()).getBitmap();

                //Rotation matrix
                Matrix matrix = new Matrix();
                matrix.postRotate(90);

                //Creating new bitmap rotating the previous bitmap
                Bitmap bitrotated = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
                iv.setImageBitmap(bitrotated);
                String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
                File folder1 = new File(baseDir + "/Propval_demo/Images/Drawing" + vkid);
                String AddNo1 = "drawing" + vkid + ".jpg";
                System.out.println("MiraFileName:-" + AddNo1);
                File filePath1 = new File(folder1, AddNo1);
                if (filePath1.exists()) {
                    filePath1.delete();
                }
                FileOutputStream fos1 = null;

                try {
                    fos1 = new FileOutputStream(filePath1);
                    bitrotated.compress(Bitmap.CompressFormat.JPEG, 50, fos1);
                    fos1.flush();
                    fos1.close();

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            progres.dismiss();
                        }

                    }, 3000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_capt_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                lin_map.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {

                            Bitmap bitmap;

                            @Override
                            public void onSnapshotReady(Bitmap snapshot) {
                                bitmap = snapshot;
                                iv_savemap.setImageBitmap(bitmap);

                                et_lat1.setText(String.valueOf(lat));
                                et_long1.setText(String.valueOf(longi));
                                et_lat_DMS.setText(convertLat(lat));
                                et_long_DMS.setText(convertLongi(longi));
                                et_long1.requestFocus();
                                Utilities.showCustomToast(Images.this, "Map Captured Successfully");
                            }
                        };

                        mMap.snapshot(callback);
                    }
                }, 1000);
            }
        });
        btn_upload_ele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String AddNo1 = "ele_" + vkid + ".jpg";
                System.out.println("MiraElevationImage:-" + AddNo1);
                if (db.columnExistsElevationImages(userid, vkid) == false) {
                    System.out.println("ZentraElevationCapture6:-");
                    db.insertElevationImage(userid, fname + " " + lname, vkid, "", AddNo1, String.valueOf(lat), String.valueOf(longi), cap_img_date, "Completed");

                    Toast.makeText(Images.this, "Elevation Image saved Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("ZentraElevationCapture6:-");
                    if (TextUtils.isEmpty(cap_img_date)) {
                        db.updateElevationImage1(userid, fname + " " + lname, vkid, "", AddNo1, String.valueOf(lat), String.valueOf(longi), "Completed");
                    } else {
                        db.updateElevationImage(userid, fname + " " + lname, vkid, "", AddNo1, String.valueOf(lat), String.valueOf(longi), cap_img_date, "Completed");
                    }
                    Toast.makeText(Images.this, "Elevation Image saved Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoogleMapOptions options = new GoogleMapOptions();

        options
                .compassEnabled(false)
                .mapToolbarEnabled(false)
                .liteMode(true);
        btn_capt_sat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                lin_map.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {

                            Bitmap bitmap;

                            @Override
                            public void onSnapshotReady(Bitmap snapshot) {
                                bitmap = snapshot;

                                iv_savemap.setImageBitmap(bitmap);
                                et_lat1.setText(String.valueOf(lat));
                                et_long1.setText(String.valueOf(longi));
                                et_lat_DMS.setText(convertLat(lat));
                                et_long_DMS.setText(convertLongi(longi));
                                et_long1.requestFocus();
                                Utilities.showCustomToast(Images.this, "Satellite Map Captured Successfully");
                            }
                        };

                        mMap.snapshot(callback);
                    }
                }, 1000);
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_googleloc.getText().toString())) {
                    Utilities.showMySnackBar("Please enter place", Images.this);
                } else {
                    getLocationFromAddress(Images.this, et_googleloc.getText().toString());
                }
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
            }
        });

        btn_elevation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, CAPTURE_IMAGE);

            }
        });

        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenu = new PopupMenu(Images.this, iv_tabs);
                //inflate the xml menu in popupmenu
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                //display the popupMenu
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent dashboard = new Intent(Images.this, TechInitiation.class);
                            dashboard.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(dashboard);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent dashboard = new Intent(Images.this, MM_Sheets.class);
                            dashboard.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(dashboard);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent dashboard = new Intent(Images.this, PI1.class);
                            dashboard.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(dashboard);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent dashboard = new Intent(Images.this, PI2.class);
                            dashboard.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(dashboard);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent dashboard = new Intent(Images.this, CaseStatus.class);
                            dashboard.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(dashboard);
                            killActivity();
                        }

                        return true;
                    }
                });
            }

        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Images.this, TechInitiation.class);
                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(intent);
                killActivity();
            }
        });
        btn_choosefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                startActivityForResult(intent, PICK_IMAGE_ID1);
            }
        });
        btn_upload1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UploadDrawingImage(iv).execute();
                System.out.println("ZentraDrawingImages:-" + 1);
            }
        });
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmapsImages.size() < 1) {
                    Intent in = new Intent(Images.this, MM_Sheets.class);
                    in.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(in);
                    killActivity();
                }

            }
        });
    }

    private void setSubmittedData() {
        btn_save.setVisibility(View.GONE);
        btn_upload1.setVisibility(View.GONE);
        btn_upload.setVisibility(View.GONE);
        btn_add.setVisibility(View.GONE);
        btn_capt_map.setVisibility(View.GONE);
        btn_capt_sat.setVisibility(View.GONE);
        btn_choosefile.setVisibility(View.GONE);
        List<String> categoryList = new ArrayList<String>();
        final ArrayList al = new ArrayList();
        final ArrayList al_img_name = new ArrayList();
        final ArrayList al_image_date = new ArrayList();
        final List<ImageSuccess>[] imageSuccesses = new List[]{new ArrayList<ImageSuccess>()};
        try {
            InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");

            Call<ImageSer> call1 = APIClient.getInstance().image_seq(vkid);
            call1.enqueue(new Callback<ImageSer>() {
                @Override
                public void onResponse(Call<ImageSer> call, Response<ImageSer> response) {
                    if (response.isSuccessful()) {
                        ImageSer imgser = response.body();
                        if (imgser.getSuccess().equalsIgnoreCase("1")) {

                            imageSuccesses[0] = imgser.getImageSuccesses();
                            for (int i = 0; i < imageSuccesses[0].size(); i++) {
                                String str_sketch = imageSuccesses[0].get(i).getIMAGE_PATH();
                                String str_name = imageSuccesses[0].get(i).getIMAGE_NAME_NEW();
                                String str_image_date = imageSuccesses[0].get(i).getIMAGE_CAPTURED_DATE();
                                al.add(str_sketch);
                                al_img_name.add(str_name);
                                al_image_date.add(str_image_date);
                                System.out.println("MiraImages:-" + i + "---" + str_sketch);
                            }

                            imagesAdapter = new ImagesAdapter(Images.this, al, btn_upload, vkid, al_img_name, recyclerView, all_check, deleteall, liveCaseDetails);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(imagesAdapter);
                        }


                    }

                }

                @Override
                public void onFailure(Call<ImageSer> call, Throwable t) {

                }
            });

        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            recyclerView();
            mapImage();
            getMapStoreDetails();
            drawingImage();
        }

    }

    private void setDrawing() {
        Call<ImageSer> call = APIClient.getInstance().drawing_image(vkid);
        System.out.println("MiraImageSize1");
        call.enqueue(new Callback<ImageSer>() {
            @Override
            public void onResponse(Call<ImageSer> call, Response<ImageSer> response) {
                if (response.isSuccessful()) {
                    final ImageSer ser = response.body();

                    if (ser.getSuccess().equalsIgnoreCase("1")) {
                        List<ImageSuccess> imageSuccess;
                        imageSuccess = ser.getImageSuccesses();
                        for (int i = 0; i < imageSuccess.size(); i++) {
                            String str_sketch = imageSuccess.get(i).getIMAGE_PATH();
                            String str_image_name = imageSuccess.get(i).getIMAGE_NAME_NEW();
                            System.out.println("MiraImageNAme:-" + str_sketch + "---" + str_image_name);
                            if (str_image_name.equalsIgnoreCase("drawing")) {
                                Picasso.with(getApplicationContext())
                                        .load(str_sketch)// image url goes here
                                        .fit()
                                        .into(iv); // image view object goes here
                            } else {
                                iv_savemap.setVisibility(View.VISIBLE);
                                Picasso.with(getApplicationContext())
                                        .load(str_sketch)// image url goes here
                                        .fit()
                                        .into(iv_savemap); // image view object goes here
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ImageSer> call, Throwable t) {
                System.out.println("MiraExce:-" + t);
            }
        });
    }


    private void setElevationImage() {
        Call<SuccessMessage1> call = APIClient.getInstance().ele_image(vkid);
        call.enqueue(new Callback<SuccessMessage1>() {
            @Override
            public void onResponse(Call<SuccessMessage1> call, Response<SuccessMessage1> response) {
                if (response.isSuccessful()) {
                    final SuccessMessage1 ser = response.body();

                    if (ser.getSuccess().equalsIgnoreCase("1")) {
                        List<UserData> userdata;
                        userdata = ser.getUser();
                        System.out.println("MiraUserData:-" + userdata.size());
                        if (userdata.size() > 0) {
                            for (int i = 0; i < userdata.size(); i++) {
                                System.out.println("MirauserData:-" + userdata.get(i).getIMAGEPATH());
                                Picasso.with(getApplicationContext())
                                        .load(userdata.get(i).getIMAGEPATH())// image url goes here
                                        .fit()
                                        .into(iv_elevation); // image view object goes here
                            }
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<SuccessMessage1> call, Throwable t) {
            }
        });
    }

    private void getMapStoreDetails() {

        mapStoreDetails = db.getAllMapStore(userid, vkid);
        if (mapStoreDetails.size() > 0) {
            lin_map.setVisibility(View.VISIBLE);
            for (int i = 0; i < mapStoreDetails.size(); i++) {
                et_lat_DMS.setText(mapStoreDetails.get(i).getLATITUDE());

                et_long_DMS.setText(mapStoreDetails.get(i).getLONGITUDE());
                et_lat1.setText(mapStoreDetails.get(i).getLAT());
                et_long1.setText(mapStoreDetails.get(i).getLON());
            }

        } else {
            lin_map.setVisibility(View.GONE);
        }
    }

    private void mapImage() {
        File path = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map" + vkid);
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + vkid);
        File[] files = directory.listFiles();
        System.out.println("ZentraDrawing1");
        if (path.exists()) {
            System.out.println("ZentraDrawing2");
            if (files != null) {
                lin_map.setVisibility(View.VISIBLE);
                for (File file : files) {
                    System.out.println("ZentraDrawing3");
                    String Name = file.getName();
                    System.out.println("ZentraDrawing4:-" + Name);
                    FileInputStream streamIn = null;
                    try {
                        streamIn = new FileInputStream(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + vkid + "/" + Name);
                    } catch (FileNotFoundException e) {
                        System.out.println("DrawingException file not found:-" + e);
                    }

                    BufferedInputStream buf = new BufferedInputStream(streamIn);
                    byte[] bMapArray = new byte[0];
                    try {
                        bMapArray = new byte[buf.available()];
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT:-" + e);
                    }
                    try {
                        buf.read(bMapArray);
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT1:-" + e);
                        e.printStackTrace();
                    }
                    try {
                        buf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                    iv_savemap.setImageBitmap(bMap);
                }
            } else {
                lin_map.setVisibility(View.GONE);
            }
        }

    }

    private void drawingImage() {
        File path = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + vkid);
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + vkid);
        File[] files = directory.listFiles();
        System.out.println("ZentraDrawing1");
        if (path.exists()) {
            System.out.println("ZentraDrawing2");
            if (files != null) {
                for (File file : files) {
                    System.out.println("ZentraDrawing3");
                    String Name = file.getName();
                    System.out.println("ZentraDrawing4:-" + Name);
                    FileInputStream streamIn = null;
                    try {
                        streamIn = new FileInputStream(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + vkid + "/" + Name);
                    } catch (FileNotFoundException e) {
                        System.out.println("DrawingException file not found:-" + e);
                    }

                    BufferedInputStream buf = new BufferedInputStream(streamIn);
                    byte[] bMapArray = new byte[0];
                    try {
                        bMapArray = new byte[buf.available()];
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT:-" + e);
                    }
                    try {
                        buf.read(bMapArray);
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT1:-" + e);
                        e.printStackTrace();
                    }
                    try {
                        buf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                    iv.setImageBitmap(bMap);
                    bitpreview = bMap;
                }
            }
        }

    }

    private void elevationImage() {
        File path = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation" + vkid);
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + vkid);
        File[] files = directory.listFiles();
        System.out.println("ZentraElevation");
        if (path.exists()) {
            System.out.println("ZentraElevation2");
            if (files != null) {
                for (File file : files) {
                    System.out.println("ZentraElevation3");
                    String Name = file.getName();
                    System.out.println("ZentraElevation4:-" + Name);
                    FileInputStream streamIn = null;
                    try {
                        streamIn = new FileInputStream(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + vkid + "/" + Name);
                    } catch (FileNotFoundException e) {
                        System.out.println("DrawingException file not foundEle:-" + e);
                    }

                    BufferedInputStream buf = new BufferedInputStream(streamIn);
                    byte[] bMapArray = new byte[0];
                    try {
                        bMapArray = new byte[buf.available()];
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUTEle:-" + e);
                    }
                    try {
                        buf.read(bMapArray);
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT1Ele:-" + e);
                        e.printStackTrace();
                    }
                    Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                    iv_elevation.setImageBitmap(bMap);
                    bitpreview = bMap;
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 27) {
            // Result of a picker that returns the selected images as "intent_path"
            if (resultCode == Activity.RESULT_OK) {
                path = data.getParcelableArrayListExtra("intent_path");
                System.out.println("ZentraPathSize:-" + path.size());
                ArrayList<Bitmap> multipleBitmap = new ArrayList<Bitmap>();
                for (int i = 0; i < path.size(); i++) {
                    System.out.println("ZentraPathSize1:-" + i);
                    String filePath = getPath(path.get(i));
                    System.out.println("MiraSelectedPATH1:-" + filePath);
                    byte[] ba = Base64.decode(filePath, Base64.DEFAULT);

                    multipleBitmap.add(decodeSampledBitmapFromResource(filePath, 800, 600));

                }

                System.out.println("ZentraBit:-" + multipleBitmap.size());
                SaveBitmap(multipleBitmap, "");
            }
        } else if (requestCode == PICK_IMAGE_ID1) {
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                iv.setImageBitmap(bitmap);
            }
        } else if (requestCode == PICK_IMAGE_MULTIPLE) {
            if (resultCode == RESULT_OK) {
                if (null != data) { // checking empty selection
                    ArrayList<Bitmap> bitmapsSelected = new ArrayList<>();
                    final List<String> encodedImageList = new ArrayList<String>();
                    ArrayList<Uri> imagearraylist = new ArrayList<>();
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        System.out.println("MiramClipDataSize:-" + mClipData.getItemCount());
                        int cout = data.getClipData().getItemCount();
                        for (int i = 0; i < cout; i++) {
                            // adding imageuri in array
                            Uri imageurl = data.getClipData().getItemAt(i).getUri();
                            imagearraylist.add(imageurl);
                            System.out.println("MiraUri:-" + imageurl);
                            System.out.println("MiraUrisize:-" + imagearraylist.size());
                        }
                        new ImageUploadData(imagearraylist, liveCaseDetails, "").execute();
                        System.out.println("MiraImageEncodedListSize:-" + encodedImageList.size());
                        Log.v("LOG_TAG", "Selected Images" + imagearraylist.size());
                    } else {
                        if (data.getData() != null) {
                            imagearraylist.add(data.getData());
                            System.out.println("Mira123");
                        }
                        new ImageUploadData(imagearraylist, liveCaseDetails, "").execute();
                    }
                    System.out.println("ZentraBit:-" + bitmapsSelected.size());
                }
            }

        } else if (requestCode == CAPTURE_IMAGE) {
            System.out.println("MiraResult:-" + resultCode);

            if (resultCode ==-1) {
                System.out.println("Mira123Cap");
                try {
                    deleteDCIM = "Y";
                    ArrayList<Uri> imagearraylist1 = new ArrayList<>();
                    System.out.println("MiraImage123:-" + imageUri);
                    if (imageUri==null){
                        System.out.println("MiraImageUri:-1");
                        Toast.makeText(this, "Photo not saved, Please click again", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        System.out.println("MiraImageUri:-2");
                        imagearraylist1.add(imageUri);
                        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                        Date dateobj = new Date();
                        cap_img_date = df.format(dateobj);
                        System.out.println("Datecapimg:-" + df.format(dateobj));
                        new UploadElevationImage(imagearraylist1, liveCaseDetails, cap_img_date).execute();
                        System.out.println("MiraImage1:-" + imageUri);
                    }
                    } catch (Exception e) {
                    Toast toast = Toast.makeText(this, "Image not clicked", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        }
    }

    private String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 2;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }

        return inSampleSize;
    }


    void setImgMain(Uri imageUri) {
        Picasso.with(getApplicationContext())
                .load(imageUri)// image url goes here
                .fit().centerCrop()
                .into(iv_main);
    }

    private void SaveBitmap(ArrayList<Bitmap> bitmaps, String captureDate) {
        System.out.println("ZentraPathSize3");

        FileOutputStream fos = null;
        File myDirectory = new File(android.os.Environment.getExternalStorageDirectory() + "/Propval_demo/Images");
        File myDirectory1 = new File(android.os.Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid);
        File myDirectory11 = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + vkid);

        if (!myDirectory.exists())
            myDirectory.mkdir();
        if (!myDirectory1.exists())
            myDirectory1.mkdir();
        File[] files = myDirectory11.listFiles();
        if (files != null) {
            if (files.length > 0) {
                System.out.println("MiraFileLength:-" + files.length);
                String fileName111 = "1";
                int lastfileNumber = 0;
                // Find the highest number used in "<vkid>_<n>.jpg" names
                for (int k = 0; k < files.length; k++) {
                    System.out.println("MiraFileName:-" + files[k].getName());
                    String OrignalFileName = files[k].getName();
                    String[] separated = OrignalFileName.split(".jpg");
                    String f3 = separated[0];
                    String[] separated1 = f3.split("_");
                    int f4 = Integer.parseInt(separated1[1]);
                    System.out.println("Mira1111:-" + f4 + "---" + lastfileNumber);
                    if (f4 > lastfileNumber) {
                        lastfileNumber = f4;
                    }
                    System.out.println("Mira1112:-" + f4 + "---" + lastfileNumber);
                    if (k == (files.length - 1)) {
                        lastfileNumber = lastfileNumber + 1;
                        fileName111 = String.valueOf(lastfileNumber);
                        System.out.println("MiraNme:0-" + OrignalFileName + "---" + k + "--" + files.length + "---" + fileName111);
                    }
                }

                System.out.println("MiraFinalBitmapSize:-" + bitmaps.size());

                int last_Value;
                last_Value = Integer.parseInt(fileName111);


                for (int cunt = 0; cunt < bitmaps.size(); cunt++) {
                    System.out.println("MiraFinalName:-" + last_Value);
                    Bitmap bitmap = bitmaps.get(cunt);
                    String filename = vkid + "_" + String.valueOf(last_Value) + ".jpg";
                    File folder = Environment.getExternalStorageDirectory();
                    File TMyDirectory1 = new File(android.os.Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid);
                    if (!myDirectory.exists()) {
                        myDirectory.mkdir();
                        myDirectory1.mkdir();
                    }
                    if (!TMyDirectory1.exists()) {
                        TMyDirectory1.mkdir();
                    }
                    File filePath = new File(TMyDirectory1, filename);
                    try {
                        fos = new FileOutputStream(filePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String image_name = filename;
                    db.insertCompImage(userid, fname + " " + lname, vkid, "", image_name, String.valueOf(lat), String.valueOf(longi), captureDate, "Completed");
                    last_Value = last_Value + 1;
                }
                Images.this.runOnUiThread(new Runnable() {
                    public void run() {
                        recyclerView();
                    }
                });

            } else {
                // first time entry
                for (int cunt = 0; cunt < bitmaps.size(); cunt++) {
                    System.out.println("MiraImagessize:-" + cunt);
                    Bitmap bitmap = bitmaps.get(cunt);
                    String filename = vkid + "_" + String.valueOf(cunt) + ".jpg";
                    File folder = Environment.getExternalStorageDirectory();
                    File TMyDirectory1 = new File(android.os.Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid);
                    if (!myDirectory.exists()) {
                        myDirectory.mkdir();
                        myDirectory1.mkdir();
                    }
                    if (!TMyDirectory1.exists()) {
                        TMyDirectory1.mkdir();
                    }
                    File filePath = new File(TMyDirectory1, filename);
                    try {
                        fos = new FileOutputStream(filePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String image_name = filename;
                    db.insertCompImage(userid, fname + " " + lname, vkid, "", image_name, String.valueOf(lat), String.valueOf(longi), captureDate, "Completed");
                }
                Images.this.runOnUiThread(new Runnable() {
                    public void run() {
                        recyclerView();
                    }
                });

            }
        }


    }

    private void recyclerView() {
        final ArrayList imagearraylist = new ArrayList();
        bitmapsImages.clear();
        bitmapsNames.clear();
        File path = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid);
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + vkid);
        File[] files = directory.listFiles();
        if (path.exists()) {
            for (File file : files) {
                System.out.println("MIRANOT:-" + files.length);
                String Name = file.getName();
                System.out.println("MiraFname:-" + Name);
                FileInputStream streamIn = null;
                try {
                    streamIn = new FileInputStream(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + vkid + "/" + Name);
                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-" + e);
                }

                BufferedInputStream buf = new BufferedInputStream(streamIn);
                byte[] bMapArray = new byte[0];
                try {
                    bMapArray = new byte[buf.available()];
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT:-" + e);
                }
                try {
                    buf.read(bMapArray);
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT1:-" + e);
                    e.printStackTrace();
                }
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                bitmapsImages.add(bMap);
                bitmapsNames.add(Name);
            }

        }
        if (bitmapsImages.size() > 0) {
            View focusOne = findViewById(R.id.lin_cap);
            lin_cap.getParent().requestChildFocus(focusOne, focusOne);
        }

        System.out.println("ZentraBitmapImages:-" + bitmapsImages.size());
        imagesAdapter = new ImagesAdapter(Images.this, bitmapsImages, btn_upload, vkid, bitmapsNames, recyclerView, all_check, deleteall, liveCaseDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(imagesAdapter);
        System.out.println("MiraDeleteImage:-" + deleteDCIM);
        if (deleteDCIM.equalsIgnoreCase("Y")) {
            deleteLastFromDCIM();
        }

    }


    private void killActivity() {
        this.finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Setting on Map Click Listener for the GoogleMap.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng pt) {

                if (marker != null)
                    marker.remove();

                marker = mMap.addMarker(new MarkerOptions()
                        .position(pt)
                        .icon(BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_RED)));
                System.out.println("MiraLatLong" + pt);
                lat = pt.latitude;
                longi = pt.longitude;
            }
        });
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getLocation();
            }

        }

    }

    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            Address location = address.get(0);
            System.out.println("ZentraPlaceLocation:-" + location.getLatitude() + "---" + location.getLongitude());
            lat = location.getLatitude();
            longi = location.getLongitude();
            p1 = new LatLng(location.getLatitude(), location.getLongitude());
            et_lat1.setText(String.valueOf(lat));
            et_long1.setText(String.valueOf(longi));
            et_lat_DMS.setText(convertLat(lat));
            et_long_DMS.setText(convertLongi(longi));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(p1, 15));
            if (marker != null)
                marker.remove();

            marker = mMap.addMarker(new MarkerOptions()
                    .position(p1)
                    .icon(BitmapDescriptorFactory.defaultMarker(
                            BitmapDescriptorFactory.HUE_RED)));


        } catch (IOException ex) {

            ex.printStackTrace();
        }

        return p1;
    }

    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location locationGPS = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location location_gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location location_passive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (locationGPS != null) {
                System.out.println("ZentraLOC1:-" + locationGPS.getLatitude() + "--" + locationGPS.getLongitude());
                lat = locationGPS.getLatitude();
                longi = locationGPS.getLongitude();
                LatLng p1 = new LatLng(locationGPS.getLatitude(), locationGPS.getLongitude());
                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(p1, 15));
                if (marker != null)
                    marker.remove();

                marker = mMap.addMarker(new MarkerOptions()
                        .position(p1)
                        .icon(BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_RED)));
            } else if (location_gps != null) {
                System.out.println("ZentraLOC2:-" + location_gps.getLatitude() + "--" + location_gps.getLongitude());
                lat = location_gps.getLatitude();
                longi = location_gps.getLongitude();
                LatLng p1 = new LatLng(location_gps.getLatitude(), location_gps.getLongitude());
                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(p1, 15));
                if (marker != null)
                    marker.remove();

                marker = mMap.addMarker(new MarkerOptions()
                        .position(p1)
                        .icon(BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_RED)));
            } else if (location_passive != null) {
                System.out.println("ZentraLOC3:-" + location_passive.getLatitude() + "--" + location_passive.getLongitude());
                lat = location_passive.getLatitude();
                longi = location_passive.getLongitude();
                LatLng p1 = new LatLng(location_passive.getLatitude(), location_passive.getLongitude());
                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(p1, 15));
                if (marker != null)
                    marker.remove();

                marker = mMap.addMarker(new MarkerOptions()
                        .position(p1)
                        .icon(BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_RED)));
            } else

            {
                Toast.makeText(this, "Unable to Trace your location, Please open your google map and check if you are getting your current location and then please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    protected void buildAlertMessageNoGps() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Turn ON your GPS Connection")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    private String convertLat(double latitude) {
        StringBuilder builder = new StringBuilder();

        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }

        String latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        String[] latitudeSplit = latitudeDegrees.split(":");
        builder.append(latitudeSplit[0]);
        builder.append("\u00B0");
        builder.append(latitudeSplit[1]);
        builder.append("\'");
        builder.append(latitudeSplit[2]);
        builder.append("\" ");

        return builder.toString();
    }

    private String convertLongi(double longitude) {
        StringBuilder builder = new StringBuilder();

        if (longitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }

        String longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS);
        String[] longitudeSplit = longitudeDegrees.split(":");
        builder.append(longitudeSplit[0]);
        builder.append("\u00B0");
        builder.append(longitudeSplit[1]);
        builder.append("\'");
        builder.append(longitudeSplit[2]);
        builder.append("\"");
        return builder.toString();
    }

    public Bitmap takeScreenShot(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        v.buildDrawingCache();

        if (v.getDrawingCache() == null) {
            return null;
        }

        Bitmap screenShot = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();

        return screenShot;
    }

    public void showCustomToast() {
        Context context = getApplicationContext();

        LayoutInflater inflater = getLayoutInflater();
        View vl = inflater.inflate(R.layout.customtoast, null);

        Toast toast = new Toast(context);
        toast.setView(vl);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Images.this, TechInitiation.class);
        intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(intent);
        this.killActivity();
    }

    private class UploadDrawingImage extends AsyncTask<String, String, String> {
        private String resp;
        ImageView iv;


        @Override
        protected String doInBackground(String... params) {

            publishProgress("Loading..."); // Calls onProgressUpdate()

            if (iv.getDrawable() != null) {

                Bitmap image = ((BitmapDrawable) iv.getDrawable()).getBitmap();

                if (image != null) {
                    File folder5 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + vkid);
                    String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
                    File folder1 = new File(baseDir + "/Propval_demo/Images/Drawing" + vkid);
                    String AddNo1 = "drawing" + vkid + ".jpg";

                    if (!folder5.exists()) {
                        folder5.mkdir();
                    }

                    File filePath = new File(folder5, AddNo1);
                    try {
                        FileOutputStream fos = new FileOutputStream(filePath);
                        image.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (db.columnExistsDrawingImages(userid, vkid) == false) {
                        System.out.println("ZentraDRAWINGCapture6:-");
                        db.insertDrawing_Images(userid, fname + " " + lname, vkid, AddNo1, "Completed");
                    } else {
                        System.out.println("ZentraDRAWINGCapture6:-");
                        db.updateDrawing_Images(userid, fname + " " + lname, vkid, AddNo1, "Completed");
                    }

                }
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result)
        {
            AsyncprogressDialog.dismiss();
            System.out.println("MiraDrawAsync1a");
        }


        @Override
        protected void onPreExecute() {
            System.out.println("MiraDrawAsync2a");
            AsyncprogressDialog = ProgressDialog.show(Images.this, "Please Wait", "Uploading Drawing Image.....");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("MiraDrawAsync3a");
        }

        public UploadDrawingImage(ImageView iv) {
            this.iv = iv;
        }

    }

    private class ImageUploadData extends AsyncTask<String, String, String> {
        ArrayList bitmapList;
        private String resp;
        ArrayList<Uri> mArrayUri;
        LiveCaseDetails liveCaseDetails;
        ProgressDialog progressDialog;
        private String cap_img_date;

        public ImageUploadData(ArrayList<Uri> mArrayUri, LiveCaseDetails liveCaseDetails, String cap_img_date) {
            this.mArrayUri = mArrayUri;
            this.liveCaseDetails = liveCaseDetails;
            this.cap_img_date = cap_img_date;
        }

        @Override
        protected String doInBackground(String... params) {

            publishProgress("Loading..."); // Calls onProgressUpdate()
            bitmapList = new ArrayList();

            for (int i = 0; i < mArrayUri.size(); i++) {
                try {
                    System.out.println("MiraMURI:-" + String.valueOf(mArrayUri.get(i)));
                    if (mArrayUri.get(i) == null) {
                        System.out.println("MiraImagesmuri1");
                        Images.this.runOnUiThread(new Runnable() {
                            public void run() {
                                System.out.println("MiraImagesmuri2");
                                Toast.makeText(Images.this, "Error", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Images.this, Images.class);
                                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                intent.putExtra("Img_Capt", "N");
                                startActivity(intent);
                                killActivity();
                            }
                        });
                    } else {
                        Bitmap source = MediaStore.Images.Media.getBitmap(getContentResolver(), mArrayUri.get(i));
                        float newWidth = 1000;
                        float newHeight = 2000;

                        //get the width & height of the original bitmap
                        int width = source.getWidth();
                        int height = source.getHeight();

                        //determine the scale
                        float scale = Math.min(newWidth / width, newHeight / height);

                        //create matrix for scaling
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);

                        //recreate the bitmap
                        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
                        System.out.println("MiraImagesmuri3");
                        bitmapList.add(bmp);
                    }

                } catch (IOException e) {
                    System.out.println("Mirae:-" + e);
                    e.printStackTrace();
                }
            }

            SaveBitmap(bitmapList, cap_img_date);
            return resp;
        }

        @Override
        protected void onPostExecute(String result)
        {
            AsyncprogressDialog.dismiss();
            System.out.println("MiraAsync1a");
        }


        @Override
        protected void onPreExecute() {
            System.out.println("MiraAsync2a");
            AsyncprogressDialog = ProgressDialog.show(Images.this, "Please Wait", "Loading Images .....");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("MiraAsync3a");
        }


    }

    private class UploadElevationImage extends AsyncTask<String, String, String> {
        ArrayList bitmapList;
        private String resp;
        ArrayList<Uri> mArrayUri;
        LiveCaseDetails liveCaseDetails;
        private String cap_img_date;
        ImageView iv;


        @Override
        protected String doInBackground(String... params) {

            publishProgress("Loading..."); // Calls onProgressUpdate()
            bitmapList = new ArrayList();

            for (int i = 0; i < mArrayUri.size(); i++) {
                try {
                    System.out.println("MiraMURI:-" + String.valueOf(mArrayUri.get(i)));
                    if (mArrayUri.get(i) == null) {
                        System.out.println("MiraImagesmuri1");
                        Images.this.runOnUiThread(new Runnable() {
                            public void run() {
                                System.out.println("MiraImagesmuri2");
                                Toast.makeText(Images.this, "Error", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Images.this, Images.class);
                                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                intent.putExtra("Img_Capt", "N");
                                startActivity(intent);
                                killActivity();
                            }
                        });
                    } else {
                        Bitmap source = MediaStore.Images.Media.getBitmap(getContentResolver(), mArrayUri.get(i));
                        float newWidth = 1000;
                        float newHeight = 2000;

                        //get the width & height of the original bitmap
                        int width = source.getWidth();
                        int height = source.getHeight();

                        //determine the scale
                        float scale = Math.min(newWidth / width, newHeight / height);

                        //create matrix for scaling
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);

                        //recreate the bitmap
                        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
                        System.out.println("MiraImagesmuri3");
                        //draw the text over the bitmap
                        final Bitmap yourSelectedImage = addWaterMark(bmp, cap_img_date, String.valueOf(lat), String.valueOf(longi));
                        Images.this.runOnUiThread(new Runnable() {
                            public void run() {
                                iv_elevation.setImageBitmap(yourSelectedImage);
                            }
                        });
                        File folder5 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation" + vkid);
                        String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
                        File folder1 = new File(baseDir + "/Propval_demo/Images/Elevation" + vkid);
                        String AddNo1 = "ele_" + vkid + ".jpg";

                        if (!folder5.exists()) {
                            folder5.mkdir();
                        }

                        File filePath = new File(folder5, AddNo1);
                        try {
                            FileOutputStream fos = new FileOutputStream(filePath);
                            yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (IOException e) {
                    System.out.println("Mirae:-" + e);
                    e.printStackTrace();
                }
            }


            return resp;
        }

        @Override
        protected void onPostExecute(String result)
        {
            AsyncprogressDialog.dismiss();
            System.out.println("MiraDrawAsync1a");
        }


        @Override
        protected void onPreExecute() {
            System.out.println("MiraDrawAsync2a");
            AsyncprogressDialog = ProgressDialog.show(Images.this, "Please Wait", "Uploading Elevation Images .....");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("MiraDrawAsync3a");
        }


        public UploadElevationImage(ArrayList<Uri> imagearraylist1, LiveCaseDetails liveCaseDetails, String cap_img_date) {
            this.mArrayUri = imagearraylist1;
            this.liveCaseDetails = liveCaseDetails;
            this.cap_img_date = cap_img_date;
        }

    }

    private Bitmap addWaterMark(Bitmap src, String dateStamp, String latitude, String longitude) {
        System.out.println("MiraLenght:-" + latitude.length() + "--" + longitude.length());
        if (latitude.length() >= 6) {
            latitude = latitude.substring(0, latitude.length() - 3);
        }
        if (longitude.length() >= 6) {
            longitude = longitude.substring(0, longitude.length() - 3);
        }
        System.out.println("MiraSUB:-" + latitude + "--" + longitude);
        latitude = "Lat:-" + latitude;
        longitude = "Long:-" + longitude;
        String lat_long = latitude + "\u0009\u0009" + longitude;

        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.loc);
        Bitmap icon = bm1;
        int x = (canvas.getWidth() - icon.getWidth()) / 2;
        int y = (canvas.getHeight() - icon.getHeight()) / 2;
        Paint paintText = new Paint();

        paintText.setColor(getResources().getColor(R.color.colorRed));
        paintText.setTextSize(50);

        paintText.setAntiAlias(true);
        canvas.drawText(lat_long, 10, 50, paintText);
        canvas.drawText(dateStamp, 10, 120, paintText);
        return result;
    }

    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    protected void onPause() {

        super.onPause();

        // Make sure to dismiss the dialog, avoiding a leaked window.
        AsyncprogressDialog.dismiss();
    }


    private boolean deleteLastFromDCIM() {
        boolean deleted = false;

        File DCIM = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures");
        try {
            if (!DCIM.exists()) {
                String imgs = Environment.getExternalStorageDirectory() + File.separator + "Pictures";

                File screenshot = new File(imgs);
                for (File f : screenshot.listFiles()) {

                    if (f.getAbsolutePath().contains("100")) {
                        DCIM = f;

                        break;
                    }
                }

                if (!DCIM.exists()) {
                    return deleted;
                }

            }

            File[] files = DCIM.listFiles();
            File lastModifiedFile = files[0];
            for (int i = 1; i < files.length; i++) {
                if (lastModifiedFile.lastModified() < files[i].lastModified()) {
                    lastModifiedFile = files[i];
                }
            }
            deleted = lastModifiedFile.delete();

            deleteDCIM = "N";
            System.out.println("MiraDeleteImage:-" + deleteDCIM);
        } catch (Exception e) {
            e.printStackTrace();
            deleteDCIM = "N";
            System.out.println("MiraDeleteImage:-" + deleteDCIM);
        }
        return deleted;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("picUri");
        System.out.println("MiraRestoreUri:-" + imageUri);
        Uri restobj = imageUri;
        Toast.makeText(this, "Please click again ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does the ImageView contain an image which we can handle.
     *
     * @param iv ImageView to interrogate
     * @return true if the wrapped Drawable is a BitmapDrawable which contains a Bitmap, false for any other scenario
     */
    private boolean hasImage(@NonNull ImageView iv) {
        Drawable drawable = iv.getDrawable();
        boolean hasImage = (drawable != null);

        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
        }

        return hasImage;
    }

    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        }
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", null);
        return (Uri.parse(path));
    }

}
