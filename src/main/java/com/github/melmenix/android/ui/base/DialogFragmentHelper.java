/*
 * Base of dialog fragments that keep the request code, title and message in their arguments, show
 * themselves through the activity's fragment manager and report their result to the host activity.
 * A subclass builds the bundle with createArguments, adds its own keys and calls show; it reports
 * with onResult, and onCancel reports RESULT_CANCELED. The listener gets the whole arguments
 * bundle, so a subclass returns data by writing it there before it calls onResult.
 */
package com.github.melmenix.android.ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.ui.DialogResultListener;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * The base of the app's dialogs: each reports its result, with its request code, to the
 * activity's {@link DialogResultListener}.
 */
public abstract class DialogFragmentHelper extends DaggerAppCompatDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "requestCode";

    /**
     * A subclass adds its own keys to the returned bundle; a null title or message is stored as
     * null.
     */
    protected static Bundle createArguments(String title, String message, int requestCode) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_REQUEST_CODE, requestCode);
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        return arguments;
    }

    protected static void show(FragmentActivity activity, DialogFragment fragment, Bundle arguments,
            String tag) {
        // Set before show so that onCreateDialog can read the title and the subclass's keys from
        // the arguments.
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Nothing is reported when the activity is not a DialogResultListener, including when the
     * fragment has no activity and getActivity returns null.
     */
    protected void onResult(int resultCode) {
        Activity activity = getActivity();
        if (activity instanceof DialogResultListener) {
            ((DialogResultListener) activity).onDialogResult(
                    getArguments().getInt(ARG_REQUEST_CODE), resultCode, getArguments());
        }
    }

    protected String getTitle() {
        return getArguments().getString(ARG_TITLE);
    }

    protected String getMessage() {
        return getArguments().getString(ARG_MESSAGE);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, e.g. with Back or a touch outside, reports RESULT_CANCELED; a plain dismiss
        // does not reach this method.
        super.onCancel(dialog);
        onResult(Activity.RESULT_CANCELED);
    }
}
