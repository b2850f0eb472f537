/*
 * Provides the shared base for the app's screens. On every resume it checks the stored "RCF" flag
 * and, when the flag is set, calls the subclass's reloadOnConnectionFailure and clears the flag.
 * It also turns a Volley request error into a toast, or into an info dialog when the error is not
 * recognised. Subclasses implement the reload hook and pass their errors to handleErrors from
 * their result callbacks.
 */
package com.mivovo.iris.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only after the hook returns, so each time it is set the hook runs
        // once, on the next resume of whichever screen is in front.
        if (SharedPreferencesHelper.getPrefBoolean(getApplicationContext(), "RCF")) {
            reloadOnConnectionFailure();
            SharedPreferencesHelper.addPref(getApplicationContext(), "RCF", false);
        }
    }

    public abstract void reloadOnConnectionFailure();

    /**
     * Branches are tested top to bottom and only the first match shows a message, so their order
     * decides the category. Volley declares NoConnectionError as a subclass of NetworkError, so
     * its branch must come before the NetworkError branch or it would never be reached.
     */
    protected void handleErrors(VolleyError volleyError) {

        // Any exception thrown while classifying or showing the message is caught and printed,
        // including the one from a null volleyError, so the calling callback never sees it.
        try {
            // The class is compared exactly, so only a cause that is UnknownHostException itself
            // takes this branch, not a subclass.
            if (volleyError.getCause() != null && volleyError.getCause().getClass() == UnknownHostException.class) {
                Toast.makeText(this, getString(R.string.timeout_error_msg), Toast.LENGTH_SHORT).show();
            } else if (volleyError instanceof ServerError || volleyError.getCause() instanceof ServerError) {

                Toast.makeText(this, "Server is not responding.", Toast.LENGTH_SHORT).show();

            } else if (volleyError.getCause() instanceof OutOfMemoryError) {
                Toast.makeText(this, "Out Of Memory Error.", Toast.LENGTH_SHORT).show();
            } else if (volleyError.getCause() instanceof MalformedURLException) {
                Toast.makeText(this, "Bad Request.", Toast.LENGTH_SHORT).show();
            } else if (volleyError instanceof ParseError || volleyError.getCause() instanceof IllegalStateException
                    || volleyError.getCause() instanceof JSONException || volleyError.getCause() instanceof XmlPullParserException) {
                Toast.makeText(this, "Parse Error (because of invalid json or xml).", Toast.LENGTH_SHORT).show();
            } else if (volleyError instanceof AuthFailureError) {
                Toast.makeText(this, "server couldn't find the authenticated request.", Toast.LENGTH_SHORT).show();
            } else if (volleyError instanceof NoConnectionError) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (cm != null) {
                    activeNetwork = cm.getActiveNetworkInfo();
                }
                // With an active network the device itself is online, so the failure is reported
                // as a server-side one. A missing ConnectivityManager or no active network gives
                // the device message.
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    Toast.makeText(this, "Server is not connected to internet.", Toast.LENGTH_SHORT).show();
                } else {
                    // Your device is not connected to the internet.
                    Toast.makeText(this, "Your device is not connected to internet.", Toast.LENGTH_SHORT).show();
                }
            } else if (volleyError instanceof NetworkError || volleyError.getCause() instanceof ConnectException
                    || (volleyError.getCause() != null && volleyError.getCause().getMessage() != null
                    && volleyError.getCause().getMessage().contains("connection"))) {
                // A cause whose message contains the lowercase word "connection" lands here even
                // if it is a timeout. A ConnectException cause also lands here, ahead of the
                // SocketException test below, since ConnectException extends SocketException.
                Toast.makeText(this, "Your device is not connected to internet or slow connection", Toast.LENGTH_SHORT).show();
            } else if (volleyError instanceof TimeoutError || volleyError.getCause() instanceof SocketTimeoutException
                    || volleyError.getCause() instanceof SocketException) {
                Toast.makeText(this, "Connection Time Out. Please try again", Toast.LENGTH_SHORT).show();
            } else {
                // Anything unmatched, such as a plain VolleyError with no recognised cause, is
                // shown in a dialog with the error's own message and the error string as its
                // title.
                UserInterfaceUtils.showInfoDialog(this, volleyError.getMessage(),
                        getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
