/*
 * Shows the captured images of one case as rows, each with a name, a capture date, a checkbox, and
 * delete, rotate and save controls. It also drives the select-all box, the delete-all icon and the
 * upload button that the hosting screen passes in. bitmapList and bitmap_names are parallel lists
 * read by adapter position. When STATUS is SUBMITTED an entry is first loaded through Picasso as a
 * string and, if the host lookup fails, cast to Bitmap; otherwise every entry must be a Bitmap.
 * Names and dates come from DatabaseHelper keyed by file name, and deletes remove the file under
 * the case folder before its database row. al_delete holds the ticked file names shared by row
 * checkboxes, select-all and delete-all, and onCreateViewHolder must run before any bind because
 * it loads db, STATUS and vkid.
 */
package com.welnovan.propval.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.squareup.picasso.Picasso;
import com.welnovan.propval.R;
import com.welnovan.propval.activity.Images;
import com.welnovan.propval.activity.MM_Sheets;
import com.welnovan.propval.activity.Utilities;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCaseDetails;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder>{
    /**
     * bitmapList and bitmap_names must have the same length, because getItemCount uses
     * bitmapList's size while binding indexes both lists; a shorter bitmap_names makes binding
     * throw IndexOutOfBoundsException.
     */
    ArrayList bitmapList,bitmap_names,imgrot,imageSeq,al_delete,compressImage,img,imgdate,imagename;
    Context context;
    Button btn_upload;
    ImageView deleteall;
    int rot_cnt=0;
    int degree=0;
    /**
     * vkid is first set from the constructor and then replaced by the VKID preference in
     * onCreateViewHolder, so file paths use the stored value, defaulting to "novalue".
     */
    String vkid,STATUS,fname,lname,userid,strImage;
    CheckBox all_check;
    private boolean zoomOut = false;
    LiveCaseDetails liveCaseDetails;
    ProgressDialog progressDialog,myDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    RecyclerView recyclerView;
    ListView listView;
    DatabaseHelper db;
    SharedPreferences sp;
    private int mYear;
    private int mMonth;
    private int mDay,mHour,mMinute;

    /**
     * Only keeps references; the database, preferences and work lists are set up later, in
     * onCreateViewHolder.
     */
    public ImagesAdapter( Context context, ArrayList bitmapList, Button btn_upload, String vkid, ArrayList bitmap_names, RecyclerView recyclerView, CheckBox all_check, ImageView deleteall, LiveCaseDetails liveCaseDetails) {
        this.context = context;
        this.bitmapList = bitmapList;
        this.btn_upload = btn_upload;
        this.vkid = vkid;
        this.bitmap_names = bitmap_names;
        this.recyclerView = recyclerView;
        this.all_check = all_check;
        this.deleteall = deleteall;
        this.liveCaseDetails = liveCaseDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The helper, preferences and the upload work lists are recreated each time a view holder
        // is inflated; the ticked names in al_delete are kept, so rows inflated on scrolling do
        // not drop earlier ticks.
        db=new DatabaseHelper(context);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        progressDialog = new ProgressDialog(context);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        // STATUS defaults to an empty string, so the equalsIgnoreCase call in onBindViewHolder
        // never meets null and falls to the branch that shows a local bitmap.
        STATUS = sharedPreferences.getString("STATUS", "");
        compressImage=new ArrayList();
        img=new ArrayList();
        imgdate=new ArrayList();
        imagename = new ArrayList();
        imageSeq=new ArrayList();
        imgrot=new ArrayList();
        if (al_delete == null) al_delete=new ArrayList();
        View view = LayoutInflater.from(context).inflate(R.layout.upload_images, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final ImagesAdapter.MyViewHolder holder, final int position) {
        System.out.println("BrightcoCompressImageList:-"+bitmapList.size());
        if(STATUS.equalsIgnoreCase("SUBMITTED")) {
            System.out.println("TessaBItmap name:-" + bitmap_names.get(position).toString());
            System.out.println("TessaBItmap name1:-" + bitmapList.get(position));
            try {
                // The host lookup serves only as a reachability test: its result is never used,
                // and a failure throws UnknownHostException, which switches the row to the local
                // bitmap and database values.
                InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                holder.et_name.setText(bitmap_names.get(position).toString());
                holder.iv_delete.setVisibility(View.GONE);
                if (bitmapList.size() > 0) {
                    // In this branch the entry must be a String that Picasso can load; fit()
                    // scales it to the ImageView's measured size.
                    String img = (String) bitmapList.get(position);
                    Picasso.with(context).load(img).fit().into(holder.iv_image);
                }
                holder.et_img_name.setText(bitmap_names.get(position).toString());
            } catch (UnknownHostException e) { // no network: show the locally stored bitmap
                e.printStackTrace();
                holder.iv_image.setImageBitmap((Bitmap) bitmapList.get(position));
                holder.et_img_name.setText(bitmap_names.get(position).toString());
                holder.et_name.setText(db.getImageName(holder.et_img_name.getText().toString()));
                holder.et_cap_date.setText(db.getImageDate(holder.et_img_name.getText().toString()));
                System.out.println("BrightcoImageNAme;'-" + db.getImageName(holder.et_img_name.getText().toString()) + db.getImageDate(holder.et_img_name.getText().toString()));
            }
        }else{
            holder.iv_image.setImageBitmap((Bitmap) bitmapList.get(position));
            holder.et_img_name.setText(bitmap_names.get(position).toString());
            // The file name just written into et_img_name is the key for both database lookups, so
            // it must be set first.
            holder.et_name.setText(db.getImageName(holder.et_img_name.getText().toString()));
            holder.et_cap_date.setText(db.getImageDate(holder.et_img_name.getText().toString()));
            System.out.println("BrightcoImageNAme;'-" + db.getImageName(holder.et_img_name.getText().toString()) + db.getImageDate(holder.et_img_name.getText().toString()));
        }
        // A recycled row shows the tick of the image it now holds.
        holder.checkbox.setChecked(al_delete.contains(bitmap_names.get(position).toString()));

        // The row delete asks for confirmation, then removes one file and its database row.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid+ "/" + holder.et_img_name.getText().toString());
                        System.out.println("BrightcoDeleteFileNamee:-" + file);
                        boolean deleted = file.delete();
                        if (deleted) {
                            db.deleteSingleCompImg(holder.et_img_name.getText().toString(),vkid);
                            Utilities.showCustomToast(context, "Image Deleted Successfully");
                            // Reopening Images with Img_Capt "Y" rebuilds the whole list, in place
                            // of updating this adapter.
                            Intent intent = new Intent(context, Images.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            intent.putExtra("Img_Capt", "Y");
                            context.startActivity(intent);

                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });

        // This listener is set again on every bind and each call replaces the last one; all of
        // them read only adapter fields, so they act the same.
        all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every image's name is added to or removed from al_delete. All rows are then
                // bound again, so each shows its tick, off screen ones too.

                if (all_check.isChecked()){
                    al_delete.clear();
                    for (int i = 0; i < bitmap_names.size(); i++) {
                        al_delete.add(bitmap_names.get(i).toString());
                        System.out.println("TessaCheck1" +al_delete.size());
                    }
                }else{
                    for (int i = 0; i < bitmap_names.size(); i++) {
                        al_delete.remove(bitmap_names.get(i).toString());
                        System.out.println("TessaCheck2" +al_delete.size());
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Nothing happens when no image is ticked; otherwise each ticked file is deleted after one
        // confirmation.
        deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (al_delete.size()>0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Confirm");
                    builder.setMessage("Are you sure?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A row is removed only for a file whose delete succeeded. The toast
                            // and restart come when i reaches the last index whether or not
                            // earlier deletes failed; with three ticked names they fire at i == 2.
                            for (int i=0;i<al_delete.size();i++){
                                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + vkid+ "/" + al_delete.get(i).toString());
                                System.out.println("BrightcoDeleteFileNamee:-" + file);
                                boolean deleted = file.delete();
                                if (deleted) {
                                    db.deleteSingleCompImg(al_delete.get(i).toString(),vkid);
                                }
                                if(i==al_delete.size()-1){
                                    Utilities.showCustomToast(context, "Images Deleted Successfully");
                                    Intent intent = new Intent(context, Images.class);
                                    intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                    intent.putExtra("Img_Capt", "Y");
                                    context.startActivity(intent);

                                }
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
        });

        // Ticks are keyed by the row's file name, so the set in al_delete matches what delete-all
        // will remove.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.checkbox.isChecked())
                {
                    holder.checkbox.setChecked(true);
                    al_delete.add(holder.et_img_name.getText().toString());
                }
                else{
                    holder.checkbox.setChecked(false);
                    al_delete.remove(holder.et_img_name.getText().toString());
                }
                // Any single tap clears the select-all box, though al_delete keeps every name that
                // is still ticked.
                all_check.setChecked(false);
            }
        });
        // Rotates the shown image 90 degrees clockwise and saves the result over the stored file;
        // four taps bring back the first orientation.
        holder.iv_roatate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = Utilities.showProgressDialog(context,"Loading....");
                progressDialog.show();
                // The cast needs the ImageView to hold a BitmapDrawable; any other drawable throws
                // ClassCastException before the try block.
                Bitmap bmap = ((BitmapDrawable)holder.iv_image.getDrawable()).getBitmap();
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // The filter flag smooths the resampling; for a 90 degree turn a 400x300 bitmap
                // becomes 300x400.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bmap , 0, 0, bmap .getWidth(), bmap .getHeight(), matrix, true);
                holder.iv_image.setImageBitmap(rotatedBitmap);
                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                File myDir = new File(root + "/Propval_demo/Images/" + vkid);
                String fname = holder.et_img_name.getText().toString();
                System.out.println("TessaFileName:-"+fname);
                File file = new File(myDir, fname);
                // The file is rewritten as JPEG at quality 50, so every rotation compresses the
                // image again. It is written beside the file first and renamed over it only once
                // fully written, so a failed write keeps the stored image.
                File rotated = new File(myDir, fname + ".rotated");
                try {
                    FileOutputStream out = new FileOutputStream(rotated);
                    boolean written = rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                    out.close();
                    if (!written || !rotated.renameTo(file))
                        throw new IOException("Image not written: " + file);
                    // After a good write the progress dialog stays up 3000 ms, then closes.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 3000);

                } catch (Exception e) {
                    // On failure the partly written temporary file is removed and the unrotated
                    // bitmap is shown again, so the screen matches the stored file.
                    e.printStackTrace();
                    rotated.delete();
                    holder.iv_image.setImageBitmap(bmap);
                    progressDialog.dismiss();
                    Utilities.showCustomToast(context, "Image not rotated, please try again");
                }

            }
        });

        holder.btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is ignored without a message; otherwise the name is stored against
                // the row's file name.
                if(!TextUtils.isEmpty(holder.et_name.getText().toString())) {
                    db.updateImageName(holder.et_img_name.getText().toString(), holder.et_name.getText().toString());
                    Utilities.showCustomToast(context, "Data saved successfully");
                }
            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("BrightcoCompress Size:-"+compressImage.size());

                // Holders are looked up by layout positions 0 to childcount-1, and a position
                // whose row is not attached returns null and fails the instanceof test. With ten
                // images and four attached rows, only positions 0 to 3 can be read.
                int childcount = recyclerView.getChildCount();
                for (int i = 0; i < childcount; i++) {
                    if (recyclerView.findViewHolderForLayoutPosition(i) instanceof ImagesAdapter.MyViewHolder) {
                        ImagesAdapter.MyViewHolder holder =
                                (ImagesAdapter.MyViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        imagename.add(holder.et_name.getText().toString());
                        img.add(holder.et_img_name.getText().toString());
                        imgdate.add(holder.et_cap_date.getText().toString());
                        System.out.println("TessaIMagename:-"+holder.et_name.getText().toString());
                    }
                }
                // Every bitmap is appended, and these lists are reset only in onCreateViewHolder,
                // so repeated clicks add the same entries again.
                for (int i=0;i<bitmapList.size();i++){
                    Bitmap bitmap = (Bitmap) bitmapList.get(i);
                    compressImage.add(bitmap);
                }
                // The toast and the move to MM_Sheets with the case details follow on every click,
                // with no condition.
                Utilities.showCustomToast(context, "Images Uploaded Successfully");
                Intent intent = new Intent(context, MM_Sheets.class);
                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Deletes depth first: children are removed before their parent, and the first child that
     * fails stops the walk with false, leaving the rest in place. A plain file is deleted
     * directly.
     */
    static public boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    @Override
    public int getItemCount() {
        return bitmapList.size();
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT adds line breaks
     * to the encoded text.
     */
    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
        byte [] b=baos.toByteArray();
        String temp= Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * et_img_name holds the image's file name, which every click handler in the row uses as the
     * key for the file path and the database rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image,iv_delete,iv_roatate;
        EditText et_name,et_seq,et_img_name,et_cap_date,et_rotate;
        CheckBox checkbox;
        Button btn_save;

        public MyViewHolder(View view) {
            super(view);
            iv_image = (ImageView) view.findViewById(R.id.iv_image);
            et_name = (EditText) view.findViewById(R.id.name);
            et_cap_date= (EditText) view.findViewById(R.id.et_cap_date);
            et_seq = (EditText) view.findViewById(R.id.seq);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            et_img_name = (EditText) view.findViewById(R.id.et_imgname);
            iv_delete = (ImageView) view.findViewById(R.id.delete);
            iv_roatate = (ImageView) view.findViewById(R.id.rotate);
            et_rotate = (EditText) view.findViewById(R.id.et_rotate);
            btn_save = (Button) view.findViewById(R.id.btn_save);
        }
    }
}
