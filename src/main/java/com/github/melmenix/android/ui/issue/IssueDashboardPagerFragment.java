package com.github.melmenix.android.ui.issue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.R;

import dagger.android.support.DaggerFragment;

/**
 * The tabs of the signed-in user's issues.
 */
public class IssueDashboardPagerFragment extends DaggerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.issue_dashboard, container, false);
        pager.setAdapter(new IssueDashboardPagerAdapter(this));
        return pager;
    }
}
