/*
 * Runs an expense reimbursement screen: it lists the user's earlier claims from the server, lets
 * the user add and remove expense rows, keeps column and grand totals current as amounts are
 * typed, and sends the rows either as a submission or as a save. Each row is a row_reimb view in
 * tableLayout2 whose ten fields are also appended to allEds. The submit and save handlers read
 * values back from allEds by position, in groups of ten. Both handlers first fetch a request id,
 * then check each row's date, upload any picked image, post one insert per row and leave the
 * screen.
 */
package com.welnovan.propval.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.adapter.ReimbursementAdapter;
import com.welnovan.propval.models.DataAvailable;
import com.welnovan.propval.models.Reim_model;
import com.welnovan.propval.models.ReimburseDatum;
import com.welnovan.propval.models.ReimbursementDetail;
import com.welnovan.propval.models.ReimbursementModel;
import com.welnovan.propval.models.ReqId;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance backs the whole screen, and the listeners created in onCreate share its fields. The
 * totals views, allEds, req_id and img_value are read and written from several callbacks, all of
 * which run on the main thread.
 */
public class Reimbursement extends AppCompatActivity {

    /**
     * Default preferences supply the user's id and name. userid is passed to every server call
     * made from this screen.
     */
    SharedPreferences sharedPreferences;
    /**
     * Falls back to the literal text "novalue" when no user id is stored, and that text is then
     * sent to the server unchanged.
     */
    String userid;

    /**
     * Column totals shown under the rows. Each holds String.valueOf of a double, which the row
     * remove button parses back before subtracting.
     */
    TextView sta_tot, other_tot, food_tot;
    ImageView home;
    /**
     * km_tot sums the et_km entries as typed, not the amount the row total derives from them.
     * total_tot sums the row totals, and rs_tot sums the et_rs column.
     */
    TextView total_tot, km_tot, rs_tot;
    /**
     * Only tableLayout2 is bound. It holds the added expense rows, and every totals scan and both
     * send handlers walk its children, skipping any that are TableRow instances.
     */
    TableLayout tableLayout, tableLayout2;
    /**
     * Holds ten fields per live row, in the order the rows were added. Rows are removed field by
     * field, so the size stays a multiple of ten and group k sits at indices 10k to 10k+9.
     */
    List<EditText> allEds = new ArrayList<EditText>();
    TextView submit, name;
    String fname, lname;
    /**
     * Starts as "0" and is replaced by the id returned from getReqId each time submit or save
     * runs. The image name and every insert use whatever value is current at that moment.
     */
    String req_id = "0";
    ImageView iv;
    ImageView iv_tabs, iv_add;
    TextView date_re;
    /**
     * Receives Utilities.getCompressBitmap of the last image that loaded successfully.
     */
    String convertimage = "";
    /**
     * mYear, mMonth and mDay are reset to today on every date tap and seed the picker. mMonth is
     * zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    Button btn_save;
    TextView img_name;
    ImageView iv_back;
    Button btn_choosefile;
    /**
     * Stays "0" until LoadImageDataTask shows a decoded bitmap in iv, then becomes "1". Only "1"
     * makes submit and save read iv and upload the image.
     */
    String img_value = "0";
    /**
     * Request code for the image chooser. onActivityResult acts only when this value comes back.
     */
    private static final int PICK_IMAGE_ID1 = 366;
    Button btn_add_exp;
    Reim_model reim_model;
    List<ReimbursementDetail> reimbursementDetailList;

