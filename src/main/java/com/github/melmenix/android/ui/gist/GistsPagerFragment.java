package com.github.melmenix.android.ui.gist;

import com.github.melmenix.android.core.gist.GistStore;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The tabs of starred and public gists.
 */
public class GistsPagerFragment extends DaggerFragment {

    @Inject
    GistStore store;
}
