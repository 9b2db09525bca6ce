package com.github.melmenix.android.ui.issue;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Holds the factories of the issue screen's edit tasks, which Dagger injects here: the screen's
 * own injector sets only its avatars and store. It shows nothing.
 */
public class IssueTasksFragment extends DaggerFragment {

    @Inject
    EditLabelsTaskFactory labels;

    @Inject
    EditMilestoneTaskFactory milestone;

    @Inject
    EditAssigneeTaskFactory assignee;
}
