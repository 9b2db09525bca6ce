/*
 * Shows a multi-choice dialog of labels and hands back the ones checked. show stores the full list
 * and, under the selected key, the subset whose names match the caller's selection; onCreateDialog
 * reads both back to build the names and the starting check states. Toggling an item only changes
 * a local flag array. OK rebuilds the selected list from those flags, overwrites the arguments
 * with it and reports RESULT_OK, so the caller reads the result with getSelected from the same
 * arguments.
 */
package com.github.melmenix.android.ui.issue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;
import com.solrilix.githubsdk.model.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that picks an issue's labels.
 */
public class LabelsDialogFragment extends DialogFragmentHelper {

    private static final String TAG = "labels_dialog";
    private static final String ARG_CHOICES = "labels";
    private static final String ARG_SELECTED = "selected";

    /**
     * Shows the labels, those of the same names as the selected checked. OK reports
     * {@link Activity#RESULT_OK} with the labels checked in the arguments ({@link #getSelected}).
     */
    public static void show(FragmentActivity activity, int requestCode, String title, ArrayList<Label> labels,
            List<Label> selected) {
        Bundle args = createArguments(title, null, requestCode);
        args.putParcelableArrayList(ARG_CHOICES, labels);
        // Matching is by name, and the labels stored are taken from the full list rather than from
        // the caller's selection. Example: labels bug, docs and ui with docs selected give checked
        // [docs].
        ArrayList<Label> checked = new ArrayList<>();
        for (Label label : labels) {
            for (Label one : selected) {
                if (label.name().equals(one.name())) {
                    checked.add(label);
                }
            }
        }
        args.putParcelableArrayList(ARG_SELECTED, checked);
        show(activity, new LabelsDialogFragment(), args, TAG);
    }

    /**
     * The labels checked, from the arguments reported.
     */
    public static ArrayList<Label> getSelected(Bundle arguments) {
        return arguments.getParcelableArrayList(ARG_SELECTED);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Label> labels = getArguments().getParcelableArrayList(ARG_CHOICES);
        List<Label> selected = getSelected(getArguments());
        String[] names = new String[labels.size()];
        // One flag per label, index-aligned with names and labels; the item listener writes into
        // it, so it holds the current state until OK.
        boolean[] checked = new boolean[labels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = labels.get(i).name();
            checked[i] = selected.contains(labels.get(i));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<Label> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(labels.get(i));
                        }
                    }
                    // The key that held the starting selection is overwritten with the picks;
                    // cancel leaves the starting selection there.
                    getArguments().putParcelableArrayList(ARG_SELECTED, picked);
                    onResult(Activity.RESULT_OK);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult(Activity.RESULT_CANCELED))
                .create();
    }
}
