/*
 * Static helpers over one private SharedPreferences file, "AutomateOfflinePrefs", whose keys are
 * request timestamps and whose values are stored request JSON. Each method reopens the file from
 * the given context, and a null context makes it do nothing or return a default: "" for a value,
 * null for the key set and 0 for the count.
 */
package com.mivovo.iris.offline;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class OfflinePrefs {

    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static void addPrefOffline(Context mContext, String key, String value) {
        if (mContext != null) {
            pref = mContext.getSharedPreferences("AutomateOfflinePrefs", Context.MODE_PRIVATE);
            editor = pref.edit();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static String getPrefOffline(Context mContext, String key) {
        String mValue = "";
        if (mContext != null) {
            pref = mContext.getSharedPreferences("AutomateOfflinePrefs", Context.MODE_PRIVATE);
            mValue = pref.getString(key, "");
        }
        return mValue;
    }

    public static Set<String> getKeysOffline(Context mContext) {
        Set<String> keys = null;
        if (mContext != null) {
            pref = mContext.getSharedPreferences("AutomateOfflinePrefs", Context.MODE_PRIVATE);
            // The set comes from getAll, which must not be modified, so callers only read it.
            keys = pref.getAll().keySet();
        }
        return keys;
    }

    public static void removePrefOffline(Context mContext, String key) {
        if (mContext != null) {
            pref = mContext.getSharedPreferences("AutomateOfflinePrefs", Context.MODE_PRIVATE);
            editor = pref.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static Integer getTotalOfflineRequests(Context mContext) {
        int total = 0;
        if (mContext != null) {
            pref = mContext.getSharedPreferences("AutomateOfflinePrefs", Context.MODE_PRIVATE);
            // The count includes every key in the file, because every entry is one queued request.
            total = pref.getAll().size();
        }

        return total;
    }
}
