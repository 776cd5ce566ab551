/*
 * Abstract screen base that only declares three setup hooks; nothing here calls them, so each
 * subclass must invoke them itself.
 */
package com.obvilia.food.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that finds its views, reads its data, then wires its listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initViews();

    public abstract void initData();

    public abstract void setListener();
}
