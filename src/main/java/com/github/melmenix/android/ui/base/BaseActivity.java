package com.github.melmenix.android.ui.base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The base of the app's activities, which Dagger injects when they are created.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
