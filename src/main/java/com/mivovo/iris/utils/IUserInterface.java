package com.mivovo.iris.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Told when a custom dialog is on screen, with the dialog and its inflated view, so the
 * implementer can wire the dialog's own buttons.
 */
public interface IUserInterface {
    /**
     * The dialog itself is passed so the implementer's buttons can dismiss it.
     */
    void onDialogShown(AlertDialog dialog, View dialogView, int status);
}
