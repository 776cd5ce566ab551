/*
 * Channel search screen: onCreate sets the header from the "category_name" extra, prepares a
 * vertical list, then searches with the "words" extra. searchChannelsApi enqueues the search on
 * the shared Retrofit client. Its callback either fills the list with a ChannelsAdapter, toasts
 * that nothing was found, or toasts the HTTP or connection error. The list field is shared between
 * onCreate and the callback, so onCreate must assign it before the search starts.
 */
package com.obvilia.food.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilia.food.R;
import com.obvilia.food.adapters.ChannelsAdapter;
import com.obvilia.food.models.ChannelsModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the channels found for a category's words, under the category's name.
 */
public class LandingActivity extends AppCompatActivity {
    private RecyclerView channelsRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.text_header)).setText(getIntent().getStringExtra("category_name"));
        channelsRv = findViewById(R.id.list_recycler_view);
        channelsRv.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchChannelsApi(getIntent().getStringExtra("words"));
    }

    public void searchChannelsApi(String words) {
        // create builds a service proxy on each call; only the Retrofit instance itself is shared.
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.searchChannels(words).enqueue(new Callback<ArrayList<ChannelsModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ChannelsModel>> call, Response<ArrayList<ChannelsModel>> response) {
                if (response.isSuccessful()) {
                    // The API answers an empty search with a single row that has no fields, so a
                    // null title on the first row means there are no channels.
                    if (response.body().get(0).getTitle() != null) {
                        // The whole reply and its size go to the adapter, so every returned
                        // channel becomes a row.
                        channelsRv.setAdapter(new ChannelsAdapter(LandingActivity.this, response.body(), response.body().size(), true));
                    } else {
                        Toast.makeText(LandingActivity.this, "No channels found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The parsed error body is only logged; the user sees the HTTP status message
                    // instead.
                    ErrorUtils.parseError(response);
                    Toast.makeText(LandingActivity.this, response.raw().message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ChannelsModel>> call, Throwable t) {
                Toast.makeText(LandingActivity.this, "Please check your internet connections..", Toast.LENGTH_LONG).show();
            }
        });
    }
}