    /**
     * Binds the views, writes the name and today's date into the header, starts the claim list
     * load and attaches every listener. Apart from the list request, nothing is sent to the server
     * from here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement);


        // The names also fall back to "novalue", so a missing name appears as that text in the
        // header.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Reimbursement.this);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");

        iv_add = findViewById(R.id.iv_add);
        btn_save = findViewById(R.id.btn_save);
        img_name = findViewById(R.id.img_name);
        iv_back = findViewById(R.id.iv_back);
        iv = findViewById(R.id.iv);
        km_tot = findViewById(R.id.km_tot);
        rs_tot = findViewById(R.id.rs_tot);
        food_tot = findViewById(R.id.food_tot);
        submit = findViewById(R.id.submit);
        sta_tot = findViewById(R.id.sta_tot);
        other_tot = findViewById(R.id.other_tot);
        tableLayout2 = findViewById(R.id.tab_lay2);
        total_tot = findViewById(R.id.total_tot);
        name = findViewById(R.id.name);
        date_re = findViewById(R.id.date_re);
        btn_choosefile = findViewById(R.id.btn_choosefile);
        btn_add_exp = findViewById(R.id.btn_add_exp);
        // Written once at start. It is not refreshed if the stored names change while the screen
        // is open.
        name.setText("Name:- " + fname + " " + lname);

        // The header uses slashes, while row dates set by the picker use dashes, such as "05-03-"
        // followed by the year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date date = new Date();
        System.out.println(simpleDateFormat.format(date));

        date_re.setText("Date :- " + simpleDateFormat.format(date));


        // Returns at once. The list is filled when the server replies, while the rest of onCreate
        // goes on wiring listeners.
        getReimbursementData();

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens DashBoard and finishes this screen, so going back from there does not
                // return to the form. Rows that were not sent are dropped.
                Intent i = new Intent(Reimbursement.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }

        });

        // The chosen image comes back in onActivityResult under PICK_IMAGE_ID1.
        btn_choosefile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
// Show only images, no videos or anything else
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
// Always show the chooser (if there are multiple options available)
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_ID1);

            }
        });


        // Each tap appends one expense row. The row's own listeners are created here and capture
        // its fields, so each row updates its own total and removes only itself.
        btn_add_exp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A fresh inflater is fetched on each tap. Only the inflated row, not the
                // inflater, is kept.
                LayoutInflater layoutInflater = (LayoutInflater)
                        getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


                // Inflated without a parent and attached to tableLayout2 below. The remove
                // button's listener captures this same view.
                View addView = layoutInflater.inflate(R.layout.row_reimb, null);
                final EditText et_date = addView.findViewById(R.id.et_date);
                final EditText et_part = addView.findViewById(R.id.et_particulars);
                final EditText et_visit = addView.findViewById(R.id.et_no_visit);
                final EditText et_rs = addView.findViewById(R.id.et_rs);
                final EditText et_km = addView.findViewById(R.id.et_km);
                final EditText et_food = addView.findViewById(R.id.et_food);
                final EditText et_stat = addView.findViewById(R.id.et_stat);
                final EditText et_others = addView.findViewById(R.id.et_other);
                final EditText et_total = addView.findViewById(R.id.et_tot);
                final EditText et_remark = addView.findViewById(R.id.et_remark);
                final ImageView minusButton = addView.findViewById(R.id.iv_minus);


                // The date field takes no typing and no focus; a tap opens the date picker
                // instead. Its text therefore comes only from the picker, or from being cleared
                // when the server reports existing data.
                et_date.setFocusable(false);
                et_date.setClickable(true);
                // Numeric keyboards with a decimal point for the five amount columns. Typed text
                // is still parsed by Utilities.parseAmount when totals are computed.
                et_rs.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_km.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_food.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_stat.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_others.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Only the amount watchers fill the row total, so the user cannot edit it.
                et_total.setEnabled(false);


                // The row must be in tableLayout2 before any watcher runs, because every total is
                // rebuilt by scanning tableLayout2's children.
                tableLayout2.addView(addView);

                // every expense row adds its ten fields to allEds in this order
                allEds.add(et_date);
                allEds.add(et_part);
                allEds.add(et_visit);
                allEds.add(et_rs);
                allEds.add(et_km);
                allEds.add(et_food);
                allEds.add(et_stat);
                allEds.add(et_others);
                allEds.add(et_total);
                allEds.add(et_remark);

                // Tapping the date opens a picker limited to today or earlier. After a date is
                // set, the server is asked whether this user already has data for that date, and
                // the answer decides whether the row may be filled.
                et_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fresh calendar is read on each tap, so the picker always opens on
                        // today rather than on the row's earlier choice.
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(Reimbursement.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        // Day and month are zero-padded to two digits, so a day of
                                        // 5 becomes "05" and 12 stays "12".
                                        String dayString = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                                        // monthOfYear is zero-based, so 1 is added first. An input
                                        // of 2 becomes 3 and then "03"; 11 becomes "12".
                                        String monthString = (monthOfYear + 1) < 10 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);

                                        // The field reads day-month-year with dashes.
                                        // checkDataAvail, and later the insert calls, receive this
                                        // exact text.
                                        et_date.setText(dayString + "-" + monthString + "-" + year);

                                        // Blocks the screen until the availability check answers;
                                        // both callbacks dismiss it.
                                        final ProgressDialog progressDialog = Utilities.showProgressDialog(Reimbursement.this, "Loading");
                                        progressDialog.show();

                                        // Retrofit delivers these callbacks on the main thread, so
                                        // the row's fields can be changed directly inside them.
                                        APIClient.getInstance().checkDataAvail(et_date.getText().toString(), userid).enqueue(new Callback<DataAvailable>() {
                                            @Override
                                            public void onResponse(Call<DataAvailable> call, Response<DataAvailable> response) {
                                                progressDialog.dismiss();
                                                // An unsuccessful HTTP reply, or a success flag
                                                // other than "1", leaves the row exactly as it is.
                                                if (response.isSuccessful()) {

                                                    DataAvailable dataAvailable = response.body();

                                                    if (dataAvailable.getSuccess().equalsIgnoreCase("1")) {

                                                        // "N" with a visit count unlocks the row's editable
                                                        // fields and copies the count into the visits field.
                                                        if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && !TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {

                                                            et_part.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_visit.setText(dataAvailable.getVISIT_COUNT());
                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {
                                                            Toast.makeText(Reimbursement.this, "No Visit Found", Toast.LENGTH_SHORT).show();
                                                            et_part.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_visit.setText("0.0");

                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("Y")) {
                                                            Toast.makeText(Reimbursement.this, "Data Already present", Toast.LENGTH_SHORT).show();
                                                            et_date.setText("");
                                                            et_part.setEnabled(false);
                                                            et_rs.setEnabled(false);
                                                            et_km.setEnabled(false);
                                                            et_food.setEnabled(false);
                                                            et_stat.setEnabled(false);
                                                            et_others.setEnabled(false);
                                                            et_remark.setEnabled(false);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<DataAvailable> call, Throwable t) {
                                                // On a network failure the date stays set and the
                                                // row's enabled state is left unchanged.
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                }, mYear, mMonth, mDay);
                        // Caps the picker at the current moment, so future dates cannot be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                    }
                });

                // Watcher for the et_rs column. It disables et_km while et_rs has text, rebuilds
                // the et_rs column total, recomputes this row's total and then rebuilds the grand
                // total.
                et_rs.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                        // et_rs and et_km exclude each other within a row. Typing into one
                        // disables the other, and clearing it enables the other again.
                        if (!TextUtils.isEmpty(et_rs.getText().toString())) {

                            et_km.setEnabled(false);

                        } else {
                            et_km.setEnabled(true);
                        }


                        // Rebuilt from scratch over all rows on each keystroke, rather than
                        // adjusted by the change, so the result never depends on earlier shown
                        // values.
                        double totalrs = 0.0;

                        for (int i1i = 0; i1i < tableLayout2.getChildCount(); i1i++) {
                            View view = tableLayout2.getChildAt(i1i);
                            // TableRow children are skipped. Every other child is treated as an
                            // inflated expense row and searched for its fields.
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                // This local shadows the row's own et_rs only inside the loop.
                                // After the loop, the name again means the field of the row being
                                // edited.
                                final EditText et_rs = (EditText) view.findViewById(R.id.et_rs);

                                if (!TextUtils.isEmpty(et_rs.getText().toString())) {

                                    // Empty fields are skipped before parsing, so a row without a
                                    // value adds nothing to the column.
                                    totalrs = totalrs + Utilities.parseAmount(et_rs.getText().toString());
                                }
                                System.out.println("MiraTableRow2:-" + et_rs.getText().toString());
                            }
                        }
                        System.out.println("MiraTotalrs:-" + totalrs);

                        // Shown as String.valueOf of the double, for example "150.0". The remove
                        // button later parses this text back.
                        rs_tot.setText(String.valueOf(totalrs));


                        // Per-row amounts for the row being edited. An empty field counts as 0.0.
                        Double Food = 0.0,
                                Rs = 0.0, Km = 0.0, statio = 0.0, others = 0.0;


                        // kilometres are claimed at 3 per km
                        Rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());
                        // Example: 12 entered in et_km gives 36.0 here.
                        Km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3;
                        Food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());
                        statio = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());
                        others = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        // Example: et_rs empty, et_km 10, food 50, stationery field empty and
                        // others 20 gives 0 + 30 + 50 + 0 + 20 = 100.0.
                        Double total = Rs + Km + Food + statio + others;

                        // Written before the grand total is rebuilt, because that scan reads every
                        // row's et_tot. Without this order it would pick up this row's previous
                        // total.
                        et_total.setText(String.valueOf(total));

                        // Sums each row's et_tot text. Rows whose total is still empty add
                        // nothing.
                        double total_total = 0.0;

                        for (int i2i = 0; i2i < tableLayout2.getChildCount(); i2i++) {
                            View view = tableLayout2.getChildAt(i2i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                final EditText et_tot = (EditText) view.findViewById(R.id.et_tot);

                                if (!TextUtils.isEmpty(et_tot.getText().toString())) {
                                    total_total = total_total + Utilities.parseAmount(et_tot.getText().toString());
                                }

                                System.out.println("MiraTableRow2:-" + et_tot.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(total_total));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Same steps as the et_rs watcher with the roles swapped: text in et_km disables
                // et_rs, and the column rebuilt is km_tot.
                et_km.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                        if (!TextUtils.isEmpty(et_km.getText().toString())) {
                            et_rs.setEnabled(false);
                        } else {
                            et_rs.setEnabled(true);
                        }
                        // Logs the number of children, which includes any TableRow children the
                        // loop below skips.
                        System.out.println("MiraTableLayout;-" + tableLayout2.getChildCount());

                        double totalkm = 0.0;

                        for (int i1i = 0; i1i < tableLayout2.getChildCount(); i1i++) {
                            View view = tableLayout2.getChildAt(i1i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                // Shadows the row's et_km inside the loop only, as in the et_rs
                                // watcher.
                                final EditText et_km = (EditText) view.findViewById(R.id.et_km);

                                if (!TextUtils.isEmpty(et_km.getText().toString())) {
                                    totalkm = totalkm + Utilities.parseAmount(et_km.getText().toString());
                                }
                                System.out.println("MiraTableRow2:-" + et_km.getText().toString());
                            }
                        }
                        System.out.println("MiraTotalkm:-" + totalkm);

                        // km_tot shows kilometres as entered, without the factor of 3 used for row
                        // totals. Entries of 10 and 5 in two rows give "15.0" here, while those
                        // rows contribute 30 and 15 to their totals.
                        km_tot.setText(String.valueOf(totalkm));


                        Double Food = 0.0,
                                Rs = 0.0, Km = 0.0, statio = 0.0, others = 0.0;


                        Rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());
                        // The factor of 3 is applied here again, so km_tot and the row totals are
                        // on different scales.
                        Km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3;
                        Food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());
                        statio = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());
                        others = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        Double total = Rs + Km + Food + statio + others;

                        // Updating the row total here keeps it in step when only the kilometre
                        // value changed.
                        et_total.setText(String.valueOf(total));


                        double total_total = 0.0;

                        for (int i2i = 0; i2i < tableLayout2.getChildCount(); i2i++) {
                            View view = tableLayout2.getChildAt(i2i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                final EditText et_tot = (EditText) view.findViewById(R.id.et_tot);

                                if (!TextUtils.isEmpty(et_tot.getText().toString())) {
                                    total_total = total_total + Utilities.parseAmount(et_tot.getText().toString());
                                }

                                System.out.println("MiraTableRow2:-" + et_tot.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(total_total));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Food watcher. It rebuilds food_tot, then the row total and the grand total; it
                // does not enable or disable any field.
                et_food.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        System.out.println("MiraTableLayout;-" + tableLayout2.getChildCount());

                        double totalfood = 0.0;

                        for (int i1i = 0; i1i < tableLayout2.getChildCount(); i1i++) {
                            View view = tableLayout2.getChildAt(i1i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                // Shadows the row's et_food inside the loop only.
                                final EditText et_food = (EditText) view.findViewById(R.id.et_food);

                                if (!TextUtils.isEmpty(et_food.getText().toString())) {
                                    totalfood = totalfood + Utilities.parseAmount(et_food.getText().toString());
                                }
                                System.out.println("MiraTableRow2:-" + et_food.getText().toString());
                            }
                        }
                        System.out.println("MiraTotalfood:-" + totalfood);

                        food_tot.setText(String.valueOf(totalfood));


                        Double Food = 0.0,
                                Rs = 0.0, Km = 0.0, statio = 0.0, others = 0.0;


                        Rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());
                        Km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3;
                        // The row total is recomputed from all five fields each time, not only the
                        // food value that changed.
                        Food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());
                        statio = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());
                        others = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        Double total = Rs + Km + Food + statio + others;

                        // Written before the grand total scan reads every et_tot, as in the et_rs
                        // watcher.
                        et_total.setText(String.valueOf(total));

                        double total_total = 0.0;

                        for (int i2i = 0; i2i < tableLayout2.getChildCount(); i2i++) {
                            View view = tableLayout2.getChildAt(i2i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                final EditText et_tot = (EditText) view.findViewById(R.id.et_tot);

                                if (!TextUtils.isEmpty(et_tot.getText().toString())) {
                                    total_total = total_total + Utilities.parseAmount(et_tot.getText().toString());
                                }

                                System.out.println("MiraTableRow2:-" + et_tot.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(total_total));

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Watcher for et_stat. It runs the same three steps as the food watcher and writes
                // the column sum to sta_tot.
                et_stat.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        System.out.println("MiraTableLayout;-" + tableLayout2.getChildCount());

                        double totalsta = 0.0;

                        for (int i1i = 0; i1i < tableLayout2.getChildCount(); i1i++) {
                            View view = tableLayout2.getChildAt(i1i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                // Shadows the row's et_stat inside the loop only.
                                final EditText et_stat = (EditText) view.findViewById(R.id.et_stat);

                                if (!TextUtils.isEmpty(et_stat.getText().toString())) {
                                    totalsta = totalsta + Utilities.parseAmount(et_stat.getText().toString());
                                }
                                System.out.println("MiraTableRow2:-" + et_stat.getText().toString());
                            }
                        }
                        System.out.println("MiraTotalsta:-" + totalsta);

                        sta_tot.setText(String.valueOf(totalsta));


                        Double Food = 0.0,
                                Rs = 0.0, Km = 0.0, statio = 0.0, others = 0.0;


                        Rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());
                        Km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3;
                        Food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());
                        // Reads the outer et_stat again, now that the loop's local name is out of
                        // scope.
                        statio = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());
                        others = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        Double total = Rs + Km + Food + statio + others;

                        et_total.setText(String.valueOf(total));

                        double total_total = 0.0;

                        for (int i2i = 0; i2i < tableLayout2.getChildCount(); i2i++) {
                            View view = tableLayout2.getChildAt(i2i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                final EditText et_tot = (EditText) view.findViewById(R.id.et_tot);

                                if (!TextUtils.isEmpty(et_tot.getText().toString())) {
                                    total_total = total_total + Utilities.parseAmount(et_tot.getText().toString());
                                }

                                System.out.println("MiraTableRow2:-" + et_tot.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(total_total));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


                // Watcher for et_others; its column sum goes to other_tot. The field id is
                // et_other while the variable is et_others, and every lookup by id uses et_other.
                et_others.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        System.out.println("MiraTableLayout;-" + tableLayout2.getChildCount());

                        double totalother = 0.0;

                        for (int i1i = 0; i1i < tableLayout2.getChildCount(); i1i++) {
                            View view = tableLayout2.getChildAt(i1i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                // Looked up by R.id.et_other, which is the same view this row
                                // holds as et_others.
                                final EditText et_other = (EditText) view.findViewById(R.id.et_other);

                                if (!TextUtils.isEmpty(et_other.getText().toString())) {
                                    totalother = totalother + Utilities.parseAmount(et_other.getText().toString());
                                }
                                System.out.println("MiraTableRow2:-" + et_other.getText().toString());
                            }
                        }
                        System.out.println("MiraTotalsta:-" + totalother);

                        other_tot.setText(String.valueOf(totalother));


                        Double Food = 0.0,
                                Rs = 0.0, Km = 0.0, statio = 0.0, others = 0.0;


                        Rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());
                        Km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3;
                        Food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());
                        statio = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());
                        others = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        Double total = Rs + Km + Food + statio + others;

                        // The grand total below depends on this write, as in the other watchers.
                        et_total.setText(String.valueOf(total));

                        double total_total = 0.0;

                        for (int i2i = 0; i2i < tableLayout2.getChildCount(); i2i++) {
                            View view = tableLayout2.getChildAt(i2i);
                            if (view instanceof TableRow) {
                                System.out.println("MiraTableRow1");
                            } else {

                                final EditText et_tot = (EditText) view.findViewById(R.id.et_tot);

                                if (!TextUtils.isEmpty(et_tot.getText().toString())) {
                                    total_total = total_total + Utilities.parseAmount(et_tot.getText().toString());
                                }

                                System.out.println("MiraTableRow2:-" + et_tot.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(total_total));

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


                // Removes this row. The view leaves tableLayout2, its ten fields leave allEds, and
                // each column total and the grand total is reduced by the row's own values instead
                // of being rescanned.
                minusButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The detached view is still held by this listener, so its fields can
                        // still be read below after removal.
                        tableLayout2.removeView(addView);
                        // Removing by field object keeps allEds grouped in tens, so the positional
                        // reads in the send handlers still line up with the remaining rows.
                        allEds.remove(addView.findViewById(R.id.et_date));
                        allEds.remove(addView.findViewById(R.id.et_particulars));
                        allEds.remove(addView.findViewById(R.id.et_no_visit));
                        allEds.remove(addView.findViewById(R.id.et_rs));
                        allEds.remove(addView.findViewById(R.id.et_km));
                        allEds.remove(addView.findViewById(R.id.et_food));
                        allEds.remove(addView.findViewById(R.id.et_stat));
                        allEds.remove(addView.findViewById(R.id.et_other));
                        allEds.remove(addView.findViewById(R.id.et_tot));
                        allEds.remove(addView.findViewById(R.id.et_remark));


                        // Each pair reads the shown column total and this row's value, with empty
                        // text counting as 0.0.
                        double prev_tot_rs = TextUtils.isEmpty(rs_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(rs_tot.getText().toString());
                        double new_tot_rs = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_rs)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_rs)).getText().toString());

                        double prev_tot_km = TextUtils.isEmpty(km_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(km_tot.getText().toString());
                        // km_tot and the row's et_km are both raw kilometres, so subtracting one
                        // from the other keeps them on the same scale.
                        double new_tot_km = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_km)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_km)).getText().toString());

                        double prev_tot_food = TextUtils.isEmpty(food_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(food_tot.getText().toString());
                        double new_tot_food = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_food)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_food)).getText().toString());

                        double prev_tot_sta = TextUtils.isEmpty(sta_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(sta_tot.getText().toString());
                        double new_tot_sta = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_stat)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_stat)).getText().toString());

                        double prev_tot_other = TextUtils.isEmpty(other_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(other_tot.getText().toString());
                        double new_tot_other = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_other)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_other)).getText().toString());

                        double prev_tot_total = TextUtils.isEmpty(total_tot.getText().toString()) ? 0.0 : Utilities.parseAmount(total_tot.getText().toString());
                        // The row's et_tot already includes the factor of 3 for kilometres, which
                        // matches what total_tot summed.
                        double new_tot_total = TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_tot)).getText().toString()) ? 0.0 : Utilities.parseAmount(((EditText) addView.findViewById(R.id.et_tot)).getText().toString());


                        // Example: rs_tot shows 150.0 and the removed row had 50 in et_rs, so
                        // rs_tot becomes 100.0.
                        Double final_tot_rs = prev_tot_rs - new_tot_rs;
                        rs_tot.setText(String.valueOf(final_tot_rs));

                        Double final_tot_km = prev_tot_km - new_tot_km;
                        km_tot.setText(String.valueOf(final_tot_km));

                        Double final_tot_food = prev_tot_food - new_tot_food;
                        food_tot.setText(String.valueOf(final_tot_food));

                        Double final_tot_sta = prev_tot_sta - new_tot_sta;
                        sta_tot.setText(String.valueOf(final_tot_sta));

                        Double final_tot_other = prev_tot_other - new_tot_other;
                        other_tot.setText(String.valueOf(final_tot_other));

                        Double final_tot_tot = prev_tot_total - new_tot_total;
                        total_tot.setText(String.valueOf(final_tot_tot));

                    }
                });

            }
        });

        // Sends every row as a final submission. It fetches a request id, checks each row's date,
        // uploads the image if one is loaded, posts one insert per row and then opens DashBoard.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater layoutInflater = (LayoutInflater)
                        getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View addView = layoutInflater.inflate(R.layout.row_reimb, null);
                final EditText et_date = addView.findViewById(R.id.et_date);

                System.out.println("MiraSubmitre:1:-" + tableLayout2.getChildCount());

                // Proceeds only when tableLayout2 has two or more children. With zero or one child
                // the tap does nothing and shows no message.
                if (tableLayout2.getChildCount() - 1 > 0) {

                    // The request id is fetched before anything else, so the image name and every
                    // row insert share it.
                    APIClient.getInstance().getReqId(userid).enqueue(new Callback<ReqId>() {
                        @Override
                        public void onResponse(Call<ReqId> call, Response<ReqId> response) {
                            if (response.isSuccessful()) {

                                ReqId reqId = response.body();

                                // A reply without success "1", or an unsuccessful HTTP reply, ends
                                // the tap silently.
                                if (reqId.getSuccess().equalsIgnoreCase("1")) {

                                    // Overwrites the shared field, which the save handler also
                                    // writes.
                                    req_id = reqId.getREQID();
                                    boolean validate = true;

                                    // Labelled so that an empty date can leave both nested loops
                                    // and this row loop in one step. The walk below does not
                                    // depend on i, so it repeats unchanged for each non-TableRow
                                    // child.
                                    validation:
                                    for (int i = 0; i < tableLayout2.getChildCount(); i++) {
                                        System.out.println("MiraSubmitre:3");
                                        View view = tableLayout2.getChildAt(i);
                                        if (view instanceof TableRow) {
                                            System.out.println("MiraSubmitre:4");
                                            System.out.println("MiraTableRow1");
                                        } else {

                                            System.out.println("MiraEditSize:-" + allEds.size());

                                            // Each pass of this loop consumes one group of ten
                                            // fields. The blocks below advance i1i by nine, and
                                            // the loop's own increment supplies the tenth step.
                                            for (int i1i = 0; i1i < allEds.size(); i1i++) {

                                                // The body effectively runs once per group. The
                                                // blocks fire in order for j = 0 to 9 because each
                                                // raises j and i1i by one; then j++ and the loop
                                                // update push j to 11. For two rows, the passes read
                                                // indices 0 to 9 and then 10 to 19.
                                                for (int j = 0; j < 1 * 10; j++) {
                                                    if (j == 0) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        // Index 0 of each group is the date field. Only this
                                                        // field is checked, so rows with other fields empty
                                                        // still pass.
                                                        String date = allEds.get(i1i).getText().toString();

                                                        if (TextUtils.isEmpty(date)) {
                                                            Toast.makeText(Reimbursement.this, "Please enter expense date", Toast.LENGTH_SHORT).show();
                                                            validate = false;
                                                            // Leaves the validation loop at once with validate
                                                            // false, so no image upload and no insert happens
                                                            // for any row.
                                                            break validation;
                                                        }

                                                        System.out.println("Adate" + date);
                                                        // Advancing j and i1i together moves to the next
                                                        // field of the same group before the next if is
                                                        // tested.
                                                        j++;
                                                        i1i++;

                                                    }

                                                    if (j == 1) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        // The remaining reads in this walk only log the
                                                        // values; nothing else is checked before sending.
                                                        String part = allEds.get(i1i).getText().toString();
                                                        System.out.println("Aparticular:-" + part);

                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 2) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String no_visit = allEds.get(i1i).getText().toString();
                                                        System.out.println("Anovisit:-" + no_visit);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 3) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String rs = allEds.get(i1i).getText().toString();
                                                        System.out.println("Ars:-" + rs);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 4) {
                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String km = allEds.get(i1i).getText().toString();
                                                        System.out.println("Akm:-" + km);
                                                        j++;
                                                        i1i++;

                                                    }
                                                    if (j == 5) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String food = allEds.get(i1i).getText().toString();
                                                        System.out.println("Afood:-" + food);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 6) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String stat = allEds.get(i1i).getText().toString();
                                                        System.out.println("Astat:-" + stat);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 7) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String other = allEds.get(i1i).getText().toString();
                                                        System.out.println("Aother:-" + other);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 8) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String total = allEds.get(i1i).getText().toString();

                                                        System.out.println("Atoatl:-" + total);
                                                        j++;
                                                        i1i++;

                                                    }

                                                    if (j == 9) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String any = allEds.get(i1i).getText().toString();

                                                        System.out.println("Aremark:-" + any);

                                                    }

                                                    // Pushes j from 9 to 10. The loop update then makes
                                                    // it 11 and ends the inner loop after a single pass.
                                                    j++;

                                                }


                                            }

                                        }
                                    }

                                    // validate is still true only when every group's date field
                                    // had text.
                                    if (validate) {

                                        String img_convert_str = "";

                                        // img_value becomes "1" only after an image has decoded
                                        // successfully.
                                        if (img_value.equalsIgnoreCase("1")) {

                                            Drawable drawable = iv.getDrawable();
                                            // iv holds a BitmapDrawable at this point, because
                                            // onPostExecute filled it with setImageBitmap.
                                            Bitmap bitmapOrg = ((BitmapDrawable) drawable).getBitmap();
                                            // Encoded as JPEG at quality 50 and then Base64, as
                                            // done in encodeTobase64.
                                            String str = encodeTobase64(bitmapOrg);
                                            System.out.println("MiraStr:-" + str);

                                            // Stored under the request id plus "_reimburse.jpg".
                                            // The upload is only enqueued, and the row inserts
                                            // below are sent without waiting for its reply.
                                            APIClient.getInstance().uploadImage(req_id + "_reimburse.jpg", str).enqueue(new Callback<SuccessMessage>() {
                                                @Override
                                                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                                    System.out.println("MiraStr1:-");

                                                    if (response.isSuccessful()) {
                                                        System.out.println("MiraStr2:-");

                                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {

                                                            System.out.println("MiraStr3:-");

                                                            Toast.makeText(Reimbursement.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();

                                                        } else {
                                                            System.out.println("MiraStr4:-");

                                                            Toast.makeText(Reimbursement.this, "Image not Uploaded Successfully", Toast.LENGTH_SHORT).show();

                                                        }
                                                    } else {

                                                        System.out.println("MiraStr8:-");


                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                                                    System.out.println("MiraStr5:-");

                                                    Toast.makeText(Reimbursement.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            // The same name is sent with every row insert. Without
                                            // an image, this stays empty.
                                            img_convert_str = req_id + "_reimburse.jpg";


                                        }


                                        // Labelled so a missing date can stop all sending. After
                                        // the first non-TableRow child is handled, the table is
                                        // emptied and getChildCount drops to zero, so every insert
                                        // goes out from that single pass.
                                        submission:
                                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {
                                            System.out.println("MiraSubmitre:3");
                                            View view = tableLayout2.getChildAt(i);
                                            if (view instanceof TableRow) {
                                                System.out.println("MiraSubmitre:4");
                                                System.out.println("MiraTableRow1");
                                            } else {

                                                System.out.println("MiraEditSize:-" + allEds.size());

                                                // Reset for each child. The walk below refills them
                                                // group by group before each insert.
                                                String date = "", part = "", no_visit = "", rs = "", km = "", food = "", stat = "", other = "", total = "", any = "";


                                                for (int i1i = 0; i1i < allEds.size(); i1i++) {

                                                    for (int j = 0; j < 1 * 10; j++) {
                                                        if (j == 0) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            // Same positional layout as the validation walk:
                                                            // index 10k is the date of row k.
                                                            date = allEds.get(i1i).getText().toString();

                                                            // Validation has already required every date, so
                                                            // here this acts as a second check. Inserts already
                                                            // enqueued for earlier groups stay sent if it fires.
                                                            if (TextUtils.isEmpty(date)) {
                                                                Toast.makeText(Reimbursement.this, "Please enter expense date", Toast.LENGTH_SHORT).show();
                                                                break submission;
                                                            }

                                                            System.out.println("Adate" + date);
                                                            j++;
                                                            i1i++;


                                                        }

                                                        if (j == 1) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            part = allEds.get(i1i).getText().toString();
                                                            System.out.println("Aparticular:-" + part);


                                                            j++;
                                                            i1i++;


                                                        }
                                                        if (j == 2) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            no_visit = allEds.get(i1i).getText().toString();
                                                            System.out.println("Anovisit:-" + no_visit);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 3) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            rs = allEds.get(i1i).getText().toString();
                                                            System.out.println("Ars:-" + rs);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 4) {
                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            km = allEds.get(i1i).getText().toString();
                                                            System.out.println("Akm:-" + km);
                                                            j++;
                                                            i1i++;

                                                        }
                                                        if (j == 5) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            food = allEds.get(i1i).getText().toString();
                                                            System.out.println("Afood:-" + food);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 6) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            stat = allEds.get(i1i).getText().toString();
                                                            System.out.println("Astat:-" + stat);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 7) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            other = allEds.get(i1i).getText().toString();
                                                            System.out.println("Aother:-" + other);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 8) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            total = allEds.get(i1i).getText().toString();

                                                            System.out.println("Atoatl:-" + total);
                                                            j++;
                                                            i1i++;

                                                        }

                                                        if (j == 9) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            any = allEds.get(i1i).getText().toString();

                                                            System.out.println("Aremark:-" + any);

                                                            // One insert per group, built from that group's ten
                                                            // values. The second argument and the fixed "0.0"
                                                            // are the same in the save handler; only the last
                                                            // two arguments differ, where save passes "P" and an
                                                            // empty string.
                                                            APIClient.getInstance().insertReimbursement(userid, "", req_id, date, no_visit, part,
                                                                    rs, km, food, "0.0", stat,
                                                                    other, total, any, img_convert_str, "", "SENT_LINE").enqueue(new Callback<SuccessMessage>() {
                                                                @Override
                                                                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                                                    if (response.isSuccessful()) {

                                                                        System.out.println("MiraSubmitre:12");

                                                                        // A reply without success "1" produces no message;
                                                                        // only network failures show one.
                                                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {

                                                                            System.out.println("MiraSubmitre:13");

                                                                            Toast.makeText(Reimbursement.this, "Form Submitted Succssfully", Toast.LENGTH_SHORT).show();

                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                                                    System.out.println("MiraSubmitre:14");
                                                                    Toast.makeText(Reimbursement.this, "Form not submitted, please try again", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });

                                                        }

                                                        // Ends the inner loop after one pass per group, as
                                                        // in the validation walk.
                                                        j++;

                                                    }

                                                }

                                                // Runs right after the inserts are enqueued, without
                                                // waiting for their replies. The table and totals
                                                // are cleared before navigation.
                                                tableLayout2.removeAllViews();
                                                rs_tot.setText("");
                                                km_tot.setText("");
                                                food_tot.setText("");
                                                sta_tot.setText("");
                                                other_tot.setText("");
                                                total_tot.setText("");

                                                // Leaves for DashBoard. Callbacks still pending may
                                                // show their toasts after this screen has finished.
                                                Intent intent = new Intent(Reimbursement.this, DashBoard.class);
                                                startActivity(intent);
                                                killActivity();
                                                System.out.println("MiraSubmitre:5");
                                            }
                                        }
                                    }
                                    // Printed after both loops, whether or not validation passed.
                                    System.out.println("MiraReqid:-" + req_id);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ReqId> call, Throwable t) {
                            // Only a failed id request shows a message, and nothing is sent
                            // without an id.
                            Toast.makeText(Reimbursement.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

        // Saves the rows instead of submitting them. It runs the same id fetch, date check, image
        // upload and per-row insert as submit, but each insert carries "P" and an empty last
        // argument, and the screen then restarts itself rather than opening DashBoard.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                LayoutInflater layoutInflater = (LayoutInflater)
                        getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View addView = layoutInflater.inflate(R.layout.row_reimb, null);
                final EditText et_date = addView.findViewById(R.id.et_date);

                System.out.println("MiraSubmitre:1:-" + tableLayout2.getChildCount());

                // Same minimum of two children as the submit handler.
                if (tableLayout2.getChildCount() - 1 > 0) {

                    APIClient.getInstance().getReqId(userid).enqueue(new Callback<ReqId>() {
                        @Override
                        public void onResponse(Call<ReqId> call, Response<ReqId> response) {
                            if (response.isSuccessful()) {

                                ReqId reqId = response.body();

                                if (reqId.getSuccess().equalsIgnoreCase("1")) {

                                    // Each save requests an id again, replacing whatever submit or
                                    // an earlier save stored.
                                    req_id = reqId.getREQID();
                                    boolean validate = true;

                                    // Same date check as the submit handler, reading allEds in
                                    // groups of ten and repeated for each non-TableRow child.
                                    validation:
                                    for (int i = 0; i < tableLayout2.getChildCount(); i++) {
                                        System.out.println("MiraSubmitre:3");
                                        View view = tableLayout2.getChildAt(i);
                                        if (view instanceof TableRow) {
                                            System.out.println("MiraSubmitre:4");
                                            System.out.println("MiraTableRow1");
                                        } else {

                                            System.out.println("MiraEditSize:-" + allEds.size());

                                            for (int i1i = 0; i1i < allEds.size(); i1i++) {

                                                for (int j = 0; j < 1 * 10; j++) {
                                                    if (j == 0) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String date = allEds.get(i1i).getText().toString();

                                                        if (TextUtils.isEmpty(date)) {
                                                            Toast.makeText(Reimbursement.this, "Please enter expense date", Toast.LENGTH_SHORT).show();
                                                            validate = false;
                                                            // An empty date stops the save before any image
                                                            // upload or insert.
                                                            break validation;
                                                        }

                                                        System.out.println("Adate" + date);
                                                        j++;
                                                        i1i++;

                                                    }

                                                    if (j == 1) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String part = allEds.get(i1i).getText().toString();
                                                        System.out.println("Aparticular:-" + part);

                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 2) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String no_visit = allEds.get(i1i).getText().toString();
                                                        System.out.println("Anovisit:-" + no_visit);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 3) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String rs = allEds.get(i1i).getText().toString();
                                                        System.out.println("Ars:-" + rs);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 4) {
                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String km = allEds.get(i1i).getText().toString();
                                                        System.out.println("Akm:-" + km);
                                                        j++;
                                                        i1i++;

                                                    }
                                                    if (j == 5) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String food = allEds.get(i1i).getText().toString();
                                                        System.out.println("Afood:-" + food);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 6) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String stat = allEds.get(i1i).getText().toString();
                                                        System.out.println("Astat:-" + stat);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 7) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String other = allEds.get(i1i).getText().toString();
                                                        System.out.println("Aother:-" + other);
                                                        j++;
                                                        i1i++;
                                                    }
                                                    if (j == 8) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String total = allEds.get(i1i).getText().toString();

                                                        System.out.println("Atoatl:-" + total);
                                                        j++;
                                                        i1i++;

                                                    }

                                                    if (j == 9) {

                                                        System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                        String any = allEds.get(i1i).getText().toString();

                                                        System.out.println("Aremark:-" + any);

                                                    }

                                                    j++;

                                                }


                                            }

                                        }
                                    }

                                    if (validate) {

                                        String img_convert_str = "";

                                        // Uploads the image under the newly fetched id, exactly as
                                        // the submit handler does.
                                        if (img_value.equalsIgnoreCase("1")) {

                                            Drawable drawable = iv.getDrawable();
                                            Bitmap bitmapOrg = ((BitmapDrawable) drawable).getBitmap();
                                            String str = encodeTobase64(bitmapOrg);
                                            System.out.println("MiraStr:-" + str);

                                            APIClient.getInstance().uploadImage(req_id + "_reimburse.jpg", str).enqueue(new Callback<SuccessMessage>() {
                                                @Override
                                                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                                    System.out.println("MiraStr1:-");

                                                    if (response.isSuccessful()) {
                                                        System.out.println("MiraStr2:-");

                                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {

                                                            System.out.println("MiraStr3:-");

                                                            Toast.makeText(Reimbursement.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();

                                                        } else {
                                                            System.out.println("MiraStr4:-");

                                                            Toast.makeText(Reimbursement.this, "Image not Uploaded Successfully", Toast.LENGTH_SHORT).show();

                                                        }
                                                    } else {

                                                        System.out.println("MiraStr8:-");


                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                                                    System.out.println("MiraStr5:-");

                                                    Toast.makeText(Reimbursement.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            // The saved rows point at the image name built from
                                            // this save's id.
                                            img_convert_str = req_id + "_reimburse.jpg";


                                        }


                                        // Sends one insert per group and then empties the table
                                        // after the first non-TableRow child, which ends the loop
                                        // as in submit.
                                        submission:
                                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {
                                            System.out.println("MiraSubmitre:3");
                                            View view = tableLayout2.getChildAt(i);
                                            if (view instanceof TableRow) {
                                                System.out.println("MiraSubmitre:4");
                                                System.out.println("MiraTableRow1");
                                            } else {

                                                System.out.println("MiraEditSize:-" + allEds.size());

                                                // Reset for each child and refilled from allEds
                                                // before each insert.
                                                String date = "", part = "", no_visit = "", rs = "", km = "", food = "", stat = "", other = "", total = "", any = "";


                                                for (int i1i = 0; i1i < allEds.size(); i1i++) {

                                                    for (int j = 0; j < 1 * 10; j++) {
                                                        if (j == 0) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            date = allEds.get(i1i).getText().toString();

                                                            // Acts as a second guard after validation; earlier
                                                            // groups' inserts are already enqueued if it fires.
                                                            if (TextUtils.isEmpty(date)) {
                                                                Toast.makeText(Reimbursement.this, "Please enter expense date", Toast.LENGTH_SHORT).show();
                                                                break submission;
                                                            }

                                                            System.out.println("Adate" + date);
                                                            j++;
                                                            i1i++;


                                                        }

                                                        if (j == 1) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            part = allEds.get(i1i).getText().toString();
                                                            System.out.println("Aparticular:-" + part);


                                                            j++;
                                                            i1i++;


                                                        }
                                                        if (j == 2) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            no_visit = allEds.get(i1i).getText().toString();
                                                            System.out.println("Anovisit:-" + no_visit);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 3) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            rs = allEds.get(i1i).getText().toString();
                                                            System.out.println("Ars:-" + rs);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 4) {
                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            km = allEds.get(i1i).getText().toString();
                                                            System.out.println("Akm:-" + km);
                                                            j++;
                                                            i1i++;

                                                        }
                                                        if (j == 5) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            food = allEds.get(i1i).getText().toString();
                                                            System.out.println("Afood:-" + food);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 6) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            stat = allEds.get(i1i).getText().toString();
                                                            System.out.println("Astat:-" + stat);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 7) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            other = allEds.get(i1i).getText().toString();
                                                            System.out.println("Aother:-" + other);
                                                            j++;
                                                            i1i++;
                                                        }
                                                        if (j == 8) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            total = allEds.get(i1i).getText().toString();

                                                            System.out.println("Atoatl:-" + total);
                                                            j++;
                                                            i1i++;

                                                        }

                                                        if (j == 9) {

                                                            System.out.println("OrgoneValuei:-" + i1i + "---i1:-" + j);

                                                            any = allEds.get(i1i).getText().toString();

                                                            System.out.println("Aremark:-" + any);

                                                            // Differs from the submit insert only in its last
                                                            // two arguments.
                                                            APIClient.getInstance().insertReimbursement(userid, "", req_id, date, no_visit, part,
                                                                    rs, km, food, "0.0", stat,
                                                                    other, total, any, img_convert_str, "P", "").enqueue(new Callback<SuccessMessage>() {
                                                                @Override
                                                                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                                                    if (response.isSuccessful()) {

                                                                        System.out.println("MiraSubmitre:12");

                                                                        // Only success "1" shows the saved message; other
                                                                        // replies stay silent.
                                                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {

                                                                            System.out.println("MiraSubmitre:13");

                                                                            Toast.makeText(Reimbursement.this, "Data Saved Succssfully", Toast.LENGTH_SHORT).show();

                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                                                    System.out.println("MiraSubmitre:14");
                                                                    // Shown only for network failures, not for a reply
                                                                    // that reports failure.
                                                                    Toast.makeText(Reimbursement.this, "Data not saved, please try again", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });

                                                        }

                                                        j++;

                                                    }

                                                }

                                                // Cleared right after enqueueing, without waiting
                                                // for the insert replies.
                                                tableLayout2.removeAllViews();
                                                rs_tot.setText("");
                                                km_tot.setText("");
                                                food_tot.setText("");
                                                sta_tot.setText("");
                                                other_tot.setText("");
                                                total_tot.setText("");

                                                // Starts a new instance of this screen and finishes
                                                // the current one. The new instance reloads the
                                                // claim list and begins with an empty table, an
                                                // empty allEds and blank totals.
                                                Intent intent = new Intent(Reimbursement.this, Reimbursement.class);
                                                startActivity(intent);
                                                killActivity();
                                                System.out.println("MiraSubmitre:5");
                                            }
                                        }
                                    }
                                    System.out.println("MiraReqid:-" + req_id);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ReqId> call, Throwable t) {
                            // Nothing is validated or sent when the id request fails.
                            Toast.makeText(Reimbursement.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

    }

    /**
     * Loads the user's earlier claims and shows them in the recycler view through
     * ReimbursementAdapter. It returns before the reply arrives.
     */
    private void getReimbursementData() {

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Dismissed on both success and failure of the request.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(Reimbursement.this, "Loading....");
        progressDialog.show();

        APIClient.getInstance().getReimbursement(userid).enqueue(new Callback<ReimbursementModel>() {
            @Override
            public void onResponse(Call<ReimbursementModel> call, Response<ReimbursementModel> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A successful reply is read directly, and the list is then copied field by
                    // field below.
                    List<ReimburseDatum> reimburseDatumList = response.body().getReimburseData();

                    // An empty list leaves the recycler view without an adapter, so nothing is
                    // shown and no message appears.
                    if (reimburseDatumList.size() > 0) {
                        ArrayList<ReimburseDatum> models = new ArrayList<>();
                        for (int i = 0; i < reimburseDatumList.size(); i++) {
                            String reqid = reimburseDatumList.get(i).getREQID();
                            String reqdate = reimburseDatumList.get(i).getREQDATE();
                            String currStatus = reimburseDatumList.get(i).getCURRSTATUS();
                            String approvefFlag = reimburseDatumList.get(i).getAPPROVEFLAG();
                            String totalClaim = reimburseDatumList.get(i).getTOTALCLAIM();
                            String name = reimburseDatumList.get(i).getNAME();
                            String user_code = reimburseDatumList.get(i).getUSERCODE();
                            String new_status = reimburseDatumList.get(i).getNEWSTATUS();

                            // Each copy carries the eight values the adapter receives, in the
                            // constructor's order.
                            models.add(new ReimburseDatum(reqid, reqdate, currStatus, approvefFlag, totalClaim, name, user_code, new_status));
                        }

                        ReimbursementAdapter reimbursementAdapter = new ReimbursementAdapter(Reimbursement.this, models);
                        // The layout manager and adapter are set only after data has arrived.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(reimbursementAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReimbursementModel> call, Throwable t) {
                // A failed load only closes the dialog; the list stays empty.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Receives the chooser result. The result code is not examined, so only the request code and
     * the returned intent decide what happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case PICK_IMAGE_ID1:
                try {

                    // If no intent came back, this call throws and the catch shows a retry message
                    // instead.
                    Uri filePath = imageReturnedIntent.getData();
                    // Decoding runs in LoadImageDataTask so the main thread is not blocked while
                    // the image is read.
                    LoadImageDataTask mtask = new LoadImageDataTask(filePath);
                    mtask.execute();
                } catch (Exception e) {
                    Toast.makeText(this, "Please try again!!", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }


    /**
     * Decodes the chosen image on a background thread. onPreExecute and onPostExecute run on the
     * main thread and own the progress dialog, while doInBackground only reads from the content
     * resolver.
     */
    private class LoadImageDataTask extends AsyncTask<Void, Void, Bitmap> {

        private Uri imagePath;
        ProgressDialog progressDialog;

        LoadImageDataTask(Uri imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before decoding starts and dismissed in onPostExecute whatever the outcome.
            progressDialog = ProgressDialog.show(Reimbursement.this, "Please Wait", "Loading Images .....");
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap;
            InputStream inputStream = null;
            try {
                // Opens the content URI from the chooser. A missing target throws
                // FileNotFoundException, and the task then returns null.
                inputStream = getContentResolver().openInputStream(imagePath);
                // decodeStream also returns null when the data cannot be decoded. onPostExecute
                // handles that case like a missing file, but without a message.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                // Toasts can only be shown from the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Reimbursement.this, "The file " + imagePath + " does not exists", Toast.LENGTH_SHORT).show();
                    }
                });
                // A null result leaves iv, convertimage and img_value unchanged.
                return null;
            } finally {
                // Closed in finally, so the stream is released on both the success path and the
                // not-found path.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // nothing more to release
                    }
                }
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Only a decoded bitmap updates iv and sets img_value, so a failed pick keeps any
            // earlier image for upload.
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
                convertimage = Utilities.getCompressBitmap(bitmap);
                img_value = "1";
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Encodes a bitmap as JPEG at quality 50 and returns the bytes as Base64 text. Base64.DEFAULT
     * breaks the output into lines, so the string contains newlines.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }


    /**
     * Finishes the activity. It is called after each navigation away, so this form is not left on
     * the back stack.
     */
    public void killActivity() {
        finish();
    }

}
