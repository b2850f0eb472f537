package com.mivovo.iris.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mivovo.iris.databinding.CustomToastBinding;

/**
 * Toasts, message and confirmation dialogs, the progress dialog and small input helpers used by
 * every screen.
 */
public class UserInterfaceUtils {

    /**
     * Short toast in the custom_toast layout. Works with any Context, including the application
     * and a service.
     */
    public static void showToast(Context mContext, String message) {
        if (mContext == null) {
            return;
        }
        // The layout is inflated without a parent, so the Toast supplies the layout params for the
        // view it shows.
        CustomToastBinding toastBinding = CustomToastBinding.inflate(LayoutInflater.from(mContext));
        toastBinding.toastMsg.setText(message);
        // This is a custom-view toast. The tests read its text from toast_msg and not from the
        // toast's own text.
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }

    /**
     * Message dialog with an OK button; an empty title shows none. A dialog needs a live
     * activity, so for any other Context (a service, a finishing screen) the message is shown as
     * a toast instead.
     */
    public static void showInfoDialog(Context mContext, String message, String title) {
        showInfoDialog(mContext, message, title, null);
    }

    /** As above; onDismiss, when given, runs once the dialog is closed. */
    public static void showInfoDialog(Context mContext, String message, String title,
                                      DialogInterface.OnDismissListener onDismiss) {
        // Without the toast the message would be lost whenever a service or a closing screen calls
        // this.
        if (!canShowDialog(mContext)) {
            showToast(mContext, message);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Closing through OK, back or an outside tap all end in the dismiss listener, so onDismiss
        // runs in each case.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(onDismiss);
        builder.show();
    }

    /**
     * Yes/No dialog; a null listener just closes the dialog. Nothing is shown without a live
     * activity.
     */
    public static void showConfirmationDialog(Context mContext, String title, String message,
                                              String positiveText, String negativeText,
                                              DialogInterface.OnClickListener onPositive,
                                              DialogInterface.OnClickListener onNegative) {
        // There is no toast fallback here. A question without buttons can't be answered, so
        // neither listener runs.
        if (!canShowDialog(mContext)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositive);
        builder.setNegativeButton(negativeText, onNegative);
        builder.show();
    }

    public static CustomProgress initProgress(Context mContext) {
        return new CustomProgress(mContext);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With nothing focused there is no window token to hide from, so the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void removeErrorEditText(EditText editText) {
        editText.setError(null);
    }

    public static void setErrorAndFocusEditText(EditText editText, String message) {
        editText.setError(message);
        // Focus moves to the field so the error popup appears next to it.
        editText.requestFocus();
    }

    /**
     * Only an Activity itself passes. A ContextThemeWrapper around one returns false, so its
     * dialogs become toasts or are dropped.
     */
    private static boolean canShowDialog(Context mContext) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Showing a dialog on a finishing or destroyed activity fails with a bad window token.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }
}
