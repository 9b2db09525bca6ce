package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * A dialog that picks an issue's milestone.
 */
public class MilestoneDialogFragment extends DialogFragmentHelper {
}
