/*
 * Pager adapter built by chained add calls, which keep each tab's title and fragment supplier at
 * the same index of two lists. The pager asks getItem for a tab's fragment when it needs one, and
 * only the current tab's fragment is resumed.
 */
package com.github.melmenix.android.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The tabs of a pager: a fragment for each, with its title.
 */
public class TabsAdapter extends FragmentStatePagerAdapter {

    private final List<CharSequence> titles = new ArrayList<>();
    private final List<Supplier<Fragment>> tabs = new ArrayList<>();

    public TabsAdapter(FragmentManager fragments) {
        super(fragments, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Returns this so that tabs can be chained; the title and the supplier are added together so
     * their indexes stay equal.
     */
    public TabsAdapter add(CharSequence title, Supplier<Fragment> tab) {
        titles.add(title);
        tabs.add(tab);
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        // The supplier is called each time, so a tab's fragment is built fresh whenever the pager
        // asks for it again.
        return tabs.get(position).get();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
