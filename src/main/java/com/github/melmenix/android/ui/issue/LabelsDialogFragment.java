package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * A dialog that picks an issue's labels.
 */
public class LabelsDialogFragment extends DialogFragmentHelper {
}
