// Stand-in for material-dialogs' MaterialDialog over androidx: the registry serves that library
// only for the old support library. Written from this app's callers; it hands on to androidx's
// AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/** A dialog with a title, a message and a positive and a negative button. */
public class MaterialDialog extends AlertDialog {

    /** Which button was pressed. */
    public enum DialogAction {
        POSITIVE, NEGATIVE
    }

    /** Called when a button is pressed. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText,
                    (dialog, which) -> call(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText,
                    (dialog, which) -> call(builder.onNegative, DialogAction.NEGATIVE));
        }
        setCancelable(builder.cancelable);
        setOnCancelListener(builder.cancelListener);
    }

    private void call(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Only a string resource is taken here; material-dialogs' Builder also has
         * positiveText(CharSequence), and likewise for negativeText.
         */
        public Builder positiveText(@StringRes int text) {
            positiveText = context.getText(text);
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            negativeText = context.getText(text);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
