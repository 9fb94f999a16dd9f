/*
 * Shows each ReimburseDatum as a card with name, request date, status, the total prefixed by "Rs "
 * and an approval text. Tapping a card opens ShowReimbursementDetails when CURRSTATUS is
 * non-empty, or else EditReimbursementDetails, passing REQID as "reqid". It then finishes the
 * hosting screen, so the context given to the constructor must be a Reimbursement activity.
 */
package com.welnovan.propval.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovan.propval.R;
import com.welnovan.propval.activity.EditReimbursementDetails;
import com.welnovan.propval.activity.Reimbursement;
import com.welnovan.propval.activity.ShowReimbursementDetails;
import com.welnovan.propval.models.ReimburseDatum;

import java.util.List;

public class ReimbursementAdapter extends RecyclerView.Adapter<ReimbursementAdapter.MyViewHolder> {
    List<ReimburseDatum> reimbursementList;
    Context context;

    public ReimbursementAdapter(Context context, List<ReimburseDatum> reimbursementList) {
        this.context = context;
        this.reimbursementList = reimbursementList;
    }

    @Override
    public ReimbursementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reimburse_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReimburseDatum reimburseDatum = reimbursementList.get(position);
        holder.name.setText(reimburseDatum.getNAME());
        holder.reqdate.setText(reimburseDatum.getREQDATE());
        holder.status.setText(reimburseDatum.getCURRSTATUS());
        // The claim text is joined as is, so "1500" is shown as "Rs 1500".
        holder.total_exp.setText("Rs "+reimburseDatum.getTOTALCLAIM());
        // A flag other than "Y" or "N" shows "-", so a recycled row never keeps its earlier
        // value.
        if (TextUtils.isEmpty(reimburseDatum.getAPPROVEFLAG())){
            holder.app_rej.setText("-");
        }else if (reimburseDatum.getAPPROVEFLAG().equalsIgnoreCase("Y")){
            holder.app_rej.setText("Appoved");
        }else if (reimburseDatum.getAPPROVEFLAG().equalsIgnoreCase("N")){
            holder.app_rej.setText("Rejected");
        }else {
            holder.app_rej.setText("-");
        }
        // The status decides the target screen: any non-empty CURRSTATUS opens the read-only
        // details, and an empty one opens the editor.
        holder.cd_cd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(reimburseDatum.getCURRSTATUS())) {
                    Intent intent = new Intent(context, ShowReimbursementDetails.class);
                    intent.putExtra("reqid", reimburseDatum.getREQID());
                    context.startActivity(intent);
                    killActivity();
                }else {
                    holder.edit.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(context, EditReimbursementDetails.class);
                    intent.putExtra("reqid", reimburseDatum.getREQID());
                    context.startActivity(intent);
                    killActivity();
                }
            }
        });
        // The edit icon shows only for records with an empty status. The else branch sets
        // visibility only, leaving the clickable and enabled states as the row last had them.
        if (!TextUtils.isEmpty(reimburseDatum.getCURRSTATUS())){
            holder.edit.setVisibility(View.GONE);
            holder.edit.setClickable(false);
            holder.edit.setEnabled(false);
        }else{
            holder.edit.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Casts the adapter's context to Reimbursement; any other context throws ClassCastException
     * here after the new screen has been started.
     */
    private void killActivity() {
        ((Reimbursement) context).finish();
    }
    @Override
    public int getItemCount() {
        return reimbursementList.size();
    }

    /**
     * Holds the card's views; each view is found once, when the row is inflated, and reused on
     * rebinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cd_cd;
        TextView name,reqdate,status,emp_code,app_rej,total_exp;
        ImageView edit;
        public MyViewHolder(View view) {
            super(view);
            edit = (ImageView) view.findViewById(R.id.edit);
            name = (TextView) view.findViewById(R.id.name);
            reqdate = (TextView) view.findViewById(R.id.req_date);
            status = (TextView) view.findViewById(R.id.status);
            app_rej = (TextView) view.findViewById(R.id.app_rej);
            total_exp = (TextView) view.findViewById(R.id.et_exp);
            cd_cd = (CardView) view.findViewById(R.id.cd);
        }
    }
}
