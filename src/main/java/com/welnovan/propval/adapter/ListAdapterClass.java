/*
 * Fills a dialog list with one checkbox row for each entry of al and collects the ticked entries
 * in al1. The OK view joins al1 with commas into the given EditText, clears its error and
 * dismisses the dialog.
 */
package com.welnovan.propval.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welnovan.propval.R;

import java.util.ArrayList;

public class ListAdapterClass extends ArrayAdapter {
    ArrayList al1;
    TextView ok;
    Dialog dialog;
    EditText editText;
    private final Activity context;
    ArrayList al;

    public ListAdapterClass(Activity context, ArrayList al, EditText editText, TextView ok, Dialog dialog) {
        super(context, R.layout.textcheck, al);
        this.context = context;
        this.al = al;
        this.editText = editText;
        this.ok = ok;
        this.dialog = dialog;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // al1 is a field created on the first getView call and kept for later rows, so
        // selections persist until OK reads them.
        if (al1 == null) {
            al1 = new ArrayList<>();
        }
        // A new row is inflated on every call with convertView unused, so a rebuilt row's checkbox
        // starts unticked even if al1 still holds its entry.
        View rowView = inflater.inflate(R.layout.textcheck, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        CheckBox checkBox = (CheckBox) rowView
                .findViewById(R.id.checkbox);
        txtTitle.setText((CharSequence) al.get(position).toString());
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    // The row text equals al.get(position).toString(), so this check stops a value
                    // from being added twice.
                    if (!al1.contains(txtTitle.getText().toString())) {
                        al1.add(al.get(position).toString());
                        System.out.println("BrightcoEDITText" + al1);
                    }

                } else {
                    if (al1.size() > 0) {
                        al1.remove(al.get(position).toString());
                        System.out.println("BrightcoEDITText" + al1);
                    }

                }
            }
        });

        // Set again on each getView call and each time replaces the last; every version reads the
        // same al1.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "";
                // Names are joined in tick order, so ["A","B","C"] gives "A,B,C", and an empty al1
                // gives "", which clears the field.
                for (int i = 0; i < al1.size(); i++) {

                    if (i == 0) {
                        text = al1.get(i).toString();
                    } else {
                        text = text + "," + al1.get(i).toString();
                    }
                }


                editText.setText(text);
                editText.setError(null);
                System.out.println("BrightcoEDITText1" + al1 + text);
                dialog.dismiss();

            }
        });

        return rowView;

    }
}
