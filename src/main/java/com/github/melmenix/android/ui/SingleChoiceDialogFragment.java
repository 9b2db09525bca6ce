/*
 * Shows a list of strings with one checked and reports the pick through DialogFragmentHelper's
 * result path. The choices and the selected index live in the fragment's arguments; tapping a
 * choice overwrites the index there, dismisses the dialog and reports RESULT_OK, so the listener
 * reads the pick from the same arguments with getChoice. Cancel, or cancelling the dialog, reports
 * RESULT_CANCELED and leaves the index as it was.
 */
package com.github.melmenix.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * A dialog that picks one of several choices.
 */
public class SingleChoiceDialogFragment extends DialogFragmentHelper {

    /**
     * The tag under which show adds the dialog to the activity's fragment manager.
     */
    private static final String TAG = "single_choice_dialog";
    private static final String ARG_CHOICES = "choices";
    private static final String ARG_SELECTED = "selected";

    /**
     * Shows the choices, the selected one checked (none for -1). A pick reports
     * {@link Activity#RESULT_OK} with its index in the arguments ({@link #getChoice}).
     */
    public static void show(FragmentActivity activity, int requestCode, String title, String[] choices,
            int selected) {
        // The message is null, since a list of choices has none.
        Bundle args = createArguments(title, null, requestCode);
        args.putStringArray(ARG_CHOICES, choices);
        args.putInt(ARG_SELECTED, selected);
        show(activity, new SingleChoiceDialogFragment(), args, TAG);
    }

    /**
     * The choice picked, from the arguments reported.
     */
    public static String getChoice(Bundle arguments) {
        // Meant for RESULT_OK; with the starting index of -1 still stored, the array lookup throws
        // ArrayIndexOutOfBoundsException.
        return arguments.getStringArray(ARG_CHOICES)[arguments.getInt(ARG_SELECTED)];
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setSingleChoiceItems(getArguments().getStringArray(ARG_CHOICES),
                        getArguments().getInt(ARG_SELECTED), (dialog, which) -> {
                            // The pick is written into the arguments before onResult, which passes
                            // those same arguments to the listener.
                            getArguments().putInt(ARG_SELECTED, which);
                            // Dismissing does not run onCancel, so a pick reports RESULT_OK only.
                            dialog.dismiss();
                            onResult(Activity.RESULT_OK);
                        })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult(Activity.RESULT_CANCELED))
                .create();
    }
}
