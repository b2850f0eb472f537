package com.mivovo.iris.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.mivovo.iris.databinding.CustomProgressBinding;

import java.util.HashSet;
import java.util.Set;

/**
 * One progress dialog (layout custom_progress) shared by every request of a screen. Each request
 * shows it under its own tag; the dialog stays up while at least one tag is active and closes when
 * the last one is dismissed. Showing an active tag again, or dismissing one that is not active,
 * changes nothing. Obtained through UserInterfaceUtils.initProgress.
 */
public class CustomProgress {

    private final Context mContext;
    private final Set<String> activeTags = new HashSet<>();
    private Dialog mDialog;

    CustomProgress(Context context) {
        this.mContext = context;
    }

    public void showDialog(String tag) {
        // Recorded even when no window can be shown, so that the matching dismissDialog still
        // balances it.
        activeTags.add(tag);
        if (!canUseWindow()) {
            return;
        }
        // Built once on the first show and reused afterwards. This is reached only with an
        // Activity context.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(CustomProgressBinding.inflate(LayoutInflater.from(mContext)).getRoot());
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Not cancelable, so the back key cannot close it. Only dismissDialog does.
            mDialog.setCancelable(false);
        }
        // Stops a second tag from calling show() on a dialog that is already visible.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog(String tag) {
        activeTags.remove(tag);
        // Two requests sharing one tag count as one entry. The first dismiss of that tag can close
        // the dialog.
        if (activeTags.isEmpty() && mDialog != null && mDialog.isShowing()) {
            // Once the activity is destroyed its windows are already gone.
            if (!(mContext instanceof Activity) || !((Activity) mContext).isDestroyed()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Only an Activity that is neither finishing nor destroyed can host the dialog. Any other
     * Context never shows it.
     */
    private boolean canUseWindow() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }
}
