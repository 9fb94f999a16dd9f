package com.welnovan.propval.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    DatabaseHelper db;
    String userid;
    /**
     * Shared by the normal, drawing and map upload methods. Each one reassigns it before its loop,
     * so it holds whichever list was loaded last. The Retrofit callbacks never read it.
     */
    List<CompressImages> compressImagesList;
    List<ElevationImages> elevationImagesList;
    List<AllTabDetails> allTabDetails;
    /**
     * VKIDs whose case failed the gate in getFilesCount, without duplicates.
     */
    ArrayList al_notuploadVKID;
    List<CompressImages> mapimagelist;


    /**
     * Uploads every file under Images/<VKID> for each pending compressed-image row of this user.
     * Each file becomes its own asynchronous request, so the loop finishes before any response
     * arrives.
     */
    private void uploadNormalImages() {
        compressImagesList = db.getAllCI(userid);
        System.out.println("OrgoneNormalImages:-" + compressImagesList.size());
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                // Both paths point at the same directory. The extra "/" after File.separator
                // yields a doubled slash, which java.io.File collapses.
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    for (File f : files) {
                        System.out.println("DIVNOT");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameNot:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID() + "/" + Orgonename);
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }

                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);
                        System.out.println("Orgonename1:-" + Orgonename);
                        // The on-disk name is passed as the upload name. The same name is later
                        // given to updateCompressImage when the server reports success.
                        uploadMultipleImageMultipart(bitmap, compressImagesList.get(i).getVKID(), Orgonename);
                    }

                }
            }
        }
    }

    /**
     * The bitmap is turned into a Uri by getImageUri and resolved back to a file path. The request
     * body is built from that resolved file, not from the file originally read from storage.
     */
    private void uploadMultipleImageMultipart(Bitmap imagepath, String vkid, String fileName) {

        Uri tempUri = getImageUri(DashBoard.this, imagepath);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);


        System.out.println("MultipleImageUploadNoEncode:-" + fileName);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        // This text part carries the name of the resolved file. The multipart filename below
        // carries the name given by the caller, and those two names can differ.
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);


        // Retrofit on Android delivers these callbacks on the main thread. That is why Toast and
        // the database updates can be called directly inside them.
        Call<SuccessMessage> call = APIClient.getInstance().imagePushMul(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(@NotNull Call<SuccessMessage> call, @NotNull Response<SuccessMessage> response) {
                // A non-2xx response changes nothing in the database and shows nothing to the
                // user.
                if (response.isSuccessful()) {
                    // The flag is a string. Since "1" has no letter case, equalsIgnoreCase acts as
                    // an exact match.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        // Success marks this one file by name. Refusal below marks the whole case
                        // by VKID instead.
                        db.updateCompressImage(vkid, fileName);
                    } else {
                        System.out.println("DivyaCase4");
                        db.updateCompressImage_comp(vkid);
                        Toast.makeText(DashBoard.this, "File uploading failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SuccessMessage> call, @NotNull Throwable t) {
                // A transport failure only shows a toast. The database is left as it was.
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * The size and no arguments are only logged. On refusal the whole case is marked with
     * updateCompressImage_comp.
     */
    private void imagePush(String compStr, final String vkid, final String image, String str_image, final int size, final int no) {
        System.out.println("DivyaImage1:-");
        System.out.println("OrgoneEmpty:-" + compStr + "--" + vkid + "--" + image + "--" + str_image);
        APIClient.getInstance().imagepush(compStr, vkid, image, str_image).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateCompressImage(vkid, image);
                    } else {
                        db.updateCompressImage_comp(vkid);
                        System.out.println("OrgoneCompressImage123:-" + size + no);

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // A transport failure is only logged. No database state changes.
                System.out.println("OrgoneCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * Same flow as uploadNormalImages, but for elevation rows, read from the Elevation<VKID>
     * folder.
     */
    private void uploadElevationImages() {
        elevationImagesList = db.getAllELE(userid);
        System.out.println("OrgoneElevationImages:-" + elevationImagesList.size() + "--");
        if (elevationImagesList.size() > 0) {
            for (int i = 0; i < elevationImagesList.size(); i++) {
                System.out.println("OrgoneElevationImages:-" + elevationImagesList.size() + "--" + elevationImagesList.get(i).getVKID());
                // There is no separator between "Elevation" and the VKID, e.g. VKID "A1" maps to
                // Images/ElevationA1. The same joining applies to the Drawing and Map folders.
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    for (File f : files) {
                        System.out.println("DIVNOT");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneElevationNameNot:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID() + "/" + Orgonename);
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        uploadElevationImageMultipart(bitmap, elevationImagesList.get(i).getVKID());
                    }

                }
            }

        }
    }

    private void uploadElevationImageMultipart(Bitmap imagepath, String vkID) {

        Uri tempUri = getImageUri(DashBoard.this, imagepath);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        // The part's file name is fixed per case, e.g. VKID "A1" gives "ele_A1.jpg". It does not
        // depend on the source file, so every file from one elevation folder is sent under the
        // same name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "ele_" + vkID + ".jpg", requestFile);

        Call<SuccessMessage> call = APIClient.getInstance().testimg(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(@NotNull Call<SuccessMessage> call,@NotNull Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    // Unlike the other uploads, the success flag is not checked here. Any 2xx
                    // response shows the server's success string and marks the elevation image
                    // with updateEleImage.
                    Toast.makeText(DashBoard.this, s.getSuccess(), Toast.LENGTH_SHORT).show();
                    db.updateEleImage(vkID);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SuccessMessage> call,@NotNull Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Drawing rows for this user. Each case is read from Images/Drawing<VKID>/drawing<VKID>.jpg
     * and uploaded under that same name.
     */
    private void uploadDrawingImages() {
        compressImagesList = db.getAllDrawingComp(userid);
        System.out.println("DIV1Drawing:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");
                db.getAllCI(userid, compressImagesList.get(i).getVKID().toString());
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    System.out.println("DIV3");
                    for (File f : files) {
                        System.out.println("DIV4");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameDrawing:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID() + "/drawing" + compressImagesList.get(i).getVKID() + ".jpg");
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID() + "/drawing" + compressImagesList.get(i).getVKID() + ".jpg");

                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);
                        // The name passed here matches the file that was read, e.g. VKID "A1"
                        // gives "drawingA1.jpg".
                        drawingImageMultipart(compressImagesList.get(i).getVKID(), bitmap, "drawing" + compressImagesList.get(i).getVKID() + ".jpg");
                    }

                }

            }

        }

    }

    /**
     * Posts a drawing with type "drawing". Both a refusal and a transport failure mark the case
     * with updateDrawingImage_comp, while success marks the named image.
     */
    private void drawingimagePush(final String vkid, final String image, String str_image) {
        System.out.println("OrgoneDRAWINGEmpty:---" + vkid + "--" + image + "--" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().mapdrawingimage("drawing", vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    if (s.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateDrawingImage(vkid, image);
                    } else {
                        Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        db.updateDrawingImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
                // Unlike the multipart uploads, a transport failure here changes database state.
                db.updateDrawingImage_comp(vkid);
            }
        });
    }

    /**
     * Map rows for this user. Each map image is uploaded through two endpoints, the map endpoint
     * and the normal-image endpoint.
     */
    private void uploadMapImages() {
        compressImagesList = db.getAllMap(userid);
        System.out.println("DIV1:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    System.out.println("DIV3");
                    for (File f : files) {
                        System.out.println("DIV4");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameDrawing:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            // The file opened is always google_map_<VKID>.jpg in the map folder.
                            // The loop variable f only supplies the logged name, so this runs once
                            // for each file present in the folder.
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID() + "/google_map_" + compressImagesList.get(i).getVKID() + ".jpg");
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);

                        mapMultipartUpload(bitmap, mapimagelist.get(i).getVKID(), "google_map_" + mapimagelist.get(i).getVKID() + ".jpg");

                        // The map bitmap is sent a second time through the normal-image endpoint.
                        // On success that path calls updateCompressImage with the google_map_ file
                        // name.
                        uploadMultipleImageMultipart(bitmap, compressImagesList.get(i).getVKID(), "google_map_" + mapimagelist.get(i).getVKID() + ".jpg");
                    }

                }
            }

        }
    }

    /**
     * This overload only logs a success. It makes no database change on any outcome.
     */
    private void imagePush(String compStr, final String vkid, final String image, final String str_image) {
        System.out.println("DivyaMapImage:-" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().imagepush(compStr, vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + str_image);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * On success the map is recorded in two places, updateMapImage and updateMapStore. A refusal
     * only shows a toast and leaves both untouched.
     */
    private void mapMultipartUpload(Bitmap imagepath, String vkid, String map_file) {

        Uri tempUri = getImageUri(DashBoard.this, imagepath);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", map_file, requestFile);

        System.out.println("MapFileName;-" + filename + "--" + map_file);

        Call<SuccessMessage> call = APIClient.getInstance().map_imagePushMul(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        db.updateMapImage(vkid, map_file);
                        db.updateMapStore(vkid, map_file);
                    } else {
                        System.out.println("DivyaCase4");
                        Toast.makeText(DashBoard.this, "File uploading failed- map", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });


    }


    /**
     * Same contract as drawingimagePush, but with type "map". Success updates both map tables,
     * while refusal or failure marks the case with updateMapImage_comp.
     */
    private void MapimagePush(final String vkid, final String image, String str_image) {
        System.out.println("OrgoneDRAWINGEmpty:---" + vkid + "--" + image + "--" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().mapdrawingimage("map", vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    if (s.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateMapImage(vkid, image);
                        db.updateMapStore(vkid, image);
                    } else {
                        Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        db.updateMapImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
                db.updateMapImage_comp(vkid);
            }
        });
    }

    /**
     * Submission gate for one case. Each count must be positive for tech, PI1, PI2 and CS, and
     * zero for pending compressed and drawing images. The two map checks use ">= 0", so for any
     * non-negative count they never block submission. The && short-circuits, so the later database
     * queries run only while the earlier ones pass.
     */
    private void getFilesCount(String vkid, int i) {
        System.out.println("OrgoneCount1:-" + db.tech(vkid));
        System.out.println("OrgoneDU8:-" + vkid);
        System.out.println("OrgoneDU9:-" + db.allTabsCount(vkid));
        System.out.println("DIVYADB123:-" + db.tech(vkid) + "---" + db.PI1(vkid) + "---" + db.PI2(vkid) + "--" + db.CS(vkid) + "--" + db.CompressImages(vkid) + "---" + db.ElevationImage(vkid) + "---" + db.DrawingImages(vkid) + "---" + db.Map_Store(vkid));
        // db.tech and the other counters are queried again here after being printed above, so each
        // one is read more than once per call.
        if (db.tech(vkid) > 0 && db.PI1(vkid) > 0 && db.PI2(vkid) > 0 && db.CS(vkid) > 0 && db.CompressImages(vkid) == 0 && db.DrawingImages(vkid) == 0 && db.MapImages(vkid) >= 0 && db.Map_Store(vkid) >= 0) {
            System.out.println("OrgoneDU9:-OrgoneAllTabdETAILS1");
            getCount();
            Call<SuccessMessage> call = APIClient.getInstance().case_submit(vkid, userid);
            call.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage s = response.body();
                        if (s.getSuccess().equalsIgnoreCase("1")) {
                            System.out.println("DashBoardComing:-");
                            // The tab is marked submitted only after the server accepts the case
                            // with flag "1".
                            db.updateTabStatus(vkid);
                            // Only the callback for the last index of allTabDetails shows the
                            // success toast and relaunches the screen. Earlier indexes only update
                            // their own tab status. The check depends on the index alone, not on
                            // whether earlier submissions have already answered.
                            if (i == allTabDetails.size() - 1) {
                                Utilities.showCustomToast(DashBoard.this, "Case Submitted Successfully");
                                // Starts a fresh DashBoard so the screen reloads its case list
                                // after the last submission.
                                Intent intent = new Intent(DashBoard.this, DashBoard.class);
                                startActivity(intent);
                            }
                        } else {
                            Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });

        } else {
            // The toast fires for every case that fails the gate, so a batch with several such
            // cases shows it several times.
            Utilities.showCustomToast(DashBoard.this, "Please try again!!");
            // The contains check keeps each VKID at most once in al_notuploadVKID, however often
            // the gate fails for it. The list must be initialized before this method runs.
            if (!al_notuploadVKID.contains(vkid)) {
                al_notuploadVKID.add(vkid);
            }
            System.out.println("OrgoneDU10:-" + db.allTabsCount(vkid));
            System.out.println("NOT UPLOADED VKID:-" + al_notuploadVKID);
        }

    }
}
