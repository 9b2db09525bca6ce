package com.github.melmenix.android.core.gist;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the gists that the app loaded, and saves their changes.
 */
@Singleton
public class GistStore {

    @Inject
    public GistStore() {
    }
}
