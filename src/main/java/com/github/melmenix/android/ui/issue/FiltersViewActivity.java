package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.persistence.AccountDataManager;
import com.github.melmenix.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Lists the saved issue filters.
 */
public class FiltersViewActivity extends BaseActivity {

    @Inject
    AccountDataManager cache;
}
