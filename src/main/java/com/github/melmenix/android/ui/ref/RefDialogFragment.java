package com.github.melmenix.android.ui.ref;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * A dialog that picks a branch or tag.
 */
public class RefDialogFragment extends DialogFragmentHelper {
}
