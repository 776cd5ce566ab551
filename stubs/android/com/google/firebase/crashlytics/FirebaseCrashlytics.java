package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, a crash-report service that can't be had here: the app only
 * asks for its instance, and nothing is reported.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Returns an instance with no setup, unlike the library, whose getInstance needs the default
     * FirebaseApp initialized and throws otherwise.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
