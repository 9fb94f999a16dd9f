/*
 * Edits an existing reimbursement request whose id arrives in the starting intent. The server's
 * expense rows are loaded into a table of inflated row views, and the user can add, edit, re-date
 * and remove rows and attach a receipt image. Text watchers on each row's amount fields keep that
 * row's total and the footer totals current. Each row's eleven EditTexts are appended as one block
 * to the flat list allEds. Save and submit walk that list to check dates, optionally upload the
 * image, and then send the rows one call per row before leaving the screen.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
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
import com.welnovan.propval.models.ReimbursementDetail;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate reads the user's name and id, wires the click handlers and starts the load of saved
 * rows. After that, the row views, allEds and the six footer TextViews are shared state. The
 * listeners, the load callback and submitdata all read and write them.
 */
public class EditReimbursementDetails extends AppCompatActivity {
    /**
     * The ImageView iv previews the receipt. Save and submit cast its drawable to BitmapDrawable
     * and encode that bitmap, so it has to hold a bitmap whenever img_value is "1".
     */
    ImageView iv_back, iv, iv_tabs, home;
    /**
     * The footer TextViews are both display and running totals. They hold String.valueOf(double)
     * text such as "150.0". Row removal reads that text back and subtracts from it instead of
     * summing the table again.
     */
    TextView rs_tot, km_tot, food_tot, sta_tot, other_tot, total_tot, date_re, name, submit;
    Button btn_add_exp, btn_choosefile, btn_save;
    /**
     * Holds each row's eleven EditTexts as one contiguous block, in the order the add calls below
     * use, with the id first and the remark last. The date check and submitdata locate a field by
     * its offset inside a block, so rows have to be added and removed as whole blocks in exactly
     * that order.
     */
    List<EditText> allEds = new ArrayList<>();
    SharedPreferences sharedPreferences;
    /**
     * Seed for the date pickers. Each tap on a date field overwrites mYear, mMonth and mDay with
     * today before the dialog is built, so no earlier pick carries over. mMonth is the zero-based
     * Calendar month that DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * tableLayout2 holds one inflated row_reimb view per expense. The footer loops skip children
     * that are TableRow instances and treat every other child as a row view, finding its fields by
     * id.
     */
    TableLayout tablelayout1, tableLayout2;
    String fname, lname, userid;
    RecyclerView recyclerView;
    /**
     * Filled from the load reply. The row views are built from it once and then edited directly,
     * so later edits do not flow back into this list.
     */
    List<ReimbursementDetail> reimbursementDetailList;
    ReimbursementAdapter reimbursementAdapter;
    /**
     * img_value is the string flag "1" once a receipt bitmap is present. It is set either by a
     * successful pick or by a loaded row that names an upload file; otherwise save and submit skip
     * the upload. convertimage receives the Utilities.getCompressBitmap result after a pick.
     */
    String convertimage = "", img_value = "0";
    /**
     * Request code passed to the picker chooser; onActivityResult reacts only to this value.
     */
    private static final int PICK_IMAGE_ID1 = 366;
    /**
     * Keeps the last load reply for the lifetime of the screen.
     */
    Reim_model reim_model;
    /**
     * req_id comes from the "reqid" extra and is used to load the rows, to name the uploaded image
     * and in every insert call. source is set to "save" or "submit" by the button handlers before
     * submitdata runs, and submitdata reads it to pick the insert arguments and the next screen.
     */
    String req_id = "", source = "";;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference key yields the literal "novalue". That text then appears in the
        // name header, and for userid it is sent to checkDataAvail and insertReimbursement.
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");

        iv_back = findViewById(R.id.iv_back);
        submit = findViewById(R.id.submit);
        btn_add_exp = findViewById(R.id.btn_add_exp);
        btn_save = findViewById(R.id.btn_save);
        iv = findViewById(R.id.iv);
        km_tot = findViewById(R.id.km_tot);
        rs_tot = findViewById(R.id.rs_tot);
        food_tot = findViewById(R.id.food_tot);
        sta_tot = findViewById(R.id.sta_tot);
        other_tot = findViewById(R.id.other_tot);
        tableLayout2 = findViewById(R.id.tab_lay2);
        total_tot = findViewById(R.id.total_tot);
        name = findViewById(R.id.name);
        date_re = findViewById(R.id.date_re);
        btn_choosefile = findViewById(R.id.btn_choosefile);
        recyclerView = findViewById(R.id.recycler_view);

        name.setText("Name:- "+fname + " " + lname);

        // The header date uses slashes (dd/MM/yyyy) and is only displayed. Row dates come from the
        // picker with dashes, and those are the dates that get sent.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        System.out.println(sdf.format(date));
        String strDate = sdf.format(date);
        date_re.setText("Date :- "+strDate);

