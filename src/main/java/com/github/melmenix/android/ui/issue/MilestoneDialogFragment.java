/*
 * Shows a single-choice dialog of milestones headed by a none entry and hands back the one tapped.
 * show stores the choices and the current milestone in the arguments. onCreateDialog builds the
 * titles and checks the current one. A tap writes the pick back under the same key, closes the
 * dialog and reports RESULT_OK.
 */
package com.github.melmenix.android.ui.issue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.DialogFragmentHelper;
import com.solrilix.githubsdk.model.Milestone;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that picks an issue's milestone.
 */
public class MilestoneDialogFragment extends DialogFragmentHelper {

    private static final String TAG = "milestone_dialog";
    private static final String ARG_CHOICES = "milestones";
    private static final String ARG_SELECTED = "selected";

    /**
     * Shows none and the milestones, the one of the same number as the selected checked. A pick
     * reports {@link Activity#RESULT_OK} with the milestone, or null for none, in the arguments
     * ({@link #getSelected}).
     */
    public static void show(FragmentActivity activity, int requestCode, String title,
            ArrayList<Milestone> milestones, Milestone selected) {
        Bundle args = createArguments(title, null, requestCode);
        args.putParcelableArrayList(ARG_CHOICES, milestones);
        // selected may be null, which the dialog shows as none checked.
        args.putParcelable(ARG_SELECTED, selected);
        show(activity, new MilestoneDialogFragment(), args, TAG);
    }

    /**
     * The milestone picked, or null for none, from the arguments reported.
     */
    public static Milestone getSelected(Bundle arguments) {
        return arguments.getParcelable(ARG_SELECTED);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Milestone> milestones = getArguments().getParcelableArrayList(ARG_CHOICES);
        Milestone selected = getSelected(getArguments());
        // Position 0 is none, so milestone i sits at position i + 1. Example: milestones #3 and #5
        // with #5 selected give the titles none, #3's and #5's, and check position 2; with no
        // selection or no match, none stays checked.
        String[] titles = new String[milestones.size() + 1];
        titles[0] = getString(R.string.none);
        int checked = 0;
        for (int i = 0; i < milestones.size(); i++) {
            titles[i + 1] = milestones.get(i).title();
            if (selected != null && milestones.get(i).number().equals(selected.number())) {
                checked = i + 1;
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setSingleChoiceItems(titles, checked, (dialog, which) -> {
                    // Tapping position 0 stores null; any other position maps back by subtracting
                    // one, so tapping position 1 picks the first milestone.
                    getArguments().putParcelable(ARG_SELECTED, which == 0 ? null : milestones.get(which - 1));
                    dialog.dismiss();
                    onResult(Activity.RESULT_OK);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult(Activity.RESULT_CANCELED))
                .create();
    }
}
