package com.github.melmenix.android.ui.comment;

import dagger.android.support.DaggerFragment;

/**
 * The text of a comment being written.
 */
public class RawCommentFragment extends DaggerFragment {
}
