/*
 * Stores the ad id and the sign-in details in a private preferences file, with each save applied
 * in the background, and wipes them all on sign-out.
 */
package com.obvilia.food.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes the app's saved state: the advertising id and the signed-in user.
 */
public class SavePref {
    static final String PREFS = "food_prefs";
    /**
     * One editor is reused for every save; apply updates the in-memory values at once and writes
     * them to disk later.
     */
    private final SharedPreferences.Editor editor;

    public SavePref(Context context) {
        editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
    }

    public void saveAdId(String adId) {
        editor.putString("ad_id", adId).apply();
    }

    /**
     * Saves a sign-in: the login flag, the user's id, name and picture URL, and how the user
     * signed in.
     */
    public void saveLogin(String userId, String userName, String picUrl, String logInVia) {
        // All five values go in one apply, so a reader never sees the flag without the user.
        editor.putBoolean("is_login", true)
                .putString("user_id", userId)
                .putString("user_name", userName)
                .putString("pic_url", picUrl)
                .putString("log_in_via", logInVia)
                .apply();
    }

    /**
     * Removes the ad id too, not just the login, and islogin then reads false.
     */
    public void clearAll() {
        editor.clear().apply();
    }
}
