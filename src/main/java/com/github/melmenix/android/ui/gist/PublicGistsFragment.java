package com.github.melmenix.android.ui.gist;

/**
 * The public gists.
 */
public class PublicGistsFragment extends GistsFragment {
}
