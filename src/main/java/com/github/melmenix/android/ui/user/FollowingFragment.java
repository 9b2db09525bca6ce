package com.github.melmenix.android.ui.user;

/**
 * The base of the lists of the users that a user follows.
 */
public abstract class FollowingFragment extends PagedUserFragment {
}
