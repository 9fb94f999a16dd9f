/*
 * Sign-up screen that checks three typed fields, tests the connection by resolving a host name,
 * then posts the details to the server through APIClient and, when the server's success flag is
 * "1", moves on to Login. A progress dialog covers the request and is dismissed in both the
 * response and the failure callback. The Login link and a successful sign-up both leave through
 * openLogin, which finishes this screen.
 */
package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up screen for a signed-out user. A registered user goes on to Login.
 */
public class RegLogin extends AppCompatActivity {
    EditText et_name, et_mobile, et_password;
    Button btn_register;
    TextView txt_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_login);
        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_password = findViewById(R.id.et_password);
        btn_register = findViewById(R.id.btn_register);
        txt_login = findViewById(R.id.txt_login);
        // Lifts the thread policy so that the host-name lookup in register, which runs on the main
        // thread from the click handler, is not refused as network work on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String mobile = et_mobile.getText().toString();
                String password = et_password.getText().toString();
                // Any one empty field stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
                    Toast.makeText(RegLogin.this, "Please enter name, mobile and password", Toast.LENGTH_SHORT).show();
                } else {
                    register(name, mobile, password);
                }
            }
        });
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });
    }

    private void register(String name, String mobile, String password) {
        try {
            // The looked-up address is not used; only whether the name resolves decides whether
            // the request goes out.
            InetAddress.getByName("www.stackoverflow.com");
        } catch (UnknownHostException e) {
            Toast.makeText(getApplicationContext(), "Internet not working", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progressDialog = Utilities.showProgressDialog(RegLogin.this, "Registering...");
        // APIClient posts the callbacks to the main looper, so they may touch views and toasts
        // directly.
        APIClient.getInstance().register_data(name, mobile, password).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                progressDialog.dismiss();
                // A non-2xx answer only closes the dialog and shows nothing.
                if (response.isSuccessful()) {
                    SuccessMessage model = response.body();
                    Toast.makeText(RegLogin.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only "1", in any letter case, leads on to Login; any other flag keeps the
                    // user here with the server's message shown.
                    if (model.getSuccess().equalsIgnoreCase("1")) {
                        openLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(RegLogin.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Finishing here means Back on Login does not return to this form.
     */
    private void openLogin() {
        startActivity(new Intent(getApplicationContext(), Login.class));
        finish();
    }
}
