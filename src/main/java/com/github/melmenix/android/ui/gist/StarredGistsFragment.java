package com.github.melmenix.android.ui.gist;

/**
 * The signed-in user's starred gists.
 */
public class StarredGistsFragment extends GistsFragment {
}
