/*
 * Gson-filled reply row; LoginActivity treats a null or empty error as success and checks for the
 * codes 301 and 304.
 */
package com.obvilia.food.models;

/**
 * The API's reply to a register, favourite or watch-later PUT: an error code (none on success)
 * and, for a register, the user's id.
 */
public class RegisterModel {
    private String error, uid;

    public String getError() {
        return error;
    }

    public String getUid() {
        return uid;
    }
}
