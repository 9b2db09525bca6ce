package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Edits an issue filter.
 */
public class EditIssuesFilterActivity extends BaseActivity {
}
