/*
 * Shows an OK/No confirmation dialog and reports the choice through onResult from
 * DialogFragmentHelper. show packs title, message and request code into the argument bundle,
 * merges any extras, and attaches a new fragment under a fixed tag. onCreateDialog reads title and
 * message back and routes both buttons into onClick.
 */
package com.github.melmenix.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.melmenix.android.ui.base.DialogFragmentHelper;

/**
 * Fragment to display a generic confirm/decline dialog
 */
public class ConfirmDialogFragment extends DialogFragmentHelper implements
        DialogInterface.OnClickListener {

	private static final String TAG = "confirm_dialog";

	public static void show(FragmentActivity activity, int requestCode,
			String title, String message) {
		show(activity, requestCode, title, message, null);
	}

	public static void show(FragmentActivity activity, int requestCode,
			String title, String message, Bundle extras) {

		Bundle args = createArguments(title, message, requestCode);
		// Extras are copied after the standard arguments, so an extras key with the same name
		// replaces title, message or request code.
		if (extras != null) {
			args.putAll(extras);
		}

		show(activity, new ConfirmDialogFragment(), args, TAG);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new MaterialDialog.Builder(getActivity())
				.title(getTitle())
				.content(getMessage())
				.positiveText(android.R.string.ok)
				.negativeText(android.R.string.no)
				.onPositive(
						(dialog, which) -> this.onClick(dialog, DialogInterface.BUTTON_POSITIVE))
				.onNegative(
						(dialog, which) -> this.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
				.cancelable(true).cancelListener(this).build();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Only the two button codes produce a result; any other which value dismisses the dialog
		// without calling onResult.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			onResult(Activity.RESULT_OK);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			onResult(Activity.RESULT_CANCELED);
			break;
		}
	}
}
