/*
 * Shows a list of valuation cases as cards and wires the actions on each card. onCreateViewHolder
 * reads the signed-in user from default SharedPreferences and builds the fixed option lists.
 * onBindViewHolder fills each card and attaches listeners that open the case in TechInitiation,
 * dial a contact, reschedule the visit, or post a status update. A status update runs two calls in
 * order: getCaseStatus fetches the server's record, then sendCaseStatusDetails uploads the new
 * note and copies it into the local DatabaseHelper table. The dialog views, picker seeds and
 * server fields are adapter fields shared by all rows, so each new dialog or response replaces the
 * values left by the one before.
 */
package com.welnovan.propval.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.activity.DashBoard;
import com.welnovan.propval.activity.TechInitiation;
import com.welnovan.propval.activity.Utilities;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CaseStatusValue;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter instance serves one list screen. The status string stored by the constructor
 * switches every row between the submitted layout and the editable one. Nothing else in the class
 * assigns status, so that choice holds for the adapter's whole life.
 */
public class LiveCaseAdapter extends RecyclerView.Adapter<LiveCaseAdapter.MyViewHolder> {
        /**
         * Backing rows for the adapter. Position n in the RecyclerView is element n here, and
         * getItemCount reports this list's size. Changes made to the list by its owner reach the
         * screen only after one of RecyclerView's notify calls.
         */
        List<LiveCaseDetails> liveCaseDetailslist;
        /**
         * Text appended after two line breaks to every case note generated in the status dialogs.
         * It starts as the empty string.
         */
        String oldcase_status="";
        Context context;
        /**
         * al holds the VKIDs whose cards show the alert icon. Of the lists built in
         * onCreateViewHolder, al_status feeds the status picker. al_vd, al_vf, al_pvd and
         * al_holdapp feed the reason picker for Visit Done, Visit Failed, Partial Visit Done and
         * Hold Application.
         */
        ArrayList al,al_time,al_status,al_vd,al_vf,al_pvd,al_holdapp,al_schedule;
        /**
         * A single ListView reference reused by every picker dialog. Each dialog reassigns it when
         * it opens, and the item listeners read the chosen entry back through this field.
         */
        ListView listView;
        /**
         * userid, fname and lname come from preferences in onCreateViewHolder and fall back to
         * "novalue" when a key is absent. reception, branch_off, engineer and dbcase_staus are
         * overwritten from each getCaseStatus entry, and sendCaseStatusDetails reads them again
         * when its upload succeeds. conf_1 and conf_2 carry the two reschedule checkbox flags.
         */
        String status,userid="",reception="",branch_off="",engineer="",dbcase_staus="",
                fname="",lname="",conf_1 = "", conf_2 = "";
        /**
         * The fields of the most recently opened status dialog. Each opening of that dialog
         * reassigns them. sendCaseStatusDetails reads et_status and et_casestatus when its
         * response arrives, not when the request is sent.
         */
        EditText et_visitdone,et_status,et_casestatus;
        /**
         * Local store that sendCaseStatusDetails writes after a confirmed upload. It is created in
         * onCreateViewHolder, so it exists once any row has been created.
         */
        DatabaseHelper db;
        /**
         * Seeds for the date and time pickers, refreshed from the current clock just before each
         * picker opens.
         */
        private int mYear, mMonth, mDay,mHour,mMinute;
        String user_design;
        /**
         * Default shared preferences and their editor. Both are set in onCreateViewHolder and used
         * by the card and edit click handlers to record which case TechInitiation is opened for.
         */
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        /**
         * Stores the three references as given, without copying them. A status equal to
         * "submitted" in any letter case selects the read-only layout in onBindViewHolder. Entries
         * of al are matched against each row's VKID, ignoring case.
         */
        public LiveCaseAdapter(Context context, List<LiveCaseDetails> liveCaseDetailslist, String status, ArrayList al) {
            this.context = context;
            this.liveCaseDetailslist = liveCaseDetailslist;
            this.status=status;
            this.al = al;
        }

