package com.github.melmenix.android.ui.gist;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Shows a gist's file.
 */
public class GistFilesViewActivity extends BaseActivity {
}
