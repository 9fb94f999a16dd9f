/*
 * Signs the user in with a mobile number and password and, if the server reports success, stores
 * that user's profile in the default preferences. A tap on the button checks that both fields are
 * filled, then does a host lookup as a connectivity test, then sends the login call asynchronously
 * behind a progress dialog. Its callback writes the preferences and the local login record, then
 * replaces this screen with DashBoard.
 */
package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.User;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen. On success it stores the user in the default preferences that the other
 * screens read and opens DashBoard.
 */
public class Login extends AppCompatActivity {
    EditText et_mobile, et_password;
    Button btn_login;
    SharedPreferences sharedPreferences;
    /**
     * Local database; on success it receives the mobile number and the full name.
     */
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Login.this);
        db = new DatabaseHelper(getApplicationContext());
        et_mobile = findViewById(R.id.et_mobile);
        et_password = findViewById(R.id.et_password);
        btn_login = findViewById(R.id.btn_login);
        // Allowing everything on the main thread lets login's blocking host lookup run in the
        // click handler without StrictMode's network-on-main-thread error.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = et_mobile.getText().toString();
                String password = et_password.getText().toString();
                // Both fields are checked only for emptiness; a value of spaces passes and goes to
                // the server as it is.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
                    Toast.makeText(Login.this, "Please enter mobile and password", Toast.LENGTH_SHORT).show();
                } else {
                    login(mobile, password);
                }
            }
        });
    }

    /**
     * Only mobile is final because the callback reads it later to store the user id; password is
     * used only to build the call.
     */
    private void login(final String mobile, String password) {
        try {
            // The lookup result is ignored; the call serves only as an online test. If it fails,
            // the screen shows a toast and no request is sent.
            InetAddress.getByName("www.stackoverflow.com");
        } catch (UnknownHostException e) {
            Toast.makeText(getApplicationContext(), "Internet not working", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed in both callback paths, so a success, a server refusal or a
        // network failure each clear it.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(Login.this, "Loading...");
        APIClient.getInstance().login(mobile, password).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                progressDialog.dismiss();
                // A non-2xx reply only closes the dialog; no message is shown.
                if (response.isSuccessful()) {
                    SuccessMessage model = response.body();
                    // Success is the string "1", compared without case; any other value shows the
                    // server's message instead.
                    if (model.getSuccess().equalsIgnoreCase("1")) {
                        // Only the first user in the reply is used for the profile fields.
                        User user = model.getUser().get(0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("loginstat", "yes");
                        // The user code everywhere else is the mobile number.
                        editor.putString("userid", mobile);
                        editor.putString("fname", user.getFIRST_NAME());
                        editor.putString("lname", user.getLAST_NAME());
                        editor.putString("user_design", user.getUSER_DESIGNATION());
                        editor.putString("rc", user.getROLE_CODE());
                        // commit writes before DashBoard starts, so the next screen reads
                        // "loginstat" and the profile values.
                        editor.commit();
                        // The name is stored as first and last name joined by one space.
                        db.insertLogin(mobile, user.getFIRST_NAME() + " " + user.getLAST_NAME());
                        startActivity(new Intent(getApplicationContext(), DashBoard.class));
                        // Finishing removes the sign-in screen, so back from DashBoard does not
                        // return here.
                        finish();
                    } else {
                        Toast.makeText(Login.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // onFailure covers transport errors that happen after the lookup succeeded; it is
                // a different path from the offline toast.
                progressDialog.dismiss();
                Toast.makeText(Login.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
