/*
 * Exposes whichever Fragment an implementation reports as currently selected, through getSelected.
 */
package com.github.melmenix.android.ui;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getSelected();
}
