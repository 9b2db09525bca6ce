package com.github.melmenix.android.ui.user;

/**
 * The base of the lists of the users that follow a user.
 */
public abstract class FollowersFragment extends PagedUserFragment {
}
