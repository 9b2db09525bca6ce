package com.github.melmenix.android.ui;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * A dialog that picks one of several choices.
 */
public class SingleChoiceDialogFragment extends DialogFragmentHelper {
}
