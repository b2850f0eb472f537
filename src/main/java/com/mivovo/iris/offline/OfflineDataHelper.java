/*
 * Keeps attendance requests made without a usable connection and replays them to the server later.
 * addRequest writes each request to OfflinePrefs under a timestamp key, as JSON that maps the
 * RequestAPI name to the JSON of its parameters. syncToServer, or syncToServerToRefletUI without a
 * network check, decodes every stored entry and sends it through a WebServiceCaller. Each reply
 * adds to a success or failure counter, and afterSyncCompleted acts once the counters add up to
 * the number of entries read. Successful entries are removed from storage, and two optional
 * listeners learn of the outcome.
 */
package com.mivovo.iris.offline;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.android.volley.VolleyError;
import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.fragments.IOffline;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineDataHelper {

    private WebServiceCaller mWebService;
    private Context mContext;
    IOffline offline;

    /**
     * Reset at the start of each sync pass and compared in afterSyncCompleted. A pass is finished
     * when counterSuccess + counterFail equals totalRequests.
     */
    private Integer counterSuccess = 0, counterFail = 0, totalRequests = 0;

    private ProgressDialog progressDialog;

    public interface IOfflineDataHelper {
        void notifyOfflineRequestsCount();
    }

    /**
     * Told whenever a pass finishes, whatever its outcome. The IOffline field `offline` is told
     * only of full success or of having no network.
     */
    private IOfflineDataHelper iOffline;


    /**
     * Interface callback
     */
    private IVolleyResult mResultCallback = null;

    /**
     * Errors for this request type are not counted as sync failures in notifyError.
     */
    private final String API_SyncFISOfflineData = "SyncFISOfflineData";

    /**
     * constructor
     *
     * @param mContext
     */
    public OfflineDataHelper(Context mContext) {
        this.mContext = mContext;
        // The callback must exist before WebServiceCaller is built, because the caller takes
        // mResultCallback as it stands at that moment.
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, this.mContext);
    }

    public OfflineDataHelper(Context mContext, IOfflineDataHelper iOffline) {
        // Both listener constructors chain here first, so the callback and caller are ready before
        // the listener is stored.
        this(mContext);
        this.iOffline = iOffline;
    }

    public OfflineDataHelper(Context mContext, IOffline iOffline) {
        this(mContext);
        this.offline = iOffline;
    }

    public boolean allowOfflineSaving(){

        // True unless the stored count equals MAX_OFFLINE_REQUESTS exactly. With a limit of 5,
        // four entries return true and five return false.
        return getTotalOfflineRequests() != Constants.MAX_OFFLINE_REQUESTS;
    }

    public void addRequest(RequestAPI api, HashMap<String, Object> params) {

        HashMap<String, String> map = new HashMap<>();
        Gson gson = new GsonBuilder().create();

        // The parameters are serialised to a string first, so the stored value nests one JSON
        // string inside another. For example, {"lat":12.5} becomes
        // {"SaveDailyAttendance_IN":"{\"lat\":12.5}"}.
        map.put(api.name(), gson.toJson(params));
        // The current timestamp is the key, and putString replaces any entry already saved under
        // the same key.
        OfflinePrefs.addPrefOffline(mContext, DateTimeUtils.getCurrentTimeStamp(), gson.toJson(map));

        UserInterfaceUtils.showToast(mContext, "Attendance saved locally due to poor or no Internet connection");
    }

    public Integer getTotalOfflineRequests() {
        return OfflinePrefs.getTotalOfflineRequests(mContext);
    }



    public void syncToServer() {

        if (NetworkUtil.isNetworkAvailable(mContext)) {

            Set<String> offlineKeySet = OfflinePrefs.getKeysOffline(mContext);
            // The total is taken before any request is sent, so replies are counted against the
            // entries present at this point.
            totalRequests = offlineKeySet.size();
            counterSuccess = 0;
            counterFail = 0;

            for (String offlineKey : offlineKeySet) {
                String offlineValue = OfflinePrefs.getPrefOffline(mContext, offlineKey);

                //OFFLINE DATA VALUE
                HashMap<String, Object> mapOfflineValue = getHashmapFromString(offlineValue);

                //KEY
                String myKey = mapOfflineValue.keySet().iterator().next();

                //VALUE
                HashMap<String, Object> mapValue = getHashmapFromString(String.valueOf(mapOfflineValue.values().iterator().next()));


                // The storage key is passed as the request type, and the success callback removes
                // the entry stored under that type.
                sendAppropriateRequest(myKey, offlineKey, mapValue);
            }

        } else {
            UserInterfaceUtils.showToast(mContext, mContext.getString(R.string.no_connection));
            if(offline!=null)
                offline.failedBgSync();
        }
    }

    /**
     * Same pass as syncToServer but with no network check, so no toast appears and failedBgSync is
     * not called.
     */
    public void syncToServerToRefletUI() {
        Set<String> offlineKeySet = OfflinePrefs.getKeysOffline(mContext);
        totalRequests = offlineKeySet.size();
        counterSuccess = 0;
        counterFail = 0;

        for (String offlineKey : offlineKeySet) {
            String offlineValue = OfflinePrefs.getPrefOffline(mContext, offlineKey);

            //OFFLINE DATA VALUE
            HashMap<String, Object> mapOfflineValue = getHashmapFromString(offlineValue);

            //KEY
            String myKey = mapOfflineValue.keySet().iterator().next();

            //VALUE
            HashMap<String, Object> mapValue = getHashmapFromString(String.valueOf(mapOfflineValue.values().iterator().next()));

            sendAppropriateRequest(myKey, offlineKey, mapValue);
        }
    }

    /**
     * Only the two attendance types are sent. An entry of any other type sends nothing.
     */
    private void sendAppropriateRequest(String requestType, String offlineKey, HashMap<String, Object> mapValue) {
        if (requestType.equals(RequestAPI.SaveDailyAttendance_IN.name())
                || requestType.equals(RequestAPI.SaveDailyAttendance_OUT.name())) {
            mWebService.sendAttendanceJsonRequest(offlineKey, mapValue);
        }
    }

    /**
     * Flattens one level of JSON into a map whose values are all strings, because getString turns
     * numbers to text, so 12.5 becomes "12.5". Malformed input is logged and an empty map is
     * returned.
     */
    private HashMap<String, Object> getHashmapFromString(String str) {
        HashMap<String, Object> jsonStringToHashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = jsonObject.getString(key);
                jsonStringToHashMap.put(key, value);
            }
        } catch (JSONException e) {
            Log.e("jsonError_paramsFail ", e.getMessage());
        }

        return jsonStringToHashMap;
    }

    private void afterSyncCompleted() {
        Log.d("OFFLINE_SYNC", "OFFLINE_SYNC -" + counterSuccess + " " + counterFail + " ");
        if ((counterSuccess + counterFail) == totalRequests) {

            if(iOffline !=null)
                iOffline.notifyOfflineRequestsCount();

            // With no failures, every successful entry has been removed from storage, so listeners
            // should refresh their views for a count of zero.
            if (counterFail == 0) {

                //Success
                //!!!important-Prefs will be empty and offline Count will be 0 now, so change your views also
                Log.d("OFFLINE_SYNC", "counterFail -" + counterFail);
                if(offline!=null)
                    offline.offline();

                UserInterfaceUtils.showToast(mContext, "Attendance Data sync successfully");
            } else {

                //Failed
                UserInterfaceUtils.showInfoDialog(mContext, "Attendance Data sync failed due to poor internet connection.\nPlease try again!", "");
            }
        }
    }

    /**
     * method call for getting the response for the APIs
     */
    private void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                Gson gson = new GsonBuilder().create();
                GsonResponse res = gson.fromJson(
                        response, GsonResponse.class);

                String status = res.getResponse().getType();
                if (status.equalsIgnoreCase("SUCCESS")) {

                    // Only a SUCCESS reply removes the stored entry, so failed entries stay for
                    // the next sync.
                    OfflinePrefs.removePrefOffline(mContext, requestType);

                    counterSuccess++;
                    afterSyncCompleted();
                    Log.d("OFFLINE_SYNC", requestType + " success");
                } else {

                    counterFail++;
                    afterSyncCompleted();
                    Log.d("OFFLINE_SYNC", requestType + " failed 211");
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                Log.d("OFFLINE_SYNC",error.getLocalizedMessage()+" "+error.networkResponse);

                // Failures of other request types are counted, so the pass can still reach its
                // total when requests fail.
                if (!requestType.equalsIgnoreCase(API_SyncFISOfflineData)) {

                    counterFail++;
                    afterSyncCompleted();
                    Log.d("OFFLINE_SYNC", requestType + " failed 221");
                }

            }
        };
    }

    /**
     * The confirmation's Yes button starts a full syncToServer, network check included.
     */
    private DialogInterface.OnClickListener syncOfflineData = (dialog, which) -> syncToServer();

    public void askToSync() {

        if (getTotalOfflineRequests() > 0) {

            // Asks only when there is something to sync. The No button has no listener, so the
            // entries stay stored.
            UserInterfaceUtils.showConfirmationDialog(mContext,
                    "Sync",
                    String.format(Locale.ENGLISH, "%s %d %s",
                            "You have",
                            getTotalOfflineRequests(),
                            "offline requests. Proceed to sync to server?"),
                    mContext.getString(R.string.btn_yes),
                    mContext.getString(R.string.btn_no),
                    syncOfflineData, null);
        }
    }
}
