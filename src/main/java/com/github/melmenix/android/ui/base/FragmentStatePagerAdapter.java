package com.github.melmenix.android.ui.base;

import androidx.fragment.app.Fragment;

/**
 * A pager adapter for the tabs that a fragment holds, as its child fragments.
 */
public abstract class FragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public FragmentStatePagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
