/*
 * Gson-filled category row holding an id and a display name, with no setters.
 */
package com.obvilia.food.models;

/**
 * One category of the categories grid.
 */
public class CategoriesModel {
    private String uid, name;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
