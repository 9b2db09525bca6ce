package com.github.melmenix.android.ui;

import android.os.Bundle;

/**
 * Interface to represent the result of a dialog being closed
 */
public interface DialogResultListener {

    /**
     * requestCode lets one listener tell apart several dialogs it has shown.
     */
    void onDialogResult(int requestCode, int resultCode, Bundle arguments);

}
