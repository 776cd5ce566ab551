/*
 * Categories screen: onCreate sets up a two-column grid and one click handler for the back button
 * and both info links, then loads the categories. categoriesApi fills the grid with a
 * CategoriesAdapter on success, or toasts the HTTP or connection error. onClick finishes on back;
 * either link opens WebViewActivity with a "view" tag and the matching URL string resource.
 */
package com.obvilia.food.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilia.food.R;
import com.obvilia.food.adapters.CategoriesAdapter;
import com.obvilia.food.models.CategoriesModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The categories grid, with "About Us" and "Terms and Conditions" below it.
 */
public class RightDrawerActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView categoriesRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_right_drawer);
        ((TextView) findViewById(R.id.text_header)).setText("Categories");
        categoriesRv = findViewById(R.id.list_recycler_view);
        categoriesRv.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.tv_about_us).setOnClickListener(this);
        findViewById(R.id.tv_TnC).setOnClickListener(this);
        categoriesApi();
    }

    public void categoriesApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.getCategories().enqueue(new Callback<ArrayList<CategoriesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoriesModel>> call, Response<ArrayList<CategoriesModel>> response) {
                if (response.isSuccessful()) {
                    // Unlike the search and playlist screens, no empty-row check is made here; the
                    // whole body and its size go straight to the adapter.
                    categoriesRv.setAdapter(new CategoriesAdapter("6ff76485-07dd-11e2-855b-7071bccc85ac",
                            RightDrawerActivity.this, response.body(), response.body().size()));
                } else {
                    ErrorUtils.parseError(response);
                    Toast.makeText(RightDrawerActivity.this, response.raw().message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<CategoriesModel>> call, Throwable t) {
                Toast.makeText(RightDrawerActivity.this, "Please check your internet connections..", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else {
            // Only three views share this listener, so anything that is neither back nor About Us
            // is the terms link.
            boolean aboutUs = view.getId() == R.id.tv_about_us;
            Intent intent = new Intent(this, WebViewActivity.class);
            // The "view" extra carries the tapped view's id name as text; tapping About Us sends
            // "tv_about_us" together with the about_us_url string.
            intent.putExtra("view", aboutUs ? "tv_about_us" : "tv_TnC");
            intent.putExtra("url", getString(aboutUs ? R.string.about_us_url : R.string.tnc_url));
            startActivity(intent);
        }
    }
}