        // Without a "reqid" extra this is null. That null is passed to the load call, and string
        // concatenation then yields "null_reimburse.jpg" as the image name.
        req_id = getIntent().getStringExtra("reqid");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Reimbursement screen and finishes this one, so this edit screen is
                // removed from the back stack and back from there does not return here.
                Intent in = new Intent(EditReimbursementDetails.this, Reimbursement.class);
                startActivity(in);
                killActivity();
            }
        });

        btn_choosefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_ID1);
            }
        });

        btn_add_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is inflated with a null parent, so its root layout attributes are not
                // applied. addView below then gives it the table's default layout parameters.
                final LayoutInflater inflaterObj = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view10 = inflaterObj.inflate(R.layout.row_reimb, null);
                final EditText et_date = view10.findViewById(R.id.et_date);
                final EditText et_id = view10.findViewById(R.id.txt_id);
                final EditText et_particular = view10.findViewById(R.id.et_particulars);
                final EditText et_no_visit = view10.findViewById(R.id.et_no_visit);
                final EditText et_rs = view10.findViewById(R.id.et_rs);
                final EditText et_km = view10.findViewById(R.id.et_km);
                final EditText et_food = view10.findViewById(R.id.et_food);
                final EditText et_stat = view10.findViewById(R.id.et_stat);
                final EditText et_others = view10.findViewById(R.id.et_other);
                final EditText et_total = view10.findViewById(R.id.et_tot);
                final EditText et_remark = view10.findViewById(R.id.et_remark);
                final ImageView iv_minus = view10.findViewById(R.id.iv_minus);

                // The date field takes no keyboard focus but stays clickable, so the user can set
                // a date only through the picker opened by the click listener below.
                et_date.setFocusable(false);
                et_date.setClickable(true);

                // The amount fields ask for a decimal keypad. Their text is read with
                // Utilities.parseAmount, and empty text or a lone "." counts as 0.
                et_rs.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_km.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_food.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_stat.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_others.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The row total cannot be typed; only the amount watchers below write it.
                et_total.setEnabled(false);

                // The row goes into the table before any text is typed. That lets the footer
                // loops, which walk tableLayout2's children, count this row from the first
                // keystroke.
                tableLayout2.addView(view10);

                // These eleven adds must stay together and in this order. The date check reads a
                // row's date at the block start plus one, and submitdata reads the remark at plus
                // ten.
                allEds.add(et_id);
                allEds.add(et_date);
                allEds.add(et_particular);
                allEds.add(et_no_visit);
                allEds.add(et_rs);
                allEds.add(et_km);
                allEds.add(et_food);
                allEds.add(et_stat);
                allEds.add(et_others);
                allEds.add(et_total);
                allEds.add(et_remark);

                // Tapping the date reseeds the picker with today and caps it at the current time.
                // A pick then asks the server whether this user already has data for that date.
                et_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(EditReimbursementDetails.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        String month, day;
                                        // Day and month are zero-padded to two digits, and
                                        // monthOfYear is zero-based. So day 5 with monthOfYear 2
                                        // becomes "05" and "03", giving "05-03-" followed by the
                                        // year.
                                        if (dayOfMonth < 10) {
                                           day = "0"+String.valueOf(dayOfMonth);
                                        }
                                        else {
                                            day = String.valueOf(dayOfMonth);
                                        }
                                        if (monthOfYear + 1 < 10) {
                                            month = "0"+String.valueOf(monthOfYear + 1);
                                        }
                                        else {
                                            month = String.valueOf(monthOfYear + 1);
                                        }

                                        // This dd-MM-yyyy text is what checkDataAvail receives,
                                        // and it is what submitdata later sends as the row's date.
                                        et_date.setText(day + "-" + month + "-" + year);

                                        // The progress dialog is dismissed in both onResponse and
                                        // onFailure, so it closes whatever the outcome.
                                        final ProgressDialog pd = Utilities.showProgressDialog(EditReimbursementDetails.this, "Loading");
                                        pd.show();
                                        APIClient.getInstance().checkDataAvail(et_date.getText().toString(), userid).enqueue(new Callback<DataAvailable>() {
                                            @Override
                                            public void onResponse(Call<DataAvailable> call, Response<DataAvailable> response) {
                                                pd.dismiss();
                                                if (response.isSuccessful()) {
                                                    DataAvailable dataAvailable = response.body();
                                                    // Only a success value of "1" changes anything.
                                                    // Other bodies, unsuccessful HTTP replies and
                                                    // CHECKSTATUS values other than "N" or "Y" leave the
                                                    // row's enabled state and visit count as they were.
                                                    if (dataAvailable.getSuccess().equalsIgnoreCase("1")) {
                                                        // Status "N" with a visit count unlocks the row's
                                                        // editable fields and copies the count into the
                                                        // visits field. et_no_visit itself is neither
                                                        // enabled nor disabled here.
                                                        if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && !TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {
                                                            et_particular.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_no_visit.setText(dataAvailable.getVISIT_COUNT());
                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {
                                                            // Status "N" with an empty count still unlocks the
                                                            // row, warns the user and stores "0.0" as the visit
                                                            // count.
                                                            Toast.makeText(EditReimbursementDetails.this, "No Visit Found", Toast.LENGTH_SHORT).show();
                                                            et_particular.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_no_visit.setText("0.0");
                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("Y")) {
                                                            // Status "Y" clears the picked date and locks the
                                                            // particulars, amount and remark fields. With the
                                                            // date empty, save and submit stop at this row until
                                                            // another date is chosen.
                                                            Toast.makeText(EditReimbursementDetails.this, "Data Already present", Toast.LENGTH_SHORT).show();
                                                            et_date.setText("");
                                                            et_particular.setEnabled(false);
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
                                                // A network failure only closes the dialog. The date
                                                // stays as picked, and the fields keep their current
                                                // enabled state.
                                                pd.dismiss();
                                            }
                                        });
                                    }
                                }, mYear, mMonth, mDay);
                        // Dates after the current moment cannot be selected.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });



                // Each of the five amount fields gets its own watcher. Each watcher recomputes its
                // column footer, this row's total and the grand total from the current texts on
                // every change.
                et_rs.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A row takes either an rs amount or a km value, not both. Typing into
                        // et_rs disables et_km, and clearing et_rs enables it again; the km
                        // watcher does the reverse.
                        if (!TextUtils.isEmpty(et_rs.getText().toString())) {
                            et_km.setEnabled(false);
                        }
                        else {
                            et_km.setEnabled(true);
                        }

                        // Rebuilds the rs footer from scratch by summing et_rs across all row
                        // views, skipping empty fields. For rows holding 100 and 250 the footer
                        // becomes "350.0".
                        double rstotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_rs);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    rstotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        System.out.println("DebugTotalrs:-" + rstotal);

                        // Only the rs footer and the grand total are refreshed by this watcher.
                        // The other column footers keep whatever their own watchers last wrote.
                        rs_tot.setText(String.valueOf(rstotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;

                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());

                        // Kilometres enter the row total multiplied by 3.0, so 10 km adds 30.0
                        // here while the km footer still counts 10.
                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3.0;

                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 :  Utilities.parseAmount(et_food.getText().toString());

                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());

                        Double other =TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        // Empty fields count as 0. For rs 100, food 50 and stat 20 with nothing
                        // else filled, the row shows "170.0".
                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        // The grand total is summed from every row's et_tot after this row's total
                        // has been written, so the new value is already included. Rows showing
                        // 170.0 and 30.0 give "200.0".
                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Mirror of the rs watcher for kilometres: text in et_km disables et_rs, and the
                // km footer, this row's total and the grand total are recomputed.
                et_km.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(et_km.getText().toString())) {
                            et_rs.setEnabled(false);
                        }
                        else {
                            et_rs.setEnabled(true);
                        }

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        // Sums raw kilometre text across the table. The 3.0 factor applies only
                        // inside row totals.
                        double kmtotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_km);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    kmtotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }

                        System.out.println("DebugTotalkm:-" + kmtotal);

                        // km_tot holds the plain kilometre sum; 10 km and 5 km show "15.0",
                        // although those rows contribute 45.0 to total_tot.
                        km_tot.setText(String.valueOf(kmtotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;

                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3.0;

                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());

                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());

                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // The food, stat and others watchers do not toggle rs or km. Each refreshes only
                // its own column footer, this row's total and total_tot.
                et_food.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        // Food footer rebuilt across all row views by the et_food id; blank fields
                        // add nothing.
                        double foodtotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_food);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    foodtotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }

                        System.out.println("DebugTotalfood:-" + foodtotal);

                        food_tot.setText(String.valueOf(foodtotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        // The zero-valued locals rstot, kmtot, foodtot, stattot and otherstot are
                        // the fallbacks for empty fields here. That gives the same result as the
                        // literal 0.0 used in the rs and km watchers.
                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Same recomputation for the stat column. It reads et_stat in every row and writes
                // sta_tot.
                et_stat.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double stattotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                // Rows are matched by the et_stat id, so this sum covers that
                                // column only; a row with an empty stat field adds nothing.
                                final EditText children = row.findViewById(R.id.et_stat);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    stattotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }


                        System.out.println("DebugTotalsta:-" + stattotal);

                        sta_tot.setText(String.valueOf(stattotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Same recomputation for the others column, whose field id is et_other and whose
                // footer is other_tot.
                et_others.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double otherstotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_other);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    otherstotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }


                        System.out.println("DebugTotalsta:-" + otherstotal);

                        other_tot.setText(String.valueOf(otherstotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Removing a row added in this session needs no server call. The row view leaves
                // the table, its eleven EditTexts leave allEds, and each footer is reduced by the
                // row's own values.
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detached view10 is still referenced by this listener, so its fields
                        // can still be read for the subtraction below.
                        tableLayout2.removeView(view10);

                        // List.remove(Object) matches by equals, which for views is identity. So
                        // exactly this row's eleven fields are removed, and the remaining blocks
                        // stay contiguous for the offset-based walks.
                        allEds.remove(view10.findViewById(R.id.txt_id));
                        allEds.remove(view10.findViewById(R.id.et_date));
                        allEds.remove(view10.findViewById(R.id.et_particulars));
                        allEds.remove(view10.findViewById(R.id.et_no_visit));
                        allEds.remove(view10.findViewById(R.id.et_rs));
                        allEds.remove(view10.findViewById(R.id.et_km));
                        allEds.remove(view10.findViewById(R.id.et_food));
                        allEds.remove(view10.findViewById(R.id.et_stat));
                        allEds.remove(view10.findViewById(R.id.et_other));
                        allEds.remove(view10.findViewById(R.id.et_tot));
                        allEds.remove(view10.findViewById(R.id.et_remark));

                        // The footers are adjusted by subtracting this row's values, not summed
                        // again over the remaining rows. They hold String.valueOf(double) text,
                        // which parseAmount reads back. For example, rs_tot "250.0" minus a row rs
                        // of 100 leaves "150.0".
                        Double rstot, kmtot, foodtot, stattot, otherstot, grandtot, TOTAL, rs, km, food, stat, other, tot;

                        // Each footer and each row value is read with an empty-text guard, so a
                        // blank footer or blank field counts as 0.0 in the subtraction.
                        if (!TextUtils.isEmpty(rs_tot.getText().toString())) {
                            rstot = Utilities.parseAmount(rs_tot.getText().toString());
                        } else {
                            rstot = 0.0;
                        }
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_rs)).getText().toString())) {
                            rs = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_rs)).getText().toString());
                        } else {
                            rs = 0.0;
                        }

                        if (!TextUtils.isEmpty(km_tot.getText().toString())) {
                            kmtot = Utilities.parseAmount(km_tot.getText().toString());
                        } else {
                            kmtot = 0.0;
                        }
                        // km_tot holds the plain kilometre sum, so the row's km are subtracted unscaled
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_km)).getText().toString())) {
                            km = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_km)).getText().toString());
                        } else {
                            km = 0.0;
                        }

                        if (!TextUtils.isEmpty(food_tot.getText().toString())) {
                            foodtot = Utilities.parseAmount(food_tot.getText().toString());
                        } else {
                            foodtot = 0.0;
                        }
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_food)).getText().toString())) {
                            food = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_food)).getText().toString());
                        } else {
                            food = 0.0;
                        }

                        if (!TextUtils.isEmpty(sta_tot.getText().toString())) {
                            stattot = Utilities.parseAmount(sta_tot.getText().toString());
                        } else {
                            stattot = 0.0;
                        }
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_stat)).getText().toString())) {
                            stat = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_stat)).getText().toString());
                        } else {
                            stat = 0.0;
                        }

                        if (!TextUtils.isEmpty(other_tot.getText().toString())) {
                            otherstot = Utilities.parseAmount(other_tot.getText().toString());
                        } else {
                            otherstot = 0.0;
                        }
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_other)).getText().toString())) {
                            other = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_other)).getText().toString());
                        } else {
                            other = 0.0;
                        }

                        // The grand footer is reduced by this row's stored et_tot, not by a
                        // recomputed row total.
                        if (!TextUtils.isEmpty(total_tot.getText().toString())) {
                            grandtot = Utilities.parseAmount(total_tot.getText().toString());
                        } else {
                            grandtot = 0.0;
                        }
                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_tot)).getText().toString())) {
                             tot = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_tot)).getText().toString());
                        } else {
                            tot = 0.0;
                        }

                        // Each footer falls by the row's matching field. A row with et_tot "30.0"
                        // under a total_tot of "200.0" leaves "170.0", and empty fields subtract
                        // 0.
                        TOTAL = rstot - rs;


                        Double c2 = kmtot - km;


                        Double c3 = foodtot - food;


                        Double c4 = stattot - stat;


                        Double c5 = otherstot - other;

                        Double ct = grandtot - tot;

                        // All six footers are written back together as String.valueOf(double)
                        // text, which keeps them readable by later subtractions.
                        rs_tot.setText(String.valueOf(TOTAL));
                        km_tot.setText(String.valueOf(c2));
                        food_tot.setText(String.valueOf(c3));
                        sta_tot.setText(String.valueOf(c4));
                        other_tot.setText(String.valueOf(c5));
                        total_tot.setText(String.valueOf(ct));

                    }
                });

            }
        });

        // The load runs asynchronously, so its rows arrive after onCreate returns. Rows the user
        // adds before then sit ahead of the loaded rows in the table and in allEds, still as whole
        // blocks.
        getReimbursementDetails(req_id);

        // Save checks that each row has a date, uploads the preview image if img_value is "1", and
        // then sends the rows through submitdata.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // source is set before the upload starts, because submitdata, called later from
                // the upload callback, reads it to choose the arguments and the destination.
                source = "save";
                final LayoutInflater inflaterObj = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view10 = inflaterObj.inflate(R.layout.row_reimb, null);
                final EditText et_dd = view10.findViewById(R.id.et_date);

                System.out.println("DebugSubmitre:1:-" + tableLayout2.getChildCount());

                System.out.println("DebugEditSize:-" + allEds.size());

                // Every row needs an expense date before anything is sent
                boolean res = true;
                // Walks allEds block by block to check each row's date. In the first block the i
                // == 0 branch moves i to 1, the date. After the remark slot, i is 11 and the outer
                // i++ makes it 12, which is the second block's date (start 11 plus one). The id
                // slots after the first are stepped over by that outer increment.
                rows:
                for (int i = 0; i < allEds.size(); i++) {
                    for (int i1 = 0; i1 < 10; i1++) {
                        // This jump happens only while i is 0. Later blocks start with i already
                        // on the date, and i1 == 0 matches no branch, so the inner loop's own
                        // increment brings i1 to 1.
                        if (i == 0) {
                            i++;
                            i1++;
                        }
                        // An empty date stops the whole walk with a toast and sets res to false,
                        // so nothing is uploaded or sent. The later branches only step i forward
                        // and print values.
                        if (i1 == 1) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_date = allEds.get(i).getText().toString();
                            if (TextUtils.isEmpty(val_date)) {
                                String s1 = "Please enter expense date";
                                Toast.makeText(EditReimbursementDetails.this, s1, Toast.LENGTH_SHORT).show();
                                res = false;
                                break rows;
                            }
                            System.out.println("Adate" + val_date);
                            i++;
                            i1++;
                        }
                        if (i1 == 2) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_particular = allEds.get(i).getText().toString();
                            System.out.println("Aparticular:-" + val_particular);

                            i++;
                            i1++;
                        }
                        if (i1 == 3) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_no_visit = allEds.get(i).getText().toString();
                            System.out.println("Anovisit:-" + val_no_visit);
                            i++;
                            i1++;
                        }
                        if (i1 == 4) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_rs = allEds.get(i).getText().toString();
                            System.out.println("Ars:-" + val_rs);
                            i++;
                            i1++;
                        }
                        if (i1 == 5) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_km = allEds.get(i).getText().toString();
                            System.out.println("Akm:-" + val_km);
                            i++;
                            i1++;
                        }
                        if (i1 == 6) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_food = allEds.get(i).getText().toString();
                            System.out.println("Afood:-" + val_food);
                            i++;
                            i1++;
                        }
                        if (i1 == 7) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_stat = allEds.get(i).getText().toString();
                            System.out.println("Astat:-" + val_stat);
                            i++;
                            i1++;
                        }
                        if (i1 == 8) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_other = allEds.get(i).getText().toString();
                            System.out.println("Aother:-" + val_other);
                            i++;
                            i1++;
                        }
                        if (i1 == 9) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_total = allEds.get(i).getText().toString();
                            System.out.println("Atoatl:-" + val_total);
                            i++;
                            i1++;
                        }
                        // After the remark, i1 is 11 and the inner loop's increment ends it at 12.
                        // With a single row of eleven fields, i is then 12 after the outer i++, so
                        // the outer test ends the walk.
                        if (i1 == 10) {
                            String val_total = allEds.get(i).getText().toString();
                            System.out.println("Aremark:-" + val_total);
                            i++;
                            i1++;
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                        }
                    }

                }

                // With a bitmap present, the image is uploaded first and the rows are sent only
                // from its success callback. Otherwise the rows go out straight away with no image
                // name.
                if (res == true) {
                    if (img_value.equalsIgnoreCase("1")) {

                        // The preview's current bitmap is taken from iv and re-encoded here at
                        // upload time.
                        BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();
                        String str = encodeTobase64(bitmap);
                        System.out.println("DebugStr:-" + str);

                        // The upload name req_id + "_reimburse.jpg" is the same string that
                        // submitdata("Y") puts in every row as the image name.
                        APIClient.getInstance().uploadImage(req_id + "_" + "reimburse.jpg", str).enqueue(new Callback<SuccessMessage>() {
                            @Override
                            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                System.out.println("DebugStr1:-");
                                if (response.isSuccessful()) {
                                    System.out.println("DebugStr2:-");
                                    SuccessMessage successMessage = response.body();
                                    // Only a success reply of "1" sends the rows. A rejected
                                    // upload shows a toast and sends nothing, so the user has to
                                    // press save again.
                                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                        System.out.println("DebugStr3:-");
                                        Toast.makeText(EditReimbursementDetails.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                        submitdata("Y");
                                    } else {
                                        System.out.println("DebugStr4:-");
                                        Toast.makeText(EditReimbursementDetails.this, "Image not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // A non-200 upload reply on the save path shows the same toast
                                    // as a rejected upload.
                                    System.out.println("DebugStr8:-");
                                    Toast.makeText(EditReimbursementDetails.this, "Image not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                // A network failure on the upload shows the generic toast; no rows
                                // are sent, and the screen stays open.
                                System.out.println("DebugStr5:-");
                                Toast.makeText(EditReimbursementDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Flag "N" leaves the image name empty in every insert.
                        submitdata("N");
                    }
                }


                System.out.println("DebugSubmitre:5");
            }
        });

        // Submit repeats save's date check and upload.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Setting source to "submit" changes the last two insert arguments and makes
                // submitdata open DashBoard instead of Reimbursement.
                source = "submit";

                final LayoutInflater inflaterObj = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view10 = inflaterObj.inflate(R.layout.row_reimb, null);
                final EditText et_dd = view10.findViewById(R.id.et_date);

                System.out.println("DebugSubmitre:1:-" + tableLayout2.getChildCount());

                System.out.println("DebugEditSize:-" + allEds.size());

                // Every row needs an expense date before anything is sent
                boolean res = true;
                // Same block walk as in save. With two rows, the dates at 1 and 12 are checked,
                // and the first empty one aborts with a toast.
                rows:
                for (int i = 0; i < allEds.size(); i++) {
                    for (int i1 = 0; i1 < 10; i1++) {
                        if (i == 0) {
                            i++;
                            i1++;
                        }
                        if (i1 == 1) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_date = allEds.get(i).getText().toString();
                            if (TextUtils.isEmpty(val_date)) {
                                String s1 = "Please enter expense date";
                                Toast.makeText(EditReimbursementDetails.this, s1, Toast.LENGTH_SHORT).show();
                                res = false;
                                break rows;
                            }
                            System.out.println("Adate" + val_date);
                            i++;
                            i1++;
                        }
                        if (i1 == 2) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_particular = allEds.get(i).getText().toString();
                            System.out.println("Aparticular:-" + val_particular);

                            i++;
                            i1++;
                        }
                        if (i1 == 3) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_no_visit = allEds.get(i).getText().toString();
                            System.out.println("Anovisit:-" + val_no_visit);
                            i++;
                            i1++;
                        }
                        if (i1 == 4) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_rs = allEds.get(i).getText().toString();
                            System.out.println("Ars:-" + val_rs);
                            i++;
                            i1++;
                        }
                        if (i1 == 5) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_km = allEds.get(i).getText().toString();
                            System.out.println("Akm:-" + val_km);
                            i++;
                            i1++;
                        }
                        if (i1 == 6) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_food = allEds.get(i).getText().toString();
                            System.out.println("Afood:-" + val_food);
                            i++;
                            i1++;
                        }
                        if (i1 == 7) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_stat = allEds.get(i).getText().toString();
                            System.out.println("Astat:-" + val_stat);
                            i++;
                            i1++;
                        }
                        if (i1 == 8) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_other = allEds.get(i).getText().toString();
                            System.out.println("Aother:-" + val_other);
                            i++;
                            i1++;
                        }
                        if (i1 == 9) {
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                            String val_total = allEds.get(i).getText().toString();
                            System.out.println("Atoatl:-" + val_total);
                            i++;
                            i1++;
                        }
                        // Reading the remark leaves i at the block's end, and the outer increment
                        // then moves it onto the next block's date.
                        if (i1 == 10) {
                            String val_total = allEds.get(i).getText().toString();
                            System.out.println("Aremark:-" + val_total);
                            i++;
                            i1++;
                            System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                        }
                    }

                }

                if (res == true) {
                    // The upload step matches save, including the file name derived from req_id.
                    if (img_value.equalsIgnoreCase("1")) {

                        BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();
                        String str = encodeTobase64(bitmap);
                        System.out.println("DebugStr:-" + str);

                        APIClient.getInstance().uploadImage(req_id + "_" + "reimburse.jpg", str).enqueue(new Callback<SuccessMessage>() {
                            @Override
                            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                System.out.println("DebugStr1:-");
                                if (response.isSuccessful()) {
                                    System.out.println("DebugStr2:-");
                                    SuccessMessage successMessage = response.body();
                                    // A success "1" here calls submitdata("Y") with source already
                                    // "submit", so the rows go out with the submit arguments.
                                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                        System.out.println("DebugStr3:-");
                                        Toast.makeText(EditReimbursementDetails.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                        submitdata("Y");
                                    } else {
                                        System.out.println("DebugStr4:-");
                                        Toast.makeText(EditReimbursementDetails.this, "Image not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Unlike save, an unsuccessful HTTP reply here only logs, with
                                    // no toast, and no rows are sent.
                                    System.out.println("DebugStr8:-");
                                }
                            }

                            @Override
                            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                System.out.println("DebugStr5:-");
                                Toast.makeText(EditReimbursementDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // With no bitmap, the rows are submitted at once with an empty image name.
                        submitdata("N");
                    }
                }


                System.out.println("DebugSubmitre:5");

            }
        });


    }

    /**
     * Only the request code is compared, not the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_ID1) {
            // If data is null, data.getData() throws, and the catch turns that into the retry
            // toast. A Uri that is obtained is decoded off the UI thread by LoadImageDataTask.
            try {
                //the user has successfully picked an image
                Uri pickedImageUri = data.getData();
                (new LoadImageDataTask(pickedImageUri)).execute();

            }   catch (Exception e){
                Toast.makeText(EditReimbursementDetails.this,"Please try again!!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the picked Uri into a Bitmap on a background thread, with a progress dialog around
     * it, and hands the result to the preview on the UI thread. As an inner class, it reads and
     * writes the activity's views and fields directly.
     */
    private class LoadImageDataTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * The Uri from the picker, fixed at construction and used both for opening and in the
         * not-found message.
         */
        private Uri imagePath;
        ProgressDialog progressDialog;

        LoadImageDataTask(Uri imagePath) {
            this.imagePath = imagePath;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, and closed in onPostExecute
            // whether or not a bitmap came back.
            progressDialog = ProgressDialog.show(EditReimbursementDetails.this,"Please Wait", "Loading Images .....");

        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap b=null;
            InputStream in = null;
            // The content resolver opens the Uri. BitmapFactory.decodeStream returns null for data
            // it cannot decode, and that null passes through to onPostExecute.
            try {
                in = getContentResolver().openInputStream(imagePath);
                b = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                // Toasts can only be shown from the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EditReimbursementDetails.this, "The file " + imagePath + " does not exists", Toast.LENGTH_SHORT).show();
                    }
                });
            } finally {
                // The stream is closed in finally whenever it was opened, whether or not decoding
                // succeeded.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Null when the file could not be opened or decoded.
            return b;
        }

        @Override
        protected void onPostExecute(Bitmap pickedImage) {
            super.onPostExecute(pickedImage);
            // A null result leaves the preview and img_value unchanged, so a failed pick keeps any
            // earlier image.
            if (pickedImage != null) {
                iv.setImageBitmap(pickedImage);

                // After a good pick, img_value turns "1", so the next save or submit uploads the
                // new preview.
                convertimage = Utilities.getCompressBitmap(pickedImage);
                img_value = "1";
            }
            // Dismissed on both paths, so a failed decode does not leave the dialog up.
            progressDialog.dismiss();

        }
    }

    /**
     * Ends this screen after a navigation has been started, so it is removed from the back stack.
     */
    private void killActivity() {

        finish();

    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory and returns it Base64-encoded with
     * Base64.DEFAULT, whose output is broken into lines. It keeps no state.
     */
    public static String encodeTobase64(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is held in a byte array before encoding. Base64 then makes it about a
        // third larger, so a 300 KB JPEG becomes roughly 400 KB of text in the request.
        image.compress(Bitmap.CompressFormat.JPEG,50,baos);
        byte[] b =baos.toByteArray();
        String imageEncoded= Base64.encodeToString(b,Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Fetches the saved rows for reqId and rebuilds them as row views. Each row gets the same date
     * check and amount watchers as added rows, but its minus icon deletes the record on the
     * server. The footers are then filled once from the loaded values.
     */
    private void getReimbursementDetails(String reqId) {
        final ProgressDialog dialog = Utilities.showProgressDialog(EditReimbursementDetails.this, "Loading details..");
        dialog.show();
        // The dialog is dismissed first in both callbacks, so it closes before any rows are built.
        APIClient.getInstance().getReimursementDetails(reqId).enqueue(new Callback<Reim_model>() {
            @Override
            public void onResponse(Call<Reim_model> call, Response<Reim_model> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    reim_model = response.body();
                    // Rows are built only for a success "1" with a non-empty list. Otherwise the
                    // table and the footers stay as they are.
                    if (reim_model.getSuccess().equalsIgnoreCase("1")) {
                        reimbursementDetailList = reim_model.getReimbursementDetails();

                        if (reimbursementDetailList.size() > 0) {
                            // Rows are built in list order, so the table and allEds follow the
                            // order the server returned.
                            for (int i = 0; i < reimbursementDetailList.size(); i++) {

                                String id = reimbursementDetailList.get(i).getID();
                                String exp_date = reimbursementDetailList.get(i).getEXPENSESDATE();
                                // The visits field is filled from SITENAME, as the call below
                                // shows.
                                String nofvisited = reimbursementDetailList.get(i).getSITENAME();
                                String particular = reimbursementDetailList.get(i).getPARTICULARS();

                                String rs = reimbursementDetailList.get(i).getCONVEYTRAVEL();
                                String km = reimbursementDetailList.get(i).getkMS_TRAVEL();
                                String food = reimbursementDetailList.get(i).getSTAFFWELFARE();
                                // The locals are named off by one from their getters: stat holds
                                // OTHERSEXP, other holds TOTAL_ROWAMT, and total holds
                                // PRINTSTATIONERY.
                                String stat = reimbursementDetailList.get(i).getOTHERSEXP();
                                String other = reimbursementDetailList.get(i).gettOTAL_ROWAMT();
                                String total = reimbursementDetailList.get(i).getPRINTSTATIONERY();
                                String remark = reimbursementDetailList.get(i).getrEMARK();
                                String uploadFile = reimbursementDetailList.get(i).getUPLOAD_FILE();

                                System.out.println("DebugReimburseDetails;-"+nofvisited+"---"+uploadFile+"--"+particular+"--"+rs+"--"+km+"--"+food+"--"+stat+"--"+other);

                                // A non-empty upload file sets img_value to "1" and downloads that
                                // image. When several rows name a file, each starts its own
                                // download, and the one finishing last is what iv shows.
                                if (!TextUtils.isEmpty(uploadFile)) {
                                    img_value = "1";
                                    URL url = null;
                                    try {
                                        // The file name is appended to a fixed base URL.
                                        url = new URL("https://uploads.example/reimbursement/"+uploadFile);

                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                        System.out.println("Catch1:-"+e);
                                    }
                                    final URL imageUrl = url;
                                    // The download runs on its own thread, since Android rejects
                                    // network I/O on the main thread. Only the finished bitmap is
                                    // posted back with runOnUiThread, keeping the view update on
                                    // the main thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputStream in = null;
                                            try {
                                                in = imageUrl.openConnection().getInputStream();
                                                // decodeStream yields null for data it cannot
                                                // decode, and setImageBitmap(null) then clears the
                                                // preview.
                                                final Bitmap mIcon_val = BitmapFactory.decodeStream(in);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        iv.setImageBitmap(mIcon_val);
                                                    }
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                System.out.println("Catch2:-"+e);
                                            } finally {
                                                // The connection stream is closed in finally whether
                                                // decoding worked or threw.
                                                if (in != null) {
                                                    try {
                                                        in.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }).start();
                                }

                                // Builds one row view per detail record, in the same way as the
                                // add-expense handler, but filled with the server's values.
                                final LayoutInflater inflaterObj = (LayoutInflater) EditReimbursementDetails.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View view10 = inflaterObj.inflate(R.layout.row_reimb, null);
                                final EditText et_date = view10.findViewById(R.id.et_date);
                                final EditText et_id = view10.findViewById(R.id.txt_id);
                                final EditText et_particular = view10.findViewById(R.id.et_particulars);
                                final EditText et_no_visit = view10.findViewById(R.id.et_no_visit);
                                final EditText et_rs = view10.findViewById(R.id.et_rs);
                                final EditText et_km = view10.findViewById(R.id.et_km);
                                final EditText et_food = view10.findViewById(R.id.et_food);
                                final EditText et_stat = view10.findViewById(R.id.et_stat);
                                final EditText et_others = view10.findViewById(R.id.et_other);
                                final EditText et_total = view10.findViewById(R.id.et_tot);
                                final EditText et_remark = view10.findViewById(R.id.et_remark);
                                final ImageView iv_minus = view10.findViewById(R.id.iv_minus);

                                // The row is in the table before its values are set, so the later
                                // footer walk finds it.
                                tableLayout2.addView(view10);

                                // The values are set before any watcher is attached, so loading
                                // triggers no footer updates; the footers are filled once after
                                // the loop instead.
                                et_date.setText(exp_date);
                                et_particular.setText(particular);
                                et_no_visit.setText(nofvisited);
                                et_rs.setText(rs);
                                et_km.setText(km);
                                // These calls cross the mismatched locals back: et_stat gets
                                // PRINTSTATIONERY, et_others gets OTHERSEXP and et_total gets
                                // TOTAL_ROWAMT.
                                et_stat.setText(total);
                                et_food.setText(food);
                                et_others.setText(stat);
                                et_total.setText(other);
                                et_remark.setText(remark);
                                // The server id goes into txt_id. submitdata sends it as the row's
                                // id, and the delete call uses it; rows added in this session
                                // leave it empty.
                                et_id.setText(id);

                // Loaded rows join allEds as the same eleven-field block, so save and submit treat
                // them like added rows.
                allEds.add(et_id);
                allEds.add(et_date);
                allEds.add(et_particular);
                allEds.add(et_no_visit);
                allEds.add(et_rs);
                allEds.add(et_km);
                allEds.add(et_food);
                allEds.add(et_stat);
                allEds.add(et_others);
                allEds.add(et_total);
                allEds.add(et_remark);
                // As for added rows, the date can be changed only through the picker.
                et_date.setFocusable(false);
                et_date.setClickable(true);

                // Re-dating a loaded row runs the same availability check as for added rows.
                et_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(EditReimbursementDetails.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        String month, day;
                                        if (dayOfMonth < 10) {
                                            day = "0"+String.valueOf(dayOfMonth);
                                        }
                                        else {
                                            day = String.valueOf(dayOfMonth);
                                        }
                                        if (monthOfYear + 1 < 10) {
                                            month = "0"+String.valueOf(monthOfYear + 1);
                                        }
                                        else {
                                            month = String.valueOf(monthOfYear + 1);
                                        }

                                        // The picked date replaces the loaded date text before the
                                        // availability check runs.
                                        et_date.setText(day + "-" + month + "-" + year);

                                        final ProgressDialog pd = Utilities.showProgressDialog(EditReimbursementDetails.this, "Loading");
                                        pd.show();
                                        // The check is keyed on the new date and the stored
                                        // userid, not on this row's id.
                                        APIClient.getInstance().checkDataAvail(et_date.getText().toString(), userid).enqueue(new Callback<DataAvailable>() {
                                            @Override
                                            public void onResponse(Call<DataAvailable> call, Response<DataAvailable> response) {
                                                pd.dismiss();
                                                if (response.isSuccessful()) {
                                                    DataAvailable dataAvailable = response.body();
                                                    if (dataAvailable.getSuccess().equalsIgnoreCase("1")) {
                                                        if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && !TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {
                                                            et_particular.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_no_visit.setText(dataAvailable.getVISIT_COUNT());
                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("N") && TextUtils.isEmpty(dataAvailable.getVISIT_COUNT())) {
                                                            // As for added rows, an empty visit count stores
                                                            // "0.0" and unlocks the row.
                                                            Toast.makeText(EditReimbursementDetails.this, "No Visit Found", Toast.LENGTH_SHORT).show();
                                                            et_particular.setEnabled(true);
                                                            et_rs.setEnabled(true);
                                                            et_km.setEnabled(true);
                                                            et_food.setEnabled(true);
                                                            et_stat.setEnabled(true);
                                                            et_others.setEnabled(true);
                                                            et_remark.setEnabled(true);
                                                            et_no_visit.setText("0.0");
                                                        } else if (dataAvailable.getCHECKSTATUS().equalsIgnoreCase("Y")) {
                                                            // A "Y" reply empties this loaded row's date as
                                                            // well, so save and submit stop here until another
                                                            // date is picked.
                                                            Toast.makeText(EditReimbursementDetails.this, "Data Already present", Toast.LENGTH_SHORT).show();
                                                            et_date.setText("");
                                                            et_particular.setEnabled(false);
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
                                                pd.dismiss();
                                            }
                                        });
                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });
                // Removing a loaded row first asks the server to delete the record by its id. The
                // view, its allEds block and its share of the footers are removed only when the
                // reply is success "1".
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The dialog is dismissed in onFailure and in the successful-HTTP branch.
                        final ProgressDialog pr = Utilities.showProgressDialog(EditReimbursementDetails.this, "Deleting..");
                        pr.show();

                        // The id is read from txt_id at tap time.
                        APIClient.getInstance().DeleteRecord(et_id.getText().toString()).enqueue(new Callback<SuccessMessage>() {
                            @Override
                            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                if (response.isSuccessful()) {
                                    pr.dismiss();
                                    SuccessMessage successMessage = response.body();
                                    // A reply other than success "1" keeps the row in the table
                                    // and in allEds, so it is still sent on the next save or
                                    // submit.
                                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                        Toast.makeText(EditReimbursementDetails.this, "Record deleted successfully!!", Toast.LENGTH_SHORT).show();
                                        tableLayout2.removeView(view10);
                                        // Same identity-based removal as for added rows, keeping
                                        // the remaining blocks contiguous.
                                        allEds.remove(view10.findViewById(R.id.txt_id));
                                        allEds.remove(view10.findViewById(R.id.et_date));
                                        allEds.remove(view10.findViewById(R.id.et_particulars));
                                        allEds.remove(view10.findViewById(R.id.et_no_visit));
                                        allEds.remove(view10.findViewById(R.id.et_rs));
                                        allEds.remove(view10.findViewById(R.id.et_km));
                                        allEds.remove(view10.findViewById(R.id.et_food));
                                        allEds.remove(view10.findViewById(R.id.et_stat));
                                        allEds.remove(view10.findViewById(R.id.et_other));
                                        allEds.remove(view10.findViewById(R.id.et_tot));
                                        allEds.remove(view10.findViewById(R.id.et_remark));

                                        // Footers drop by the deleted row's values, as for rows
                                        // added here. With rs_tot "400.0" and a row rs of 150,
                                        // rs_tot becomes "250.0".
                                        Double rstot, kmtot, foodtot, stattot, otherstot, grandtot, TOTAL, rs, km, food, stat, other, tot;

                                        if (!TextUtils.isEmpty(rs_tot.getText().toString())) {
                                            rstot = Utilities.parseAmount(rs_tot.getText().toString());
                                        } else {
                                            rstot = 0.0;
                                        }
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_rs)).getText().toString())) {
                                            rs = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_rs)).getText().toString());
                                        } else {
                                            rs = 0.0;
                                        }

                                        if (!TextUtils.isEmpty(km_tot.getText().toString())) {
                                            kmtot = Utilities.parseAmount(km_tot.getText().toString());
                                        } else {
                                            kmtot = 0.0;
                                        }
                                        // km_tot holds the plain kilometre sum, so the row's km are subtracted unscaled
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_km)).getText().toString())) {
                                            km = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_km)).getText().toString());
                                        } else {
                                            km = 0.0;
                                        }

                                        if (!TextUtils.isEmpty(food_tot.getText().toString())) {
                                            foodtot = Utilities.parseAmount(food_tot.getText().toString());
                                        } else {
                                            foodtot = 0.0;
                                        }
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_food)).getText().toString())) {
                                            food = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_food)).getText().toString());
                                        } else {
                                            food = 0.0;
                                        }

                                        if (!TextUtils.isEmpty(sta_tot.getText().toString())) {
                                            stattot = Utilities.parseAmount(sta_tot.getText().toString());
                                        } else {
                                            stattot = 0.0;
                                        }
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_stat)).getText().toString())) {
                                            stat = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_stat)).getText().toString());
                                        } else {
                                            stat = 0.0;
                                        }

                                        if (!TextUtils.isEmpty(other_tot.getText().toString())) {
                                            otherstot = Utilities.parseAmount(other_tot.getText().toString());
                                        } else {
                                            otherstot = 0.0;
                                        }
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_other)).getText().toString())) {
                                            other = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_other)).getText().toString());
                                        } else {
                                            other = 0.0;
                                        }

                                        if (!TextUtils.isEmpty(total_tot.getText().toString())) {
                                            grandtot = Utilities.parseAmount(total_tot.getText().toString());
                                        } else {
                                            grandtot = 0.0;
                                        }
                                        if (!TextUtils.isEmpty(((EditText) view10.findViewById(R.id.et_tot)).getText().toString())) {
                                            tot = Utilities.parseAmount(((EditText) view10.findViewById(R.id.et_tot)).getText().toString());
                                        } else {
                                            tot = 0.0;
                                        }

                                        TOTAL = rstot - rs;


                                        Double c2 = kmtot - km;


                                        Double c3 = foodtot - food;


                                        Double c4 = stattot - stat;


                                        Double c5 = otherstot - other;

                                        Double ct = grandtot - tot;


                                        rs_tot.setText(String.valueOf(TOTAL));
                                        km_tot.setText(String.valueOf(c2));
                                        food_tot.setText(String.valueOf(c3));
                                        sta_tot.setText(String.valueOf(c4));
                                        other_tot.setText(String.valueOf(c5));
                                        total_tot.setText(String.valueOf(ct));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                // On a network failure the record and the row both stay.
                                pr.dismiss();
                                Toast.makeText(EditReimbursementDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                // Watchers on loaded rows are attached after the server values are in place, so
                // the first edit is what first recomputes this row.
                et_rs.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(et_rs.getText().toString())) {
                            et_km.setEnabled(false);
                        }
                        else {
                            et_km.setEnabled(true);
                        }

                        // The sum walks the whole table, including rows added in this session, so
                        // editing a loaded row refreshes the column over every row.
                        double rstotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_rs);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    rstotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }

                        System.out.println("DebugTotalrs:-" + rstotal);

                        rs_tot.setText(String.valueOf(rstotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;

                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());

                        // Once any amount here is edited, this row's et_total is rebuilt from its
                        // fields and replaces the loaded TOTAL_ROWAMT. For example, 10 km and food
                        // 40 give "70.0".
                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3.0;

                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());

                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());

                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // On load neither rs nor km is disabled, because the toggle runs only on edits; a
                // loaded row showing both keeps both until one is edited.
                et_km.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(et_km.getText().toString())) {
                            et_rs.setEnabled(false);
                        }
                        else {
                            et_rs.setEnabled(true);
                        }

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double kmtotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_km);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    kmtotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }

                        System.out.println("DebugTotalkm:-" + kmtotal);

                        // Raw kilometre footer, covering loaded and added rows alike.
                        km_tot.setText(String.valueOf(kmtotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;

                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? 0.0 : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? 0.0 : Utilities.parseAmount(et_km.getText().toString()) * 3.0;

                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? 0.0 : Utilities.parseAmount(et_food.getText().toString());

                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? 0.0 : Utilities.parseAmount(et_stat.getText().toString());

                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? 0.0 : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Food edits on a loaded row refresh food_tot, this row's total and total_tot; the
                // rs and km toggle stays with their own watchers.
                et_food.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double foodtotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_food);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    foodtotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }

                        System.out.println("DebugTotalfood:-" + foodtotal);

                        food_tot.setText(String.valueOf(foodtotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        // The zero-valued locals again act as the fallbacks for empty fields.
                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // For stat, the lookup id is et_stat, and the result goes to sta_tot.
                et_stat.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double stattotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_stat);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    stattotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }


                        System.out.println("DebugTotalsta:-" + stattotal);

                        sta_tot.setText(String.valueOf(stattotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // For others, the lookup id is et_other, and the footer is other_tot.
                et_others.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        System.out.println("DebugTableLayout;-"+tableLayout2.getChildCount());

                        double otherstotal = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_other);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    otherstotal += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }


                        }


                        System.out.println("DebugTotalsta:-" + otherstotal);

                        other_tot.setText(String.valueOf(otherstotal));

                        Double rstot = 0.0, kmtot = 0.0, foodtot = 0.0, stattot = 0.0, otherstot = 0.0, grandtot;


                        Double rs = TextUtils.isEmpty(et_rs.getText().toString()) ? rstot : Utilities.parseAmount(et_rs.getText().toString());

                        Double km = TextUtils.isEmpty(et_km.getText().toString()) ? kmtot : Utilities.parseAmount(et_km.getText().toString()) * 3.0;


                        Double food = TextUtils.isEmpty(et_food.getText().toString()) ? foodtot : Utilities.parseAmount(et_food.getText().toString());


                        Double stat = TextUtils.isEmpty(et_stat.getText().toString()) ? stattot : Utilities.parseAmount(et_stat.getText().toString());


                        Double other = TextUtils.isEmpty(et_others.getText().toString()) ? otherstot : Utilities.parseAmount(et_others.getText().toString());

                        grandtot = rs + km + food + stat + other;
                        et_total.setText(String.valueOf(grandtot));

                        double totaltot = 0;
                        for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                            View row = (View) tableLayout2.getChildAt(i);
                            if (row instanceof TableRow) {
                                System.out.println("DebugTableRow1");
                            } else {
                                final EditText children = row.findViewById(R.id.et_tot);
                                if (!TextUtils.isEmpty(children.getText().toString())) {
                                    totaltot += Utilities.parseAmount(children.getText().toString());
                                }
                                System.out.println("DebugTableRow2:-" + children.getText().toString());
                            }
                        }

                        total_tot.setText(String.valueOf(totaltot));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

                    // After every record has a row, the six footers are summed once from the
                    // table, because the values were set before any watcher existed. For example,
                    // loaded rs values of 100 and 250 give rs_tot "350.0".
                    double rs_total = 0.0;
            double km_total = 0.0;
            double food_total = 0.0;
            double sta_total = 0.0;
            double other_total = 0.0;
            double total_total = 0.0;
            // The walk covers the whole table, so rows the user added before the load finished are
            // counted along with the loaded ones.
            for (int i = 0; i < tableLayout2.getChildCount(); i++) {

                View row = (View) tableLayout2.getChildAt(i);
                if (row instanceof TableRow) {
                    System.out.println("DebugTableRow1");
                } else {


                    final EditText children1 = row.findViewById(R.id.et_rs);
                    if (!TextUtils.isEmpty(children1.getText().toString())) {

                        System.out.println("DebugTableRow2:-" + children1.getText().toString());

                        // Each column adds the parsed field text and skips blank fields, so rs
                        // "100" plus an empty rs gives 100.0.
                        rs_total = rs_total + Utilities.parseAmount(children1.getText().toString());
                    }

                    final EditText children2 = row.findViewById(R.id.et_km);
                    if (!TextUtils.isEmpty(children2.getText().toString())) {
                        System.out.println("DebugTableRow2:-" + children2.getText().toString());

                        // km_total sums the raw km values, matching what the km watcher writes.
                        km_total = km_total + Utilities.parseAmount(children2.getText().toString());
                    }

                    final EditText children3 = row.findViewById(R.id.et_food);
                    if (!TextUtils.isEmpty(children3.getText().toString())) {
                        System.out.println("DebugTableRow2:-" + children3.getText().toString());

                        food_total = food_total + Utilities.parseAmount(children3.getText().toString());
                    }

                    final EditText children4 = row.findViewById(R.id.et_stat);
                    if (!TextUtils.isEmpty(children4.getText().toString())) {
                        System.out.println("DebugTableRow2:-" + children4.getText().toString());

                        sta_total = sta_total + Utilities.parseAmount(children4.getText().toString());
                    }

                    final EditText children5 = row.findViewById(R.id.et_other);
                    if (!TextUtils.isEmpty(children5.getText().toString())) {
                        System.out.println("DebugTableRow2:-" + children5.getText().toString());

                        other_total = other_total + Utilities.parseAmount(children5.getText().toString());
                    }

                    // total_total adds et_tot as loaded, that is the server's TOTAL_ROWAMT, not a
                    // total recomputed with km times 3.0.
                    final EditText children6 = row.findViewById(R.id.et_tot);
                    if (!TextUtils.isEmpty(children6.getText().toString())) {
                        System.out.println("DebugTableRow2:-" + children6.getText().toString());

                        total_total = total_total + Utilities.parseAmount(children6.getText().toString());
                    }
                }
            }

            // The six footers are written once, replacing whatever text they showed before.
            rs_tot.setText(String.valueOf(rs_total));
            km_tot.setText(String.valueOf(km_total));
            food_tot.setText(String.valueOf(food_total));
            sta_tot.setText(String.valueOf(sta_total));
            other_tot.setText(String.valueOf(other_total));
            total_tot.setText(String.valueOf(total_total));
                }
                    }
                }


            }

            @Override
            public void onFailure(Call<Reim_model> call, Throwable t) {
                // On failure the dialog closes and no rows are added; the footers stay as they
                // were.
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the rows held in allEds with insertReimbursement, one enqueued call per eleven-field
     * block, then leaves the screen at once without waiting for the replies. Flag "Y" attaches the
     * uploaded image's name to every row.
     */
    public void submitdata(String flag) {

        // imgname stays empty for flag "N", so rows sent without an upload carry no image name.
        String imgname = "";

        if (flag.equalsIgnoreCase("Y")){
            imgname = req_id + "_" + "reimburse.jpg";
        }

        // These values are overwritten block by block and reused for each call. A row's call is
        // built only after all eleven of its fields have been read.
        String val_date = "", val_particular = "", val_no_visit = "", val_rs = "", val_km = "", val_food = "", val_stat = "", val_other = "", val_total = "", val_remark = "", val_id = "";

        System.out.println("DebugEditSize:-" + allEds.size());

        // allEds holds 11 fields per row: id, date, particulars, visits, rs, km, food, stationery, others, total, remark
        for (int i = 0; i < allEds.size(); i++) {
            // i1 0 reads the id at i 0, and each branch then advances i and i1 together. i1 10
            // reads the remark at i 10 without advancing i; the inner loop ends at i1 11, and the
            // outer i++ moves to 11, the next id. So two rows read 0 to 10 and 11 to 21.
            for (int i1 = 0; i1 < 11; i1++) {
                if (i1 == 0) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_id = allEds.get(i).getText().toString();
                    System.out.println("AID:-" + val_id);
                    i++;
                    i1++;
                }
                if (i1 == 1) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_date = allEds.get(i).getText().toString();
                    System.out.println("Adate1:-" + val_date);
                    i++;
                    i1++;
                }
                if (i1 == 2) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_particular = allEds.get(i).getText().toString();
                    System.out.println("Aparticular:-" + val_particular);
                    i++;
                    i1++;
                }
                if (i1 == 3) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_no_visit = allEds.get(i).getText().toString();
                    System.out.println("Anovisit:-" + val_no_visit);
                    i++;
                    i1++;
                }
                if (i1 == 4) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_rs = allEds.get(i).getText().toString();
                    System.out.println("Ars:-" + val_rs);
                    i++;
                    i1++;
                }
                if (i1 == 5) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_km = allEds.get(i).getText().toString();
                    System.out.println("Akm:-" + val_km);
                    i++;
                    i1++;
                }
                if (i1 == 6) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_food = allEds.get(i).getText().toString();
                    System.out.println("Afood:-" + val_food);
                    i++;
                    i1++;
                }
                if (i1 == 7) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_stat = allEds.get(i).getText().toString();
                    System.out.println("Astat:-" + val_stat);
                    i++;
                    i1++;
                }
                if (i1 == 8) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_other = allEds.get(i).getText().toString();
                    System.out.println("Aother:-" + val_other);
                    i++;
                    i1++;
                }
                if (i1 == 9) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    val_total = allEds.get(i).getText().toString();
                    System.out.println("Atoatl:-" + val_total);
                    i++;
                    i1++;
                }
                if (i1 == 10) {
                    System.out.println("SampleValuei:-" + i + "---i1:-" + i1);
                    // The remark closes the block. i is not advanced here because the outer loop's
                    // i++ does that after the inner loop ends.
                    val_remark = allEds.get(i).getText().toString();


                    // The call is built for the row just read. The save and submit variants differ
                    // only in the last two arguments: save passes "P" and an empty string, and
                    // submit passes an empty string and "SENT_LINE".
                    Call<SuccessMessage> call = null;
                    if (source.equalsIgnoreCase("save")) {
                        call = APIClient.getInstance().insertReimbursement(userid, val_id, req_id, val_date, val_no_visit, val_particular, val_rs, val_km, val_food, "0.0", val_stat, val_other, val_total, val_remark, imgname, "P", "");
                    } else if (source.equalsIgnoreCase("submit")) {
                        call = APIClient.getInstance().insertReimbursement(userid, val_id, req_id, val_date, val_no_visit, val_particular, val_rs, val_km, val_food, "0.0", val_stat, val_other, val_total, val_remark, imgname, "", "SENT_LINE");
                    }

                    // A success "1" reply shows a toast, and so does a failed send, as the screen
                    // has already moved on. Other replies show nothing.
                    call.enqueue(new Callback<SuccessMessage>() {
                        @Override
                        public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                            // A non-200 reply produces no toast here.
                            if (response.isSuccessful()) {
                                System.out.println("DebugSubmitre:12");
                                SuccessMessage successMessage = response.body();
                                // Each row's call that succeeds shows its own toast, so several
                                // rows can give several identical toasts.
                                if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                    System.out.println("DebugSubmitre:13");
                                    Toast.makeText(EditReimbursementDetails.this, "Form Submitted Succssfully", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SuccessMessage> call, Throwable t) {
                            // The failure text is chosen from source, which still holds the value
                            // set by the last button press.
                            System.out.println("DebugSubmitre:14");
                            Toast.makeText(EditReimbursementDetails.this, source.equalsIgnoreCase("save") ? "Data not saved, please try again" : "Form not submitted, please try again", Toast.LENGTH_SHORT).show();

                        }
                    });


                }
            }

        }

        // The next screen opens right after the calls are enqueued, before any reply arrives.
        if (source.equalsIgnoreCase("submit")) {
            // Submit goes to DashBoard and finishes this screen.
            Intent intent = new Intent(EditReimbursementDetails.this, DashBoard.class);
            startActivity(intent);
            killActivity();
        } else if (source.equalsIgnoreCase("save")) {
            // Save goes back to the Reimbursement screen and finishes this one.
            Intent intent = new Intent(EditReimbursementDetails.this, Reimbursement.class);
            startActivity(intent);
            killActivity();
        }
    }

}
