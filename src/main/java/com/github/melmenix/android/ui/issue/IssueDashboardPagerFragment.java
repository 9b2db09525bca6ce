package com.github.melmenix.android.ui.issue;

import dagger.android.support.DaggerFragment;

/**
 * The tabs of the signed-in user's issues.
 */
public class IssueDashboardPagerFragment extends DaggerFragment {
}
