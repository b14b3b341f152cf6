package com.ixvera.cozhaopin.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cozhaopin.base.LazyBaseFragments;

import java.util.List;

/**
 * One page per fragment of the list, in list order. The pages keep setUserVisibleHint, which
 * LazyBaseFragments uses to load lazily.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<LazyBaseFragments> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
