package com.github.melmenix.android.ui.repo;

import dagger.android.support.DaggerFragment;

/**
 * A repository's readme.
 */
public class RepositoryReadmeFragment extends DaggerFragment {
}
