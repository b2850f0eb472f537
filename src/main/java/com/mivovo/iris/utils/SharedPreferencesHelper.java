package com.mivovo.iris.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the app's private preferences file, "IRISprefs" (Constants.SHARED_PREF_NAME). A missing
 * String reads as "", a missing boolean as false and a missing int as 0; a null Context makes every
 * write a no-op and every read return that default.
 */
public class SharedPreferencesHelper {

    /**
     * This must stay equal to Constants.SHARED_PREF_NAME. Code going through that constant sees
     * these values only while both agree.
     */
    private static final String PREF_NAME = "IRISprefs";

    private static SharedPreferences getPrefs(Context mContext) {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void addPref(Context mContext, String key, String value) {
        if (mContext != null) {
            // apply() writes to disk in the background. A read straight after still sees the new
            // value from memory.
            getPrefs(mContext).edit().putString(key, value).apply();
        }
    }

    public static void addPref(Context mContext, String key, boolean value) {
        if (mContext != null) {
            getPrefs(mContext).edit().putBoolean(key, value).apply();
        }
    }

    public static void addPref(Context mContext, String key, int value) {
        if (mContext != null) {
            getPrefs(mContext).edit().putInt(key, value).apply();
        }
    }

    /**
     * A stored empty string and a missing key read alike.
     */
    public static String getPref(Context mContext, String key) {
        String mValue = "";
        if (mContext != null) {
            mValue = getPrefs(mContext).getString(key, "");
        }
        return mValue;
    }

    /**
     * A stored false and a missing key read alike.
     */
    public static boolean getPrefBoolean(Context mContext, String key) {
        boolean mValue = false;
        if (mContext != null) {
            mValue = getPrefs(mContext).getBoolean(key, false);
        }
        return mValue;
    }

    /**
     * A stored 0 and a missing key read alike.
     */
    public static int getPrefInt(Context mContext, String key) {
        int mValue = 0;
        if (mContext != null) {
            mValue = getPrefs(mContext).getInt(key, 0);
        }
        return mValue;
    }

    /**
     * Empties "IRISprefs" only; the offline request store and the alarm ids live in other files.
     * A value added after this call is kept, since edits are applied in order.
     */
    public static void clearAll(Context mContext) {
        if (mContext != null) {
            // Clearing and then adding a value keeps that value, because edits apply in the order
            // they are made.
            getPrefs(mContext).edit().clear().apply();
        }
    }
}
