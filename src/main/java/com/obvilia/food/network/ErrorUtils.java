/*
 * Turns a failed response's error body into text, logs it under the ErrorUtils tag with the status
 * code, and returns it.
 */
package com.obvilia.food.network;

import android.util.Log;

import java.io.IOException;

import retrofit2.Response;

/**
 * Reads the error body of a failed API reply and logs it with the HTTP status.
 */
public class ErrorUtils {

    public static String parseError(Response<?> response) {
        String error = "";
        try {
            if (response.errorBody() != null) {
                // string() consumes the body, so it can be read only once per response.
                error = response.errorBody().string();
            }
        } catch (IOException e) {
            // If reading fails, the exception message is logged and returned in place of the body.
            error = e.getMessage();
        }
        Log.e("ErrorUtils", response.code() + " " + error);
        return error;
    }
}
