/*
 * Email sign-in screen: the sign-in button sends the trimmed name and email, wrapped as a
 * one-element JSON array, through the PUT client's register call. On a reply with no error code,
 * the returned uid and the name are saved through SavePref and the screen finishes. Codes 301 and
 * 304 only raise a toast, and HTTP or connection failures are toasted too.
 */
package com.obvilia.food.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvilia.food.R;
import com.obvilia.food.models.RegisterModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClientPut;
import com.obvilia.food.sharedPref.SavePref;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in by registering name and email with the API, saves the user and finishes.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText nameText, emailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        nameText = findViewById(R.id.et_name);
        emailText = findViewById(R.id.et_email);
        findViewById(R.id.btn_sign_in).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The name is final because the callback saves it after the reply arrives, long after this
        // method returns.
        final String name = nameText.getText().toString().trim();
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("email", emailText.getText().toString().trim());
        // Marks the account as an email sign-in; the same value is passed again to saveLogin
        // below.
        user.addProperty("loginvia", "email");
        JsonArray jsonArray = new JsonArray();
        // The register endpoint takes a JSON array, so the single user object is wrapped as
        // [{name, email, loginvia}].
        jsonArray.add(user);

        ApiInterface apiInterface = RetrofitClientPut.retrofit.create(ApiInterface.class);
        apiInterface.register(jsonArray).enqueue(new Callback<List<RegisterModel>>() {
            @Override
            public void onResponse(Call<List<RegisterModel>> call, Response<List<RegisterModel>> response) {
                if (response.isSuccessful()) {
                    // Only the first reply row is read, matching the single user that was sent.
                    RegisterModel reply = response.body().get(0);
                    // A null or empty error code counts as success.
                    if (reply.getError() == null || reply.getError().isEmpty()) {
                        // The third argument is saved as an empty string, and the fourth records
                        // the login method.
                        new SavePref(LoginActivity.this).saveLogin(reply.getUid(), name, "", "email");
                        finish();
                    } else if (reply.getError().equals("301")) {
                        Toast.makeText(LoginActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (reply.getError().equals("304")) {
                        // Any other error code matches none of these branches, so the screen stays
                        // open with no message.
                        Toast.makeText(LoginActivity.this, "Parameter Missing", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ErrorUtils.parseError(response);
                    Toast.makeText(LoginActivity.this, response.raw().message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<RegisterModel>> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "Please check your internet connections..", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
