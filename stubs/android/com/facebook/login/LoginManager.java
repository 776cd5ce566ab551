package com.facebook.login;

/**
 * Stand-in for Facebook's LoginManager, a sign-in service that can't be had here: log-out ends a
 * session that this stand-in never opens, so it has nothing to do.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, unlike the Facebook SDK, whose logOut clears the current access token and
     * profile.
     */
    public void logOut() {
    }
}
