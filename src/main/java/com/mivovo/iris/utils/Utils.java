package com.mivovo.iris.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.mivovo.iris.R;
import com.mivovo.iris.databinding.LayoutSnackbarBinding;

/**
 * Shared view helpers.
 */
public class Utils {

    /**
     * Shows the "no connection" message as a snackbar in the layout_snackbar card, on the screen
     * that holds the given view.
     */
    public static void showDialogNoConnectionToast(View view, Context mContext) {
        // The empty text never shows, because the default children are hidden below.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
        // The card draws its own background; the snackbar's default content stays hidden.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        snackbarLayout.setPadding(0, 0, 0, 0);
        // This hides the snackbar's own text and action. The card added afterwards is not in this
        // loop, so it stays visible.
        for (int i = 0; i < snackbarLayout.getChildCount(); i++) {
            snackbarLayout.getChildAt(i).setVisibility(View.GONE);
        }
        // The snackbar is given as parent so the card gets fitting layout params. It is attached
        // by addView below.
        LayoutSnackbarBinding snackbarBinding = LayoutSnackbarBinding.inflate(LayoutInflater.from(mContext),
                snackbarLayout, false);
        snackbarBinding.snackBarText.setText(R.string.no_connection);
        snackbarLayout.addView(snackbarBinding.getRoot());
        snackbar.show();
    }
}