        /**
         * Inflates one card. Each time it runs it also rereads the user fields from preferences,
         * creates a new DatabaseHelper and rebuilds every option list. These are adapter fields,
         * so the most recent holder creation sets them for all rows. The lists get the same fixed
         * strings each time. Dialogs opened from any row use whichever lists exist at the moment
         * of the click.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Preferences are read here rather than in the constructor. A user value saved before
            // a later holder is created therefore reaches the dialogs opened afterwards.
            sp = PreferenceManager.getDefaultSharedPreferences(context);
            userid = sp.getString("userid", "novalue");
            fname = sp.getString("fname", "novalue");
            lname = sp.getString("lname", "novalue");
            user_design = sp.getString("user_design", "novalue");
            // One editor is kept and reused by the click handlers. Their commit calls write
            // synchronously before the handler continues.
            editor = sp.edit();

            // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
            // still gives the inflated layout the parent's LayoutParams.
            View view = LayoutInflater.from(context).inflate(R.layout.livecases, parent, false);
            db = new DatabaseHelper(context);
            al_time = new ArrayList();
            al_schedule = new ArrayList();
            al_time.add("At Time");
            al_time.add("After Time");
            al_time.add("Before Time");
            al_schedule.add("Appointment taken");
            al_schedule.add("Appointment not taken");
            al_schedule.add("Call made but appointment not taken");
            al_status = new ArrayList();
            al_vd = new ArrayList();
            al_vf = new ArrayList();
            al_pvd = new ArrayList();
            al_holdapp = new ArrayList();
            // Index 0, "Select", is a placeholder. Choosing it in the status dialog hides the
            // reason row and clears the note, and the OK button rejects it. The other four entries
            // must stay equal to the literals the status picker compares (ignoring case) and the
            // reason picker compares (exactly).
            al_status.add("Select"); al_status.add("Visit Done"); al_status.add("Visit Failed"); al_status.add("Partial Visit Done"); al_status.add("Hold Application");
            // The first entry of each reason list is also written as the default reason when its
            // status is picked. Those literals therefore appear twice in this class and must stay
            // identical in both places.
            al_vd.add("Data Submitted to Backoffice"); al_vd.add("Data Not Submitted to Backoffice"); al_vd.add("Data Submitted to Backoffice (Photos not allowed)");
            al_vd.add("Data Submitted  to Backoffice(Measurements not allowed)"); al_vd.add("Data Not Submitted to Backoffice (Measurements not allowed)");
            al_vd.add("Data Submitted to Backoffice (Measurements, Photos not allowed)"); al_vd.add("Submitted (Measurements, Photos not allowed)");
            al_vd.add("Data Not Submitted to Backoffice (Measurements, Photos not allowed)");
            // Visit Failed reasons. Their order is the order shown in the reason picker.
            al_vf.add("Contact person did not Reach Property as per Schedule"); al_vf.add("Keys Could not be Arranged"); al_vf.add("Visit Denied at Site"); al_vf.add("As requested by Institution");
            al_pvd.add("External Visit Done as requested by Institution"); al_pvd.add("External Visit Done as underconstruction Property");
            // Entries that contain (DATE) are sent exactly as written. Nothing in this class puts
            // a date into them.
            al_holdapp.add("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow"); al_holdapp.add("Provided Address is Incomplete") ;
            al_holdapp.add("Provided Address is Wrong"); al_holdapp.add("Contact Number is not Responding, we have sent him Text Message");
            al_holdapp.add("Contact Number is not Reachable, Please Provide Alternate Number"); al_holdapp.add("Contact Number is Incorrect, Please Provide Correct Number");
            al_holdapp.add("As per Contact Person Visit is not possible for the Day and has asked to call back on (DATE)"); al_holdapp.add("Contact Person has requested to make visit on (DATE)");
            al_holdapp.add("Contact Person informed seller is busy and asked to call back on (DATE)"); al_holdapp.add("Contact Person is out of station and asked to call back on (DATE)");
            al_holdapp.add("Contact Person informed seller is out of station and asked to call back on (DATE)"); al_holdapp.add("Contact Person has informed he doesn’t need loan hence Please do not conduct visit");
            al_holdapp.add("Contact Person has informed that he has taken loan from another institution/Bank");
            al_holdapp.add("Contact Person asked for authority letter/ Confirmation from institution/Bank to allow for Visit");
            al_holdapp.add("Contact Person asked for authority letter from Applicant/Owner");
            al_holdapp.add("Contact Person requested to visit on Sunday/Holiday, kindly provide for appointment in Working Hours");
            al_holdapp.add("Contact Person requested to visit during Non Working Hours, kindly provide for appointment in Working Hours");
            al_holdapp.add("Contact Person asked to make direct visit but Builder / Sales office denied to give detail and visit.");
            al_holdapp.add("Under Construction Project,  As per contact person, today concern person not available at site so asked to visit on (DATE).");

            // The holder looks up all card views once, so binding only sets values on them.
            return new MyViewHolder(view);
        }

        /**
         * Fills one card from the case at this position and attaches fresh listeners on every
         * bind, so a recycled view drops the previous case's handlers. Each listener captures
         * liveCaseDetails as final, which ties every dialog and request to the case shown when the
         * card was bound. Most checks set visibility in both branches because the view may still
         * carry state from another case.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Position indexes straight into the backing list. Binding therefore relies on the
            // list not having shrunk since the last notify call.
            final LiveCaseDetails liveCaseDetails = liveCaseDetailslist.get(position);
            // Submitted cases hide reschedule and edit, and show the submit date with its label.
            // All other statuses show the two buttons and add " - Copy Case" to the id when
            // COPY_FLAG is "old". For example, a VKID of AB12 is shown as "AB12 - Copy Case".
            if (status.equalsIgnoreCase("submitted")) {
                holder.btn_reschedule.setVisibility(View.GONE);
                holder.iv_edit.setVisibility(View.GONE);
                holder.dos.setVisibility(View.VISIBLE);
                holder.dos.setText(liveCaseDetails.getSUBMIT_STATUS_DATE());
                holder.txt_date_submit.setVisibility(View.VISIBLE);
                holder.id.setText(liveCaseDetails.getVKID());
            } else {
                holder.btn_reschedule.setVisibility(View.VISIBLE);
                holder.iv_edit.setVisibility(View.VISIBLE);
                holder.dos.setVisibility(View.GONE);
                holder.txt_date_submit.setVisibility(View.GONE);
                if (liveCaseDetails.getCOPY_FLAG().equalsIgnoreCase("old")) {
                    holder.id.setText(liveCaseDetails.getVKID() + " - Copy Case");
                } else {
                    holder.id.setText(liveCaseDetails.getVKID());
                }
            }
            // The card is clickable in every list, but only a submitted list acts on the click. It
            // opens TechInitiation with the case as an extra, finishes the current screen and
            // records VKID, LOCATION_NAME and STATUS "SUBMITTED" in preferences. The cast requires
            // the adapter to have been built with an Activity context; any other context type
            // throws ClassCastException here.
            holder.cd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(status.equalsIgnoreCase("submitted")){
                        Intent intent = new Intent(context, TechInitiation.class);
                        intent.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        // COPY_FLAG is not written on this path, so preferences keep whatever
                        // value the edit button last stored.
                        editor.putString("VKID" , liveCaseDetails.getVKID());
                        editor.putString("LOCATION_NAME" , liveCaseDetails.getLOCATION_NAME());
                        editor.putString("STATUS" , "SUBMITTED");
                        editor.commit();
                        System.out.println("NovaLiveCase:-"+liveCaseDetails.getVKID());
                    }
                }
            });
            // The special-instruction card appears only when the text is non-empty.
            // TextUtils.isEmpty treats null as empty, so a null instruction also hides it.
            if(TextUtils.isEmpty(liveCaseDetails.getSPL_INSTRUCTION())){
                holder.cd_inst.setVisibility(View.GONE);
            }else {
                holder.cd_inst.setVisibility(View.VISIBLE);
                holder.spl_instr.setText(liveCaseDetails.getSPL_INSTRUCTION());
            }
            // Position is zero-based and the counter is one-based. The third row of a ten-case
            // list shows "3 / 10".
            holder.btncaseno.setText(String.valueOf(position+1) + " / " + String.valueOf(liveCaseDetailslist.size()));
            // An engineer date that is null, empty or "00-00-0000" is treated as unset, and the
            // scheduled date is shown instead. The time always comes from ENG_TIME. The null check
            // comes first so the later calls on the date never run on null.
            if(liveCaseDetails.getENG_DATE() == null || liveCaseDetails.getENG_DATE().isEmpty() || liveCaseDetails.getENG_DATE().equalsIgnoreCase("00-00-0000")){
                holder.btn_date_time.setText("Date :- "+liveCaseDetails.getSCHEDULED_DATE()+"    Time :- "+liveCaseDetails.getENG_TIME());}
            else {
                holder.btn_date_time.setText("Date :- "+liveCaseDetails.getENG_DATE()+"    Time :- "+liveCaseDetails.getENG_TIME());
            }
            holder.txt_loc.setText(liveCaseDetails.getLOCATION_NAME());
            holder.txt_bor_name.setText(liveCaseDetails.getBORROWER_NAME());
            holder.txt_inst.setText(liveCaseDetails.getNAME());
            holder.txt_add.setText(liveCaseDetails.getPROPERTY_ADDRESS());
            holder.txt_contact.setText(liveCaseDetails.getCONTACT_PERSON());
            holder.txt_dov.setText(liveCaseDetails.getSCHEDULED_DATE());
            // The alert icon is set only when al has entries. The loop hides the icon for each
            // VKID that does not match, then shows it and stops at the first match, so after the
            // loop it is visible only when this VKID is in al. With an empty al, the icon keeps
            // the visibility left by the layout or by an earlier binding of this view.
            if(al.size() > 0) {
                for (int m = 0; m < al.size(); m++) {
                    if(liveCaseDetails.getVKID().equalsIgnoreCase(al.get(m).toString())){
                        holder.iv_alert.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.iv_alert.setVisibility(View.GONE);
                    }
                }
            }
            // Exactly one priority icon is shown for high, low or normal, compared ignoring case.
            // For any other value, high and low are hidden and iv_norm keeps its previous
            // visibility.
            if (liveCaseDetails.getPRIORITY_FLAG().equalsIgnoreCase("high")) {
                holder.iv_high.setVisibility(View.VISIBLE);
                holder.iv_low.setVisibility(View.GONE);
                holder.iv_norm.setVisibility(View.GONE);
            } else if (liveCaseDetails.getPRIORITY_FLAG().equalsIgnoreCase("low")) {
                holder.iv_high.setVisibility(View.GONE);
                holder.iv_low.setVisibility(View.VISIBLE);
                holder.iv_norm.setVisibility(View.GONE);
            } else if (liveCaseDetails.getPRIORITY_FLAG().equalsIgnoreCase("normal")) {
                holder.iv_high.setVisibility(View.GONE);
                holder.iv_low.setVisibility(View.GONE);
                holder.iv_norm.setVisibility(View.VISIBLE);
            } else {
                holder.iv_high.setVisibility(View.GONE);
                holder.iv_low.setVisibility(View.GONE);
            }


            // Builds the dial list from the five contact fields in a fixed order: mobile 1 to 3,
            // then landline 1 and 2. Empty or null fields are skipped. If all five are empty, the
            // dialog opens with an empty list and offers nothing to choose.
            holder.iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList l = new ArrayList();
                    if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_1())) {
                        System.out.println("MObileNO:-"+liveCaseDetails.getMOBILE_NO_1());
                        l.add(liveCaseDetails.getMOBILE_NO_1());
                    }
                    if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_2())) {
                        System.out.println("MObileNO1:-"+liveCaseDetails.getMOBILE_NO_2());
                        l.add(liveCaseDetails.getMOBILE_NO_2());
                    }
                    if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_3())) {
                        System.out.println("MObileNO2:-"+liveCaseDetails.getMOBILE_NO_3());
                        l.add(liveCaseDetails.getMOBILE_NO_3());
                    }
                    if(!TextUtils.isEmpty(liveCaseDetails.getLANDLINE_NO_1())) {
                        System.out.println("MObileNO3:-"+liveCaseDetails.getLANDLINE_NO_1());
                        l.add(liveCaseDetails.getLANDLINE_NO_1());
                    }
                    if(!TextUtils.isEmpty(liveCaseDetails.getLANDLINE_NO_2())) {
                        System.out.println("MObileNO4:-"+liveCaseDetails.getLANDLINE_NO_2());
                        l.add(liveCaseDetails.getLANDLINE_NO_2());
                    }
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.list);
                    listView=(ListView)dialog.findViewById(R.id.list);
                    dialog.show();
                    // This three-argument form writes each entry's toString into
                    // android.R.id.text1 inside simple_list_item_1.
                    ArrayAdapter adapter = new ArrayAdapter(context,
                            android.R.layout.simple_list_item_1,android.R.id.text1,l);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int pos, long id) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call. trim removes surrounding spaces, so a stored " 12345
                            // " becomes "tel:12345".
                            String uri = "tel:" + listView.getItemAtPosition(pos).toString().trim();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(uri));
                            context.startActivity(intent);
                            dialog.cancel();
                        }
                    });

                }
            });

            // Opens the case for editing. It passes the case to TechInitiation and stores VKID,
            // LOCATION_NAME, COPY_FLAG and an empty STATUS, unlike the "SUBMITTED" written by the
            // card click. It then finishes the current Activity, which again requires an Activity
            // context.
            holder.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TechInitiation.class);
                    intent.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                    context.startActivity(intent);
                    editor.putString("VKID" , liveCaseDetails.getVKID());
                    editor.putString("LOCATION_NAME" , liveCaseDetails.getLOCATION_NAME());
                    editor.putString("STATUS" , "");
                    editor.putString("COPY_FLAG" , liveCaseDetails.getCOPY_FLAG());
                    editor.commit();
                    editor.commit();
                    System.out.println("NovaLiveCase:-"+liveCaseDetails.getVKID());
                    ((Activity) context).finish();
                }
            });

            // dovres shows the raw engineer date and time with no fallback, unlike btn_date_time
            // above. String concatenation prints a null date as "null".
            holder.dovres.setText(liveCaseDetails.getENG_DATE()+ "  Time :- " +liveCaseDetails.getENG_TIME());

            // Opens the reschedule dialog for this case. builder.show creates and displays the
            // dialog in one step, so dlg is already visible while the listeners below are
            // attached. The final dlg.show call leaves it showing.
            holder.btn_reschedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View dialogView = inflater.inflate(com.welnovan.propval.R.layout.datetime, null);
                    builder.setView(dialogView);
                    final AlertDialog dlg = builder.show();
                    final EditText et_date = (EditText)dialogView.findViewById(R.id.txtDate);
                    final EditText et_time= (EditText)dialogView.findViewById(R.id.txtTime);
                    final ImageView btnCalendar= (ImageView) dialogView.findViewById(R.id.btnCalendar);
                    final ImageView btnTime= (ImageView) dialogView.findViewById(R.id.btnTime);
                    final Button button = (Button)dialogView.findViewById(R.id.btn_ok);
                    final Button button1 = (Button)dialogView.findViewById(R.id.btn_cancel);
                    final CheckBox chk_soft_file = (CheckBox)dialogView.findViewById(R.id.check);
                    final CheckBox chk_hard_file = (CheckBox)dialogView.findViewById(R.id.check1);

                    // conf_1 becomes "Y" while the box is checked and is empty otherwise. It and
                    // conf_2 are sent as the third and fourth reschedule arguments. They live on
                    // the adapter, not on the dialog, so OK sets both again from the boxes before
                    // sending.
                    chk_soft_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click has already toggled the box, so isChecked reports the new
                            // state. Calling setChecked with that same state leaves the box
                            // unchanged.
                            if(chk_soft_file.isChecked()) {
                                chk_soft_file.setChecked(true);
                                conf_1 = "Y";
                            } else {
                                chk_soft_file.setChecked(false);
                                conf_1 = "";
                            }
                            System.out.println("CheckBoxVal:-"+conf_1);
                        }
                    });
                    chk_hard_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(chk_hard_file.isChecked()) {
                                chk_hard_file.setChecked(true);
                                conf_2 = "Y";
                            } else {
                                chk_hard_file.setChecked(false);
                                conf_2 = "";
                            }
                            System.out.println("CheckBoxVal:-"+conf_2);
                        }
                    });
                    // Tapping the date field or the calendar icon opens the same picker, seeded
                    // with today. The result is written as year, month and day joined by hyphens,
                    // with the month padded to two digits and the day not padded. For example,
                    // month index 2 and day 5 give a month of "03" and a day of "5".
                    et_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Calendar c = Calendar.getInstance();
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);
                            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                    new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int month, int day) {
                                            // DatePicker months run from 0 to 11, hence the +1.
                                            // Only months 1 to 9 get a leading zero.
                                            int monthx = month + 1;
                                            if (monthx < 10) {
                                                String month_val = "0" + String.valueOf(monthx);
                                                et_date.setText(year + "-" + month_val + "-" + day);
                                            } else {
                                                et_date.setText(year + "-" + monthx + "-" + day);
                                            }
                                        }
                                    }, mYear, mMonth, mDay);
                            // Blocks every day before today. The limit is set one second before
                            // the current moment.
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                            datePickerDialog.show();
                        }
                    });
                    // Opens the same picker as tapping the date field; both write into et_date.
                    btnCalendar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Calendar c = Calendar.getInstance();
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);
                            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                    new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int month, int day) {
                                            int monthx = month + 1;
                                            if (monthx < 10) {
                                                String month_val = "0" + String.valueOf(monthx);
                                                et_date.setText(year + "-" + month_val + "-" + day);
                                            } else {
                                                et_date.setText(year + "-" + monthx + "-" + day);
                                            }
                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                            datePickerDialog.show();
                        }
                    });
                    // Opens a time picker seeded with the current time, shown in 12-hour mode
                    // because the last argument is false. onTimeSet still receives hourOfDay from
                    // 0 to 23, so 2:05 PM is written "14:05" and 9:30 AM is written "9:30".
                    et_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Calendar c = Calendar.getInstance();
                            mHour = c.get(Calendar.HOUR_OF_DAY);
                            mMinute = c.get(Calendar.MINUTE);
                            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                                    new TimePickerDialog.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay, int minuts) {
                                            // Only the minutes are padded, so a minute value of 7
                                            // becomes "07" while the hour keeps one digit when it
                                            // is below 10.
                                            if(minuts < 10){
                                                et_time.setText(hourOfDay + ":" +"0"+minuts);
                                            } else {
                                                et_time.setText(hourOfDay + ":" + minuts);
                                            }
                                        }
                                    }, mHour, mMinute, false);
                            timePickerDialog.show();
                        }
                    });
                    // Opens the same picker as tapping the time field; both write into et_time.
                    btnTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Calendar c = Calendar.getInstance();
                            mHour = c.get(Calendar.HOUR_OF_DAY);
                            mMinute = c.get(Calendar.MINUTE);
                            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                                    new TimePickerDialog.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay, int minuts) {
                                            if(minuts < 10){
                                                et_time.setText(hourOfDay + ":" +"0"+minuts);
                                            } else {
                                                et_time.setText(hourOfDay + ":" + minuts);
                                            }
                                        }
                                    }, mHour, mMinute, false);
                            timePickerDialog.show();
                        }
                    });
                    // OK requires both the date and the time to be non-empty. It closes the dialog
                    // before the connectivity lookup, so after a failed lookup the user reopens
                    // the dialog and enters the date and time again. The checkbox values are read
                    // from the boxes, which are still reachable after dismissal.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(et_date.getText().toString()) && !TextUtils.isEmpty(et_time.getText().toString())) {
                                dlg.dismiss();
                                try {
                                    // host lookup serves as a connectivity check
                                    InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                                    // The progress dialog stays up until onResponse or onFailure
                                    // closes it.
                                    final ProgressDialog progressDialog = Utilities.showProgressDialog(context, "Scheduling date and time");
                                    progressDialog.show();
                                    conf_1 = chk_soft_file.isChecked() ? "Y" : "";
                                    conf_2 = chk_hard_file.isChecked() ? "Y" : "";
                                    System.out.println("AshaSchedule:-"+conf_1+conf_2);
                                    // Sends the date, time, both flags and the VKID. On Android,
                                    // Retrofit's enqueue runs the request off the main thread and
                                    // delivers the callbacks back on it, so the UI calls inside
                                    // them run on the main thread.
                                    APIClient.getInstance().reschedule(et_date.getText().toString(), et_time.getText().toString(),
                                            conf_1,conf_2,liveCaseDetails.getVKID()).enqueue(new Callback<SuccessMessage>() {
                                        @Override
                                        public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                            // A success value of "1" shows the server's message;
                                            // any other value skips it. In both cases the app
                                            // returns to DashBoard, and the current Activity is
                                            // not finished. A non-2xx HTTP status shows only a
                                            // generic toast.
                                            if (response.isSuccessful()) {
                                                progressDialog.dismiss();
                                                SuccessMessage successMessage = response.body();
                                                if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                                    Utilities.showCustomToast(context, successMessage.getMessage());
                                                    dlg.dismiss();
                                                    Intent intent = new Intent(context, DashBoard.class);
                                                    context.startActivity(intent);

                                                } else {
                                                    progressDialog.dismiss();
                                                    dlg.dismiss();
                                                    Intent intent = new Intent(context, DashBoard.class);
                                                    context.startActivity(intent);

                                                }
                                            } else {
                                                progressDialog.dismiss();
                                                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                            // On a transport failure both dialogs are closed
                                            // without a message. dlg was already dismissed before
                                            // the request, and a second dismiss has no further
                                            // effect.
                                            progressDialog.dismiss();
                                            dlg.dismiss();
                                        }
                                    });
                                } catch (UnknownHostException e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "Internet Not working....Please check your internet connection", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(context, "Please Enter Date and Time to Re- Schedule", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Cancel only closes the dialog. Flags changed by the checkbox clicks stay in
                    // conf_1 and conf_2 until the next OK reads the boxes again.
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dlg.dismiss();
                        }
                    });
                    // builder.show has already displayed dlg, so this call leaves the same dialog
                    // on screen.
                    dlg.show();


                }
            });

        // The overflow menu picks its action by the exact title text. The titles in menu1 must
        // therefore read "STATUS UPDATE", "SCHEDULE" and "CALL". Each branch is a separate copy of
        // the matching card control: btn_caseupdate's status dialog, btn_reschedule's dialog and
        // iv_call's dial list.
        holder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popupMenu = new PopupMenu(context, holder.menu);
                    MenuInflater menuInflater = popupMenu.getMenuInflater();
                    menuInflater.inflate(R.menu.menu1, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // equals compares the title with a String, so a change in case or
                            // spacing in the menu resource makes this branch unreachable.
                            if (item.getTitle().equals("STATUS UPDATE")) {
                                System.out.println("AshaReception1:-"+liveCaseDetails.getVKID());
                                // The note's date is taken once, when the dialog opens, and reused
                                // for every status or reason picked in it. dd/MM/yyyy pads both
                                // day and month, so day 7 of month 4 starts "07/04/".
                                Date c = Calendar.getInstance().getTime();
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                String formattedDate = df.format(c);

                                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View dialogView = inflater1.inflate(R.layout.case_stat_update, null);
                                builder.setView(dialogView);
                                // The three EditTexts are stored in adapter fields, replacing
                                // those of any earlier status dialog, because
                                // sendCaseStatusDetails reads them after its upload returns.
                                final AlertDialog dlg = builder.show();
                                et_status = (EditText) dialogView.findViewById(R.id.et_status);
                                et_visitdone = (EditText) dialogView.findViewById(R.id.et_visitdone);
                                et_casestatus = (EditText) dialogView.findViewById(R.id.et_casestatus);
                                final LinearLayout lin_vd = (LinearLayout) dialogView.findViewById(R.id.vd);
                                final TextView txt_visitDone = (TextView) dialogView.findViewById(R.id.visitDone);
                                final Button button = (Button) dialogView.findViewById(R.id.btn_ok_up);
                                final Button button1 = (Button) dialogView.findViewById(R.id.btn_cancel_up);

                                // The status picker lists al_status. Picking "Select" hides the
                                // reason row and clears the note. Any other status shows the row,
                                // copies the status into txt_visitDone for the reason picker, and
                                // pre-fills that status's first reason along with a matching note.
                                et_status.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog dialog = new Dialog(context);
                                        dialog.setContentView(R.layout.list);
                                        listView = (ListView) dialog.findViewById(R.id.list);
                                        dialog.show();
                                        ArrayAdapter adapter = new ArrayAdapter(context,
                                                android.R.layout.simple_list_item_1, android.R.id.text1, al_status);
                                        listView.setAdapter(adapter);
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int pos, long id) {
                                                String item = listView.getItemAtPosition(pos).toString();
                                                et_status.setText(item);
                                                if (!et_status.getText().toString().equalsIgnoreCase("Select")) {
                                                    lin_vd.setVisibility(View.VISIBLE);
                                                    txt_visitDone.setText(item);
                                                    // The note reads status, " - ", date, " : ", reason,
                                                    // then two line breaks and oldcase_status. For
                                                    // example: "Visit Done - 07/04/yyyy : Data Submitted
                                                    // to Backoffice". The Hold Application note also
                                                    // begins with two line breaks.
                                                    if (item.equalsIgnoreCase("Visit Done")) {
                                                        et_visitdone.setText("Data Submitted to Backoffice");
                                                        et_casestatus.setText("Visit Done - " + formattedDate + " : Data Submitted to Backoffice\n\n" + oldcase_status);
                                                    } else if (item.equalsIgnoreCase("Visit Failed")) {
                                                        et_visitdone.setText("Contact person did not Reach Property as per Schedule");
                                                        et_casestatus.setText("Visit Failed - " +formattedDate+" : Contact person did not Reach Property as per Schedule\n\n"+ oldcase_status);
                                                    }if (item.equalsIgnoreCase("Partial Visit Done")) {
                                                        et_visitdone.setText("External Visit Done as requested by Institution");
                                                        et_casestatus.setText("Partial Visit Done - " + formattedDate + " : External Visit Done as requested by Institution\n\n" + oldcase_status);
                                                    }if (item.equalsIgnoreCase("Hold Application")) {
                                                        et_visitdone.setText("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
                                                        et_casestatus.setText("\n\nHold Application - " + formattedDate + " : We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow\n\n" +oldcase_status);
                                                    }
                                                } else {
                                                    lin_vd.setVisibility(View.GONE);
                                                    et_visitdone.setText("Select");
                                                    et_casestatus.setText("");
                                                }
                                                dialog.cancel();
                                            }
                                        });

                                    }
                                });
                                // The reason picker chooses its list from the text of
                                // txt_visitDone. If that text matches none of the four statuses,
                                // no adapter is set, the list stays empty and no item can be
                                // chosen.
                                et_visitdone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog dialog = new Dialog(context);
                                        dialog.setContentView(R.layout.list);
                                        listView = (ListView) dialog.findViewById(R.id.list);
                                        dialog.show();
                                        // This is an exact, case-sensitive comparison. It matches
                                        // because txt_visitDone was set from the same al_status
                                        // entry.
                                        if (txt_visitDone.getText().equals("Visit Done")) {
                                            ArrayAdapter adapter = new ArrayAdapter(context,
                                                    android.R.layout.simple_list_item_1, android.R.id.text1, al_vd);
                                            listView.setAdapter(adapter);
                                        } else if (txt_visitDone.getText().equals("Visit Failed")) {
                                            ArrayAdapter adapter = new ArrayAdapter(context,
                                                    android.R.layout.simple_list_item_1, android.R.id.text1, al_vf);
                                            listView.setAdapter(adapter);
                                        } else if (txt_visitDone.getText().equals("Partial Visit Done")) {
                                            ArrayAdapter adapter = new ArrayAdapter(context,
                                                    android.R.layout.simple_list_item_1, android.R.id.text1, al_pvd);
                                            listView.setAdapter(adapter);
                                        } else if (txt_visitDone.getText().equals("Hold Application")) {
                                            ArrayAdapter adapter = new ArrayAdapter(context,
                                                    android.R.layout.simple_list_item_1, android.R.id.text1, al_holdapp);
                                            listView.setAdapter(adapter);
                                        }
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int pos, long id) {
                                                // Choosing a reason rebuilds the whole note from the
                                                // current status, the dialog's date and this reason.
                                                // Anything typed into et_casestatus before is
                                                // replaced.
                                                String item = listView.getItemAtPosition(pos).toString();
                                                et_visitdone.setText(item);
                                                et_casestatus.setText(txt_visitDone.getText().toString() + " - " + formattedDate + " : " + item + "\n\n" + oldcase_status);
                                                dialog.cancel();
                                            }
                                        });
                                    }
                                });
                                // OK first rejects an empty or "Select" status, then an empty
                                // note. Only after both checks pass does it fetch the server
                                // record with getCaseStatus, whose entries feed
                                // sendCaseStatusDetails. The status dialog stays open until an
                                // upload reports success.
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(et_status.getText().toString()) && !et_status.getText().toString().equalsIgnoreCase("Select")) {
                                            if (TextUtils.isEmpty(et_casestatus.getText().toString())) {
                                                Toast.makeText(context, "Please select case status", Toast.LENGTH_SHORT).show();
                                            } else {
                                                try {
                                                    // host lookup serves as a connectivity check
                                                    InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                                                    final ProgressDialog progressDialog = Utilities.showProgressDialog(context, "Updating case status..");
                                                    progressDialog.show();
                                                    System.out.println("AshaReception:-"+liveCaseDetails.getVKID());
                                                    APIClient.getInstance().getCaseStatus(liveCaseDetails.getVKID()).enqueue(new Callback<CaseStatusValue>() {
                                                        @Override
                                                        public void onResponse(Call<CaseStatusValue> call, Response<CaseStatusValue> response) {
                                                            if (response.isSuccessful()) {
                                                                // The progress dialog closes here for a
                                                                // successful HTTP answer. The checks below decide
                                                                // whether anything further happens.
                                                                progressDialog.dismiss();
                                                                CaseStatusValue caseStatusValue = response.body();
                                                                if (caseStatusValue.getSuccess().equalsIgnoreCase("1")) {
                                                                    // Each entry copies its creator, branch office,
                                                                    // engineer and case status into the adapter fields
                                                                    // and starts its own upload, so two entries give two
                                                                    // uploads and two progress dialogs. The uploaded
                                                                    // note is the dialog's note, a line break, then that
                                                                    // entry's CASE_STATUS. An empty list, or a success
                                                                    // value other than "1", ends here with no message
                                                                    // and the dialog still open.
                                                                    List<CaseStatusDetails> list = caseStatusValue.getCaseStatusDetailsList();
                                                                    if (list.size() > 0) {
                                                                        for (int i = 0; i < list.size(); i++) {
                                                                            reception = list.get(i).getCREATED_BY_NAME();
                                                                            branch_off = list.get(i).getBO_NAME();
                                                                            engineer = list.get(i).getENGINEER();
                                                                            dbcase_staus = list.get(i).getCASE_STATUS();
                                                                            System.out.println("AshaCaseStaus:-"+reception+"--"+branch_off+"--"+engineer+"--"+dbcase_staus);
                                                                            // In casestatus_upload order, assigned, schedule,
                                                                            // rnote, otp and remarks are sent empty, and the
                                                                            // status picked in the dialog is sent as status.
                                                                            sendCaseStatusDetails(dlg, liveCaseDetails.getVKID(), userid, reception,  engineer,"","",et_status.getText().toString(),"",et_casestatus.getText().toString() + "\n" + dbcase_staus,"","");
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                progressDialog.dismiss();
                                                                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                        // A transport failure closes only the progress
                                                        // dialog and shows a toast. The status dialog stays
                                                        // open, so OK can be pressed again.
                                                        @Override
                                                        public void onFailure(Call<CaseStatusValue> call, Throwable t) {
                                                            progressDialog.dismiss();
                                                            Toast.makeText(context, "Something Went Wrong , please check internet connection", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                } catch (UnknownHostException e) {

                                                    e.printStackTrace();
                                                    Toast.makeText(context, "Internet Not working....Please check your internet connection", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            Toast.makeText(context, "Please select status", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                button1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dlg.dismiss();
                                    }
                                });

                                dlg.show();

                             }  else if (item.getTitle().equals("SCHEDULE")) {
                                // The same reschedule flow as btn_reschedule, built on the same
                                // datetime layout. conf_1 and conf_2 are shared with that dialog.
                                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View dialogView = inflater.inflate(R.layout.datetime, null);
                                builder.setView(dialogView);
                                final AlertDialog dlg = builder.show();
                                final EditText et_date = (EditText)dialogView.findViewById(R.id.txtDate);
                                final EditText et_time= (EditText)dialogView.findViewById(R.id.txtTime);
                                final ImageView btnCalendar= (ImageView) dialogView.findViewById(R.id.btnCalendar);
                                final ImageView btnTime= (ImageView) dialogView.findViewById(R.id.btnTime);
                                final Button button = (Button)dialogView.findViewById(R.id.btn_ok);
                                final Button button1 = (Button)dialogView.findViewById(R.id.btn_cancel);
                                final CheckBox chk_soft_file = (CheckBox)dialogView.findViewById(R.id.check);
                                final CheckBox chk_hard_file = (CheckBox)dialogView.findViewById(R.id.check1);

                                chk_soft_file.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(chk_soft_file.isChecked()) {
                                            chk_soft_file.setChecked(true);
                                            conf_1 = "Y";
                                        } else {
                                            chk_soft_file.setChecked(false);
                                            conf_1 = "";
                                        }
                                        System.out.println("CheckBoxVal:-"+conf_1);
                                    }
                                });
                                chk_hard_file.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(chk_hard_file.isChecked()) {
                                            chk_hard_file.setChecked(true);
                                            conf_2 = "Y";
                                        } else {
                                            chk_hard_file.setChecked(false);
                                            conf_2 = "";
                                        }
                                        System.out.println("CheckBoxVal:-"+conf_2);
                                    }
                                });
                                et_date.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Calendar c = Calendar.getInstance();
                                        mYear = c.get(Calendar.YEAR);
                                        mMonth = c.get(Calendar.MONTH);
                                        mDay = c.get(Calendar.DAY_OF_MONTH);
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                                new DatePickerDialog.OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                                        int monthx = month + 1;
                                                        if (monthx < 10) {
                                                            String month_val = "0" + String.valueOf(monthx);
                                                            et_date.setText(year + "-" + month_val + "-" + day);
                                                        } else {
                                                            et_date.setText(year + "-" + monthx + "-" + day);
                                                        }
                                                    }
                                                }, mYear, mMonth, mDay);
                                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                                        datePickerDialog.show();
                                    }
                                });
                                btnCalendar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Calendar c = Calendar.getInstance();
                                        mYear = c.get(Calendar.YEAR);
                                        mMonth = c.get(Calendar.MONTH);
                                        mDay = c.get(Calendar.DAY_OF_MONTH);
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                                                new DatePickerDialog.OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                                        int monthx = month + 1;
                                                        if (monthx < 10) {
                                                            String month_val = "0" + String.valueOf(monthx);
                                                            et_date.setText(year + "-" + month_val + "-" + day);
                                                        } else {
                                                            et_date.setText(year + "-" + monthx + "-" + day);
                                                        }
                                                    }
                                                }, mYear, mMonth, mDay);
                                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                                        datePickerDialog.show();
                                    }
                                });
                                et_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Calendar c = Calendar.getInstance();
                                        mHour = c.get(Calendar.HOUR_OF_DAY);
                                        mMinute = c.get(Calendar.MINUTE);
                                        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                                                new TimePickerDialog.OnTimeSetListener() {
                                                    @Override
                                                    public void onTimeSet(TimePicker view, int hourOfDay, int minuts) {
                                                        if(minuts < 10){
                                                            et_time.setText(hourOfDay + ":" +"0"+minuts);
                                                        } else {
                                                            et_time.setText(hourOfDay + ":" + minuts);
                                                        }
                                                    }
                                                }, mHour, mMinute, false);
                                        timePickerDialog.show();
                                    }
                                });
                                btnTime.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Calendar c = Calendar.getInstance();
                                        mHour = c.get(Calendar.HOUR_OF_DAY);
                                        mMinute = c.get(Calendar.MINUTE);
                                        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                                                new TimePickerDialog.OnTimeSetListener() {
                                                    @Override
                                                    public void onTimeSet(TimePicker view, int hourOfDay, int minuts) {
                                                        if(minuts < 10){
                                                            et_time.setText(hourOfDay + ":" +"0"+minuts);
                                                        } else {
                                                            et_time.setText(hourOfDay + ":" + minuts);
                                                        }
                                                    }
                                                }, mHour, mMinute, false);
                                        timePickerDialog.show();
                                    }
                                });
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(et_date.getText().toString()) && !TextUtils.isEmpty(et_time.getText().toString())) {
                                            dlg.dismiss();
                                            try {
                                                // host lookup serves as a connectivity check
                                                InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                                                final ProgressDialog progressDialog = Utilities.showProgressDialog(context, "Scheduling date and time");
                                                progressDialog.show();
                                                conf_1 = chk_soft_file.isChecked() ? "Y" : "";
                                                conf_2 = chk_hard_file.isChecked() ? "Y" : "";
                                                System.out.println("AshaSchedule:-"+conf_1+conf_2);
                                                APIClient.getInstance().reschedule(et_date.getText().toString(), et_time.getText().toString(),
                                                        conf_1,conf_2,liveCaseDetails.getVKID()).enqueue(new Callback<SuccessMessage>() {
                                                    @Override
                                                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                                                        if (response.isSuccessful()) {
                                                            progressDialog.dismiss();
                                                            SuccessMessage successMessage = response.body();
                                                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                                                Utilities.showCustomToast(context, successMessage.getMessage());
                                                                dlg.dismiss();
                                                                Intent intent = new Intent(context, DashBoard.class);
                                                                context.startActivity(intent);

                                                            } else {
                                                                progressDialog.dismiss();
                                                                dlg.dismiss();
                                                                Intent intent = new Intent(context, DashBoard.class);
                                                                context.startActivity(intent);

                                                            }
                                                        } else {
                                                            progressDialog.dismiss();
                                                            Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<SuccessMessage> call, Throwable t) {
                                                        progressDialog.dismiss();
                                                        dlg.dismiss();
                                                    }
                                                });
                                            } catch (UnknownHostException e) {
                                                e.printStackTrace();
                                                Toast.makeText(context, "Internet Not working....Please check your internet connection", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(context, "Please Enter Date and Time to Re- Schedule", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                button1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dlg.dismiss();
                                    }
                                });
                                dlg.show();

                         } else if (item.getTitle().equals("CALL")) {
                                // The same dial list as iv_call: up to five non-empty numbers in
                                // the same fixed order.
                                ArrayList l = new ArrayList();
                                if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_1())) {
                                    System.out.println("MObileNO:-"+liveCaseDetails.getMOBILE_NO_1());
                                    l.add(liveCaseDetails.getMOBILE_NO_1());
                                }
                                if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_2())) {
                                    System.out.println("MObileNO1:-"+liveCaseDetails.getMOBILE_NO_2());
                                    l.add(liveCaseDetails.getMOBILE_NO_2());
                                }
                                if(!TextUtils.isEmpty(liveCaseDetails.getMOBILE_NO_3())) {
                                    System.out.println("MObileNO2:-"+liveCaseDetails.getMOBILE_NO_3());
                                    l.add(liveCaseDetails.getMOBILE_NO_3());
                                }
                                if(!TextUtils.isEmpty(liveCaseDetails.getLANDLINE_NO_1())) {
                                    System.out.println("MObileNO3:-"+liveCaseDetails.getLANDLINE_NO_1());
                                    l.add(liveCaseDetails.getLANDLINE_NO_1());
                                }
                                if(!TextUtils.isEmpty(liveCaseDetails.getLANDLINE_NO_2())) {
                                    System.out.println("MObileNO4:-"+liveCaseDetails.getLANDLINE_NO_2());
                                    l.add(liveCaseDetails.getLANDLINE_NO_2());
                                }
                                final Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.list);
                                listView = (ListView) dialog.findViewById(R.id.list);
                                dialog.show();
                                ArrayAdapter adapter = new ArrayAdapter(context,
                                        android.R.layout.simple_list_item_1, android.R.id.text1, l);
                                listView.setAdapter(adapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int pos, long id) {
                                        String uri = "tel:" + listView.getItemAtPosition(pos).toString().trim();
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse(uri));
                                        context.startActivity(intent);
                                        dialog.cancel();
                                    }
                                });

                            }
                                // Returning true marks every click as handled, including a title
                                // that matches no branch.
                                return true;
                            }
                        });

                        // The popup is anchored to the card's menu icon.
                        popupMenu.show();

                    }
                });

                // Opens the same status dialog as the menu's STATUS UPDATE entry. The two are
                // separate copies of the same code, so a change to one does not reach the other.
                holder.btn_caseupdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println("AshaReception1:-"+liveCaseDetails.getVKID());
                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                        String formattedDate = df.format(c);

                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View dialogView = inflater1.inflate(R.layout.case_stat_update, null);
                        builder.setView(dialogView);
                        // As in the menu copy, the EditTexts below replace the adapter fields that
                        // sendCaseStatusDetails reads later.
                        final AlertDialog dlg = builder.show();
                        et_status = (EditText) dialogView.findViewById(R.id.et_status);
                        et_visitdone = (EditText) dialogView.findViewById(R.id.et_visitdone);
                        et_casestatus = (EditText) dialogView.findViewById(R.id.et_casestatus);
                        final LinearLayout lin_vd = (LinearLayout) dialogView.findViewById(R.id.vd);
                        final TextView txt_visitDone = (TextView) dialogView.findViewById(R.id.visitDone);
                        final Button button = (Button) dialogView.findViewById(R.id.btn_ok_up);
                        final Button button1 = (Button) dialogView.findViewById(R.id.btn_cancel_up);

                        et_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.list);
                                listView = (ListView) dialog.findViewById(R.id.list);
                                dialog.show();
                                ArrayAdapter adapter = new ArrayAdapter(context,
                                        android.R.layout.simple_list_item_1, android.R.id.text1, al_status);
                                listView.setAdapter(adapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int pos, long id) {
                                        String item = listView.getItemAtPosition(pos).toString();
                                        et_status.setText(item);
                                        if (!et_status.getText().toString().equalsIgnoreCase("Select")) {
                                            lin_vd.setVisibility(View.VISIBLE);
                                            txt_visitDone.setText(item);
                                            if (item.equalsIgnoreCase("Visit Done")) {
                                                et_visitdone.setText("Data Submitted to Backoffice");
                                                et_casestatus.setText("Visit Done - " + formattedDate + " : Data Submitted to Backoffice\n\n" + oldcase_status);
                                            } else if (item.equalsIgnoreCase("Visit Failed")) {
                                                et_visitdone.setText("Contact person did not Reach Property as per Schedule");
                                                et_casestatus.setText("Visit Failed - " +formattedDate+" : Contact person did not Reach Property as per Schedule\n\n"+ oldcase_status);
                                            }if (item.equalsIgnoreCase("Partial Visit Done")) {
                                                et_visitdone.setText("External Visit Done as requested by Institution");
                                                et_casestatus.setText("Partial Visit Done - " + formattedDate + " : External Visit Done as requested by Institution\n\n" + oldcase_status);
                                            }if (item.equalsIgnoreCase("Hold Application")) {
                                                et_visitdone.setText("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
                                                et_casestatus.setText("\n\nHold Application - " + formattedDate + " : We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow\n\n" +oldcase_status);
                                            }
                                        } else {
                                            lin_vd.setVisibility(View.GONE);
                                            et_visitdone.setText("Select");
                                            et_casestatus.setText("");
                                        }
                                        dialog.cancel();
                                    }
                                });

                            }
                        });
                        et_visitdone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.list);
                                listView = (ListView) dialog.findViewById(R.id.list);
                                dialog.show();
                                if (txt_visitDone.getText().equals("Visit Done")) {
                                    ArrayAdapter adapter = new ArrayAdapter(context,
                                            android.R.layout.simple_list_item_1, android.R.id.text1, al_vd);
                                    listView.setAdapter(adapter);
                                } else if (txt_visitDone.getText().equals("Visit Failed")) {
                                    ArrayAdapter adapter = new ArrayAdapter(context,
                                            android.R.layout.simple_list_item_1, android.R.id.text1, al_vf);
                                    listView.setAdapter(adapter);
                                } else if (txt_visitDone.getText().equals("Partial Visit Done")) {
                                    ArrayAdapter adapter = new ArrayAdapter(context,
                                            android.R.layout.simple_list_item_1, android.R.id.text1, al_pvd);
                                    listView.setAdapter(adapter);
                                } else if (txt_visitDone.getText().equals("Hold Application")) {
                                    ArrayAdapter adapter = new ArrayAdapter(context,
                                            android.R.layout.simple_list_item_1, android.R.id.text1, al_holdapp);
                                    listView.setAdapter(adapter);
                                }
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int pos, long id) {
                                        String item = listView.getItemAtPosition(pos).toString();
                                        et_visitdone.setText(item);
                                        et_casestatus.setText(txt_visitDone.getText().toString() + " - " + formattedDate + " : " + item + "\n\n" + oldcase_status);
                                        dialog.cancel();
                                    }
                                });
                            }
                        });
                        // The same checks as the menu copy: a real status and a non-empty note are
                        // required before any request is made.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(et_status.getText().toString()) && !et_status.getText().toString().equalsIgnoreCase("Select")) {
                                    if (TextUtils.isEmpty(et_casestatus.getText().toString())) {
                                        Toast.makeText(context, "Please select case status", Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            // host lookup serves as a connectivity check
                                            InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                                            final ProgressDialog progressDialog = Utilities.showProgressDialog(context, "Updating case status..");
                                            progressDialog.show();
                                            System.out.println("AshaReception:-" + liveCaseDetails.getVKID());
                                            // The same fetch-then-upload sequence as the menu
                                            // path. Each entry of the server record triggers one
                                            // sendCaseStatusDetails call with that entry's
                                            // CASE_STATUS appended to the note.
                                            APIClient.getInstance().getCaseStatus(liveCaseDetails.getVKID()).enqueue(new Callback<CaseStatusValue>() {
                                                @Override
                                                public void onResponse(Call<CaseStatusValue> call, Response<CaseStatusValue> response) {
                                                    if (response.isSuccessful()) {
                                                        progressDialog.dismiss();
                                                        CaseStatusValue caseStatusValue = response.body();
                                                        if (caseStatusValue.getSuccess().equalsIgnoreCase("1")) {
                                                            List<CaseStatusDetails> list = caseStatusValue.getCaseStatusDetailsList();
                                                            if (list.size() > 0) {
                                                                for (int i = 0; i < list.size(); i++) {
                                                                    reception = list.get(i).getCREATED_BY_NAME();
                                                                    branch_off = list.get(i).getBO_NAME();
                                                                    engineer = list.get(i).getENGINEER();
                                                                    dbcase_staus = list.get(i).getCASE_STATUS();
                                                                    System.out.println("AshaCaseStaus:-" + reception + "--" + branch_off + "--" + engineer + "--" + dbcase_staus);
                                                                    sendCaseStatusDetails(dlg, liveCaseDetails.getVKID(), userid, reception,  engineer,"","",et_status.getText().toString(),"",et_casestatus.getText().toString() + "\n" + dbcase_staus,"","");
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        progressDialog.dismiss();
                                                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<CaseStatusValue> call, Throwable t) {
                                                    progressDialog.dismiss();
                                                    Toast.makeText(context, "Something Went Wrong , please check internet connection", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } catch (UnknownHostException e) {

                                            e.printStackTrace();
                                            Toast.makeText(context, "Internet Not working....Please check your internet connection", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(context, "Please select status", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dlg.dismiss();
                            }
                        });

                        dlg.show();
                    }
                });
            }

    /**
     * Uploads one status record and, once the server confirms it, copies it into the local table.
     * The dialog passed in is closed only on a success value of "1". The server receives the
     * reception and engineer parameters. The local row instead reads the adapter fields of the
     * same names, plus branch_off, dbcase_staus and the current dialog fields, as they stand when
     * the response arrives.
     */
    private void sendCaseStatusDetails(final AlertDialog dlg, final String vkid, final String userid, final String reception, final String engineer, final String assigned, final String schedule, final String status, final String rnote, final String cnote, final String otp, String remarks) {
        // Opens on top of the status dialog and is closed in every callback branch.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(context,"Updating Case Status");
        progressDialog.show();
        // Logs every argument except remarks.
        System.out.println("AshaCaseStatus:-"+vkid+"--"+userid+"--"+reception+"--"+engineer+"--"+assigned+"--"+schedule+"--"+status+"--"+rnote+"--"+cnote+"--"+otp);

        APIClient.getInstance().casestatus_upload(vkid,userid,reception,engineer,assigned,schedule,status,rnote,cnote,otp,remarks).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if(response.isSuccessful()){
                    System.out.println("Asha12334:-");
                    progressDialog.dismiss();
                    SuccessMessage successMessage = response.body();
                    // Any success value other than "1" closes only the progress dialog. No toast
                    // appears, the status dialog stays open and nothing is written locally.
                    if(successMessage.getSuccess().equalsIgnoreCase("1")){
                        System.out.println("Asha123:-");
                        Toast.makeText(context, "Case status updated successfully", Toast.LENGTH_SHORT).show();
                        dlg.dismiss();
                        // A columnExistsCS result below 1 means there is no row yet for this user
                        // and VKID, so the record is inserted; otherwise the existing row is
                        // updated. Both calls store the user's name as fname, a space and lname
                        // (e.g. "novalue novalue" when both keys were missing) and mark the row
                        // "Complete".
                        if(db.columnExistsCS(userid,vkid)<1){
                            System.out.println("NovaCaseStatus1");
                            // With several getCaseStatus entries, every upload callback runs after
                            // that loop has finished. Every local write therefore uses the
                            // reception, engineer, branch_off and dbcase_staus left by the last
                            // entry.
                            db.insertCS(userid,fname + " " + lname,vkid,LiveCaseAdapter.this.reception,LiveCaseAdapter.this.engineer,"","",branch_off,et_status.getText().toString(),"",et_casestatus.getText().toString() + "\n" + dbcase_staus,"","Complete");
                        } else {
                            db.updateCS(userid,fname + " " + lname,vkid,LiveCaseAdapter.this.reception,LiveCaseAdapter.this.engineer,"","",branch_off,et_status.getText().toString(),"",et_casestatus.getText().toString() + "\n" + dbcase_staus,"","Complete");
                        }
                    }
                } else {
                    // A non-2xx status closes the progress dialog and leaves the status dialog
                    // open for another attempt.
                    progressDialog.dismiss();
                    Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(context, "Something Went Wrong , please check internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * The row count comes straight from the backing list.
     */
    @Override
        public int getItemCount() {
            return liveCaseDetailslist.size();
        }

        /**
         * Looks up every card view once, when the holder is made. Each cast must match the widget
         * type in the livecases layout (call must be a Button and edit an ImageView, for example),
         * or construction throws ClassCastException. An id missing from the layout leaves its
         * field null, because findViewById returns null for it.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView id,txt_loc,txt_bor_name,txt_inst,txt_add,txt_contact,txt_dov,spl_instr,dovres;
            ImageView iv_high,iv_low,iv_norm,iv_confirm,iv_alert;
            Button iv_call;
            ImageView iv_edit;
            ImageView menu;
            Button btn_reschedule,btn_caseupdate,btncaseno;
            Button btn_splinst,btn_date_time;
            CardView cd_inst,cd_datetime,cd;
            TextView dos, txt_date_submit;
            public MyViewHolder(View itemView) {
                super(itemView);
                id = (TextView) itemView.findViewById(R.id.id);
                menu = (ImageView) itemView.findViewById(R.id.menu);
                txt_loc = (TextView) itemView.findViewById(R.id.loc_name);
                txt_bor_name = (TextView) itemView.findViewById(R.id.bor_name);
                txt_inst = (TextView) itemView.findViewById(R.id.inst_name);
                txt_add = (TextView) itemView.findViewById(R.id.address);
                txt_contact = (TextView) itemView.findViewById(R.id.contact_person_name);
                txt_dov = (TextView) itemView.findViewById(R.id.dov);
                iv_high = (ImageView) itemView.findViewById(R.id.iv_high);
                iv_low = (ImageView) itemView.findViewById(R.id.iv_low);
                iv_norm = (ImageView) itemView.findViewById(R.id.iv_norm);
                iv_call = (Button) itemView.findViewById(R.id.call);
                iv_edit = (ImageView) itemView.findViewById(R.id.edit);
                btn_reschedule = (Button) itemView.findViewById(R.id.brn_reschedule);
                btn_caseupdate = (Button)itemView.findViewById(R.id.btn_caseupdate);
                btncaseno=(Button)itemView.findViewById(R.id.caseno);
                spl_instr = (TextView) itemView.findViewById(R.id.spl_instr);
                cd_inst = (CardView) itemView.findViewById(R.id.cd_inst);
                cd_datetime= (CardView) itemView.findViewById(R.id.cd_datetime);
                btn_date_time =(Button) itemView.findViewById(R.id.btn_date_time);
                cd = (CardView) itemView.findViewById(R.id.cd);
                iv_confirm = (ImageView) itemView.findViewById(R.id.confirm);
                dos = (TextView)itemView.findViewById(R.id.dos);
                txt_date_submit = (TextView)itemView.findViewById(R.id.txt_date_submit);
                dovres =(TextView)itemView.findViewById(R.id.dovres);
                iv_alert = (ImageView)itemView.findViewById(R.id.alert);
            }
        }

    }
