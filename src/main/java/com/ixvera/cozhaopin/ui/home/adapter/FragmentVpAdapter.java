/*
 * Serves a fixed list of lazily loading fragments to a ViewPager: page i is the fragment at index
 * i, and the page count is always the list size.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cozhaopin.base.LazyBaseFragments;

import java.util.ArrayList;

/**
 * Pages of the position screen, one per fragment in list order.
 */
public class FragmentVpAdapter extends FragmentPagerAdapter {
    private final ArrayList<LazyBaseFragments> fragments;

    public FragmentVpAdapter(FragmentManager fm, ArrayList<LazyBaseFragments> fragments) {
        super(fm);
        // The caller's list is kept by reference, so its size must not change while the pager uses
        // it.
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
