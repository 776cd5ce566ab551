/*
 * Reads the saved sign-in state and device details back from the private preferences file that
 * SavePref writes, and gives text values as strings that are never null.
 */
package com.obvilia.food.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads what SavePref wrote. Unsaved text reads as "".
 */
public class ReadPref {
    private final SharedPreferences prefs;

    public ReadPref(Context context) {
        // Must open the same file name as SavePref, or every getter returns its default.
        prefs = context.getSharedPreferences(SavePref.PREFS, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        String value = prefs.getString(key, "");
        // A missing key already gives "" through the default; this check also turns a null result
        // into "", so callers need no null test.
        return value == null ? "" : value;
    }

    public boolean islogin() {
        // False until saveLogin runs, and false again after clearAll.
        return prefs.getBoolean("is_login", false);
    }

    public String getUserId() {
        return get("user_id");
    }

    public String getUserName() {
        return get("user_name");
    }

    public String getPicUrl() {
        return get("pic_url");
    }

    public String getLogInVia() {
        return get("log_in_via");
    }

    public String getAdId() {
        return get("ad_id");
    }

    public String getNetworkIp() {
        return get("network_ip");
    }

    public String getOsVersion() {
        return get("os_version");
    }

    public String getCountryCode() {
        return get("country_code");
    }

    public String getLat() {
        return get("lat");
    }

    public String getLong() {
        return get("long");
    }

    public String getDeviceName() {
        return get("device_name");
    }

    public String getMacAddress() {
        return get("mac_address");
    }
}
