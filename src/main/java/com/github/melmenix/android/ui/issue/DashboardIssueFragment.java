package com.github.melmenix.android.ui.issue;

import dagger.android.support.DaggerFragment;

/**
 * The signed-in user's issues for one filter of the issue dashboard.
 */
public class DashboardIssueFragment extends DaggerFragment {

    public static final Companion Companion = new Companion();

    private static final String ARG_FILTER = "filter";

    /**
     * The names of this fragment's arguments.
     */
    public static final class Companion {

        private Companion() {
        }

        public String getARG_FILTER() {
            return ARG_FILTER;
        }
    }
}
