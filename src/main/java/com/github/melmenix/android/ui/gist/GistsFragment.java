package com.github.melmenix.android.ui.gist;

import com.github.melmenix.android.core.gist.GistStore;
import com.github.melmenix.android.util.AvatarLoader;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The base of the gist lists.
 */
public abstract class GistsFragment extends DaggerFragment {

    @Inject
    AvatarLoader avatars;

    @Inject
    GistStore store;
}
