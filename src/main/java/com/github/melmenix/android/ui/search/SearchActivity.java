package com.github.melmenix.android.ui.search;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Searches repositories and users.
 */
public class SearchActivity extends BaseActivity {
}
