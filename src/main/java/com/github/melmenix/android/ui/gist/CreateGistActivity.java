package com.github.melmenix.android.ui.gist;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Creates a gist.
 */
public class CreateGistActivity extends BaseActivity {
}
