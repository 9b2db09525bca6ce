package com.github.melmenix.android.ui.commit;

import dagger.android.support.DaggerFragment;

/**
 * A commit's files and their changes.
 */
public class CommitDiffListFragment extends DaggerFragment {
}
