/*
 * Base for fragments that reload after a connection failure and that turn Volley errors into user
 * messages. A subclass that could not load sets the "RCF" boolean preference; onResume then calls
 * its reloadOnConnectionFailure and clears the flag. handleErrors picks a toast by testing the
 * error's class and cause in a fixed order and falls back to an info dialog showing the error
 * message.
 */
package com.mivovo.iris.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // The flag is stored in shared preferences rather than in the fragment, so whichever
        // BaseFragment subclass resumes next reads it.
        boolean rcf = SharedPreferencesHelper.getPrefBoolean(getActivity(), "RCF");
        if (rcf) {
            reloadOnConnectionFailure();
            // Cleared only after the reload call has been made, so one set flag triggers one
            // reload.
            SharedPreferencesHelper.addPref(getActivity(), "RCF", false);
        }
    }

    /**
     * Subclasses put their reload logic here; it runs only from onResume and only while "RCF" is
     * true.
     */
    protected abstract void reloadOnConnectionFailure();

    /**
     * The first matching branch wins: a NoConnectionError whose cause is UnknownHostException
     * shows the timeout text from the first branch, not the connectivity messages further down.
     */
    protected void handleErrors(VolleyError error) {
        // Any exception thrown while showing a message, such as requireContext failing on a
        // detached fragment, is caught and only its stack trace printed.
        try {
            if (error.getCause() instanceof UnknownHostException) {
                Toast.makeText(requireContext(), getString(R.string.timeout_error_msg), Toast.LENGTH_SHORT).show();
            } else if ((error instanceof ServerError || error.getCause() instanceof ServerError)) {
                Toast.makeText(requireContext(), "Server is not responding.", Toast.LENGTH_SHORT).show();
            } else if (error.getCause() instanceof OutOfMemoryError) {
                Toast.makeText(requireContext(), "Out Of Memory Error.", Toast.LENGTH_SHORT).show();
            } else if (error.getCause() instanceof MalformedURLException) {
                Toast.makeText(requireContext(), "Bad Request.", Toast.LENGTH_SHORT).show();
            } else if (error instanceof ParseError || error.getCause() instanceof IllegalStateException
                    || error.getCause() instanceof JSONException
                    || error.getCause() instanceof XmlPullParserException) {
                Toast.makeText(requireContext(), "Parse Error (because of invalid json or xml).", Toast.LENGTH_SHORT).show();
            } else if (error instanceof AuthFailureError) {
                Toast.makeText(requireContext(), "server couldn't find the authenticated request.", Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                // For NoConnectionError the device's own connectivity chooses the text: with an
                // active or connecting network the server is blamed, otherwise the device.
                ConnectivityManager conMan =
                        (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = null;
                if (conMan != null) {
                    netInfo = conMan.getActiveNetworkInfo();
                }

                // With a network the server side is blamed, as in BaseActivity.
                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    Toast.makeText(requireContext(), "Server is not connected to internet.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Your device is not connected to internet.", Toast.LENGTH_SHORT).show();
                }
            } else if (error instanceof NetworkError || error.getCause() instanceof ConnectException) {
                Toast.makeText(requireContext(), "Your device is not connected to internet or slow connection", Toast.LENGTH_SHORT).show();
            } else if (error instanceof TimeoutError || error.getCause() instanceof SocketTimeoutException
                    || error.getCause() instanceof ConnectTimeoutException
                    || error.getCause() instanceof SocketException) {
                Toast.makeText(requireContext(), "Connection Time Out. Please try again", Toast.LENGTH_SHORT).show();
            } else {
                // Any unmatched error is shown in a dialog with its own message and the generic
                // error title.
                UserInterfaceUtils.showInfoDialog(requireContext(), error.getMessage(), getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
