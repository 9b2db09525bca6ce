package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Creates an issue, or edits an issue's title and body.
 */
public class EditIssueActivity extends BaseActivity {
}
