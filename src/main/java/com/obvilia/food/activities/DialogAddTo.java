/*
 * Two-choice dialog fragment: onCreateView inflates the layout and routes both option taps to
 * onClick, which forwards the choice to the SelectedListener and then closes the dialog.
 * setListener must run before the user can tap, because onClick calls the listener directly.
 */
package com.obvilia.food.activities;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvilia.food.R;

/**
 * Offers Favourite and Watch later; a pick is handed to the listener and the dialog closes.
 */
public class DialogAddTo extends DialogFragment implements View.OnClickListener {

    public interface SelectedListener {
        void onFavouritePressed();

        void onwatchLaterPressed();
    }

    private SelectedListener listener;

    public void setListener(SelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_to, container, false);
        view.findViewById(R.id.tv_favourite).setOnClickListener(this);
        view.findViewById(R.id.tv_watch_later).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_favourite) {
            listener.onFavouritePressed();
        } else {
            listener.onwatchLaterPressed();
        }
        // Dismissing after either choice means a pick is reported once and the dialog cannot be
        // tapped again.
        dismiss();
    }
}
