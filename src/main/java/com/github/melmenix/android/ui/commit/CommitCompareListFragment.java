package com.github.melmenix.android.ui.commit;

import dagger.android.support.DaggerFragment;

/**
 * The commits and files between two references.
 */
public class CommitCompareListFragment extends DaggerFragment {
}
