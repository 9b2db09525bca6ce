/*
 * Supplies four dashboard tabs, each a DashboardIssueFragment whose arguments hold a query map.
 * The map's filter value depends on the tab position, and the map always sorts by most recently
 * updated first. Titles come from string resources and are matched to the same positions.
 */
package com.github.melmenix.android.ui.issue;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.FragmentStatePagerAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Pager adapter for the issue dashboard tabs */
public class IssueDashboardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Captured once from the hosting fragment at construction, so titles use that fragment's
     * resources.
     */
    private final Resources resources;

    public IssueDashboardPagerAdapter(Fragment fragment) {
        super(fragment);
        this.resources = fragment.getResources();
    }

    @Override
    public Fragment getItem(int position) {
        String filter;
        // Positions outside 0 to 3 return null. getCount keeps the pager within that range.
        switch (position) {
            case 0:
                filter = "subscribed";
                break;
            case 1:
                filter = "assigned";
                break;
            case 2:
                filter = "created";
                break;
            case 3:
                filter = "mentioned";
                break;
            default:
                return null;
        }

        // For position 1 the map holds filter=assigned, sort=updated and direction=desc.
        Map<String, String> filterData = new HashMap<>();
        filterData.put("filter", filter);
        filterData.put("sort", "updated");
        filterData.put("direction", "desc");
        Bundle args = new Bundle();
        // The cast is required because putSerializable takes a Serializable and the declared Map
        // type is not one, while HashMap is.
        args.putSerializable(DashboardIssueFragment.ARG_FILTER, (Serializable) filterData);
        Fragment f = new DashboardIssueFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Cases must stay aligned with getItem. Position 0 pairs the subscribed filter with the
        // tab_watched title.
        switch (position) {
            case 0:
                return resources.getString(R.string.tab_watched);
            case 1:
                return resources.getString(R.string.tab_assigned);
            case 2:
                return resources.getString(R.string.tab_created);
            case 3:
                return resources.getString(R.string.tab_mentioned);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // This must equal the number of cases handled in getItem and getPageTitle.
        return 4;
    }
}
