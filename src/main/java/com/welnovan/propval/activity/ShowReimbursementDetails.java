/*
 * Shows one reimbursement request read-only: the request id arrives as the intent extra "reqid",
 * and the header shows the user's name from default shared preferences and today's date.
 * getReimbursementDetails fetches the request through APIClient and, in the response callback,
 * builds the screen. It inflates one disabled row per detail into tableLayout2 and starts a
 * background download of each row's receipt into the shared image view. It then sums the numeric
 * columns by reading the row views back and writes the sums into the total fields. All editing
 * controls are hidden in onCreate, before the fetch starts.
 */
package com.welnovan.propval.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welnovan.propval.R;
import com.welnovan.propval.adapter.ReimbursementAdapter;
import com.welnovan.propval.models.Reim_model;
import com.welnovan.propval.models.ReimbursementDetail;
import com.welnovan.propval.network.APIClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowReimbursementDetails extends AppCompatActivity {
    ImageView home, iv_back, iv, iv_tabs;
    TextView submit;
    Button btn_choosefile, btn_save, btn_add_exp;
    /**
     * Default shared preferences, read only in onCreate; a missing key yields "novalue", so with
     * no stored names the header reads "Name:- novalue novalue".
     */
    SharedPreferences sharedPreferences;
    /* TextView */
    TextView name, date_re;
    TextView km_tot, rs_tot, food_tot, sta_tot, other_tot, total_tot;
    /**
     * Filled in the response callback with every EditText of every inflated row, ten per detail.
     */
    List<EditText> allEds = new ArrayList<EditText>();
    String fname, lname, userid;
    Reim_model reim_model;
    List<ReimbursementDetail> reimbursementDetailList;
    ReimbursementAdapter reimbursementAdapter;
    TableLayout tableLayout2, tablelayout1;
    private int mHour, mMinute;
    private static final int PICK_IMAGE_ID1 = 366;
    String convertimage = "";
    String img_value = "0";
    RecyclerView recyclerView;
    private int mYear, mMonth, mDay;
    /**
     * Holds the "reqid" extra; getStringExtra returns null when the extra is absent, and that
     * value is passed straight to the API call.
     */
    String req_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_reimbursement_details2);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        iv_back = (ImageView) findViewById(R.id.iv_back);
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
        name.setText("Name:- " + fname + " " + lname);
        // Two-digit day and month and a four-digit year, separated by slashes, in the device's
        // default time zone; the same string also goes to standard output.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        System.out.println(format.format(date));
        date_re.setText("Date :- " + format.format(date));
        req_id = getIntent().getStringExtra("reqid");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Reimbursement as a new activity and then finishes this one, so going back
                // from there does not return to this screen.
                Intent intent = new Intent(ShowReimbursementDetails.this, Reimbursement.class);
                startActivity(intent);
                killActivity();
            }
        });
        // The save, submit, choose-file and add-expense controls are hidden because this screen
        // only displays an existing request; the rows added later are disabled as well.
        btn_save.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        btn_choosefile.setVisibility(View.GONE);
        btn_add_exp.setVisibility(View.GONE);
        // The request is asynchronous, so onCreate returns with an empty table and the totals stay
        // as laid out until the callback runs.
        getReimbursementDetails(req_id);


    }

    private void killActivity() {
        this.finish();
    }


    /**
     * Retrofit's enqueue runs the call in the background and, on Android, delivers onResponse and
     * onFailure on the main thread; the callback relies on that because it inflates rows and sets
     * view text directly.
     */
    private void getReimbursementDetails(String req_id) {

        APIClient.getInstance().getReimursementDetails(req_id).enqueue(new Callback<Reim_model>() {
            @Override
            public void onResponse(Call<Reim_model> call, Response<Reim_model> response) {
                // The table is only filled when the HTTP status is successful, the body's success
                // field equals "1" ignoring case, and the list has at least one entry; in every
                // other case the screen is left unchanged.
                if (response.isSuccessful()) {
                    reim_model = response.body();
                    if (reim_model.getSuccess().equalsIgnoreCase("1")) {
                        reimbursementDetailList = reim_model.getReimbursementDetails();
                        if (reimbursementDetailList.size() > 0) {
                            // All detail values are strings and are copied into the row views as
                            // they are; they are parsed as numbers only later, when the totals are
                            // computed.
                            String sitename, particulars, conveytravel, km_travel, staffwelfare, othersexp, total_rowamt, printstaitionary, upload_file, rEMARK;
                            String iD, eXPENSESDATE;
                            for (int i = 0; i < reimbursementDetailList.size(); i++) {
                                iD = reimbursementDetailList.get(i).getID();
                                eXPENSESDATE = reimbursementDetailList.get(i).getEXPENSESDATE();
                                sitename = reimbursementDetailList.get(i).getSITENAME();
                                particulars = reimbursementDetailList.get(i).getPARTICULARS();
                                conveytravel = reimbursementDetailList.get(i).getCONVEYTRAVEL();
                                km_travel = reimbursementDetailList.get(i).getkMS_TRAVEL();
                                staffwelfare = reimbursementDetailList.get(i).getSTAFFWELFARE();
                                othersexp = reimbursementDetailList.get(i).getOTHERSEXP();
                                total_rowamt = reimbursementDetailList.get(i).gettOTAL_ROWAMT();
                                printstaitionary = reimbursementDetailList.get(i).getPRINTSTATIONERY();
                                rEMARK = reimbursementDetailList.get(i).getrEMARK();
                                upload_file = reimbursementDetailList.get(i).getUPLOAD_FILE();
                                System.out.println("AlexReimburseDetails;-" + sitename + "---" + upload_file + "--" + particulars + "--" + conveytravel + "--" + km_travel + "--" + staffwelfare + "--" + othersexp + "--" + total_rowamt);
                                // All rows share the single image view. Each receipt is read off
                                // the main thread, so the one read last remains.
                                String url_profile = "https://files.example/reimbursement/"+ upload_file;

                                // TextUtils.isEmpty treats null as empty, so a row without a file
                                // starts no download. Otherwise the URL is the fixed base path
                                // with the file name appended, for example "r1.jpg" becomes the
                                // base plus "r1.jpg".
                                if (!TextUtils.isEmpty(upload_file)) {
                                        URL url1= null;
                                    try {
                                        url1 = new URL(url_profile);
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                        System.out.println("Catch1:-"+e);
                                    }
                                    // A final copy of the URL is needed so the anonymous Runnable
                                    // below can capture it.
                                    final URL imageUrl = url1;
                                    // decodeStream blocks on the network read, so it runs on a new
                                    // thread per receipt. With three rows that have files, three
                                    // threads start.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                final Bitmap bmp = BitmapFactory.decodeStream(imageUrl.openConnection().getInputStream());
                                                // The bitmap is handed back through runOnUiThread
                                                // because views may only be changed on the main
                                                // thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        iv.setImageBitmap(bmp);
                                                    }
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                System.out.println("Catch2:-"+e);

                                            }
                                        }
                                    }).start();

                                }
                                // A fresh show_row view is inflated per detail and appended after
                                // any children tableLayout2 already has, so rows appear in list
                                // order.
                                LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view = inflater.inflate(R.layout.show_row, null);
                                EditText et_date = view.findViewById(R.id.et_date);
                                EditText et_particulars = view.findViewById(R.id.et_particulars);
                                EditText et_no_visit = view.findViewById(R.id.et_no_visit);
                                EditText et_rs = view.findViewById(R.id.et_rs);
                                EditText et_km = view.findViewById(R.id.et_km);
                                // The view ids do not match the variable names. Staff welfare goes
                                // into et_food, printing and stationery into et_stat, other
                                // expenses into et_other, and the row total into et_tot. Because
                                // the totals loop reads by id, these pairings decide which sum
                                // lands in which total field.
                                EditText et_st = view.findViewById(R.id.et_food);
                                EditText et_other = view.findViewById(R.id.et_stat);
                                EditText et_rowtot = view.findViewById(R.id.et_other);
                                EditText et_h_r_stn = view.findViewById(R.id.et_tot);
                                EditText et_remark = view.findViewById(R.id.et_remark);
                                ImageView iv_Minus = view.findViewById(R.id.iv_minus);
                                tableLayout2.addView(view);
                                et_date.setText(eXPENSESDATE);
                                et_particulars.setText(particulars);
                                et_no_visit.setText(sitename);
                                et_rs.setText(conveytravel);
                                et_km.setText(km_travel);
                                et_other.setText(printstaitionary);
                                et_st.setText(staffwelfare);
                                et_rowtot.setText(othersexp);
                                et_h_r_stn.setText(total_rowamt);
                                et_remark.setText(rEMARK);
                                // Ten views per row are added in the order date, particulars,
                                // site, conveyance, km, staff welfare, stationery, other, row
                                // total, remark. For example, detail i occupies indexes 10*i to
                                // 10*i+9, so three details give 30 entries.
                                allEds.add(et_date);
                                allEds.add(et_particulars);
                                allEds.add(et_no_visit);
                                allEds.add(et_rs);
                                allEds.add(et_km);
                                allEds.add(et_st);
                                allEds.add(et_other);
                                allEds.add(et_rowtot);
                                allEds.add(et_h_r_stn);
                                allEds.add(et_remark);
                                // The date field is also made non-focusable and non-clickable,
                                // while the others are only disabled; together this leaves all ten
                                // fields read-only.
                                et_date.setFocusable(false);
                                et_date.setClickable(false);
                                et_date.setEnabled(false);
                                et_rs.setEnabled(false);
                                et_particulars.setEnabled(false);
                                et_km.setEnabled(false);
                                et_st.setEnabled(false);
                                et_no_visit.setEnabled(false);
                                et_other.setEnabled(false);
                                et_rowtot.setEnabled(false);
                                et_h_r_stn.setEnabled(false);
                                et_remark.setEnabled(false);
                            }
                            // Totals are built after every row has been added, by reading the text
                            // back from the row views rather than from the detail list.
                            double rs, km, food, sta, other, total;
                            rs = 0;
                            km = 0;
                            food = 0;
                            sta = 0;
                            other = 0;
                            total = 0;
                            // Sum each column over the inflated rows; TableRow children are skipped
                            for (int i = 0; i < tableLayout2.getChildCount(); i++) {
                                View child = tableLayout2.getChildAt(i);
                                // A TableRow child, such as a row defined in the layout itself,
                                // holds no amount fields and is skipped; every other child is
                                // expected to be an inflated show_row view with all six ids.
                                if (child instanceof TableRow) {
                                    System.out.println("AlexTableRow1");
                                } else {
                                    EditText txtQty = child.findViewById(R.id.et_rs);
                                    if (!TextUtils.isEmpty(txtQty.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty.getText().toString());
                                        // Empty fields are skipped and the rest are added as
                                        // doubles. For example, conveyance "120" and "80.5" give
                                        // rs = 200.5.
                                        rs = rs + Double.parseDouble(txtQty.getText().toString());
                                    }
                                    EditText txtQty2 = child.findViewById(R.id.et_km);
                                    if (!TextUtils.isEmpty(txtQty2.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty2.getText().toString());
                                        km = km + Double.parseDouble(txtQty2.getText().toString());
                                    }
                                    EditText txtQty3 = child.findViewById(R.id.et_food);
                                    if (!TextUtils.isEmpty(txtQty3.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty3.getText().toString());
                                        // The et_food view holds the staff welfare value, so
                                        // food_tot ends up showing the staff welfare sum.
                                        food = food + Double.parseDouble(txtQty3.getText().toString());
                                    }
                                    EditText txtQty4 = child.findViewById(R.id.et_stat);
                                    if (!TextUtils.isEmpty(txtQty4.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty4.getText().toString());
                                        // The et_stat view holds printing and stationery, so
                                        // sta_tot shows that sum.
                                        sta = sta + Double.parseDouble(txtQty4.getText().toString());
                                    }
                                    EditText txtQty5 = child.findViewById(R.id.et_other);
                                    if (!TextUtils.isEmpty(txtQty5.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty5.getText().toString());
                                        // The et_other view holds other expenses, so other_tot
                                        // shows their sum.
                                        other = other + Double.parseDouble(txtQty5.getText().toString());
                                    }
                                    EditText txtQty6 = child.findViewById(R.id.et_tot);
                                    if (!TextUtils.isEmpty(txtQty6.getText().toString())) {
                                        System.out.println("AlexTableRow2:-" + txtQty6.getText().toString());
                                        // The et_tot view holds each row's total amount, so
                                        // total_tot is the sum of the row totals as sent by the
                                        // server, not a recomputation from the other columns.
                                        total = total + Double.parseDouble(txtQty6.getText().toString());
                                    }
                                }

                            }
                            // String.valueOf on a double always prints a decimal part, so a column
                            // with no values shows "0.0" and a sum of 200 shows "200.0".
                            rs_tot.setText(String.valueOf(rs));
                            km_tot.setText(String.valueOf(km));
                            food_tot.setText(String.valueOf(food));
                            sta_tot.setText(String.valueOf(sta));
                            other_tot.setText(String.valueOf(other));
                            total_tot.setText(String.valueOf(total));

                        }

                    }
                }
            }

            // Network or conversion failures are ignored, which leaves the table empty and shows
            // no message.
            @Override
            public void onFailure(Call<Reim_model> call, Throwable t) {

            }
        });

    }






}
