/*
 * Hands a pager one fragment per list entry, in list order, with an optional title for each page.
 */
package com.ixvera.cozhaopin.ui.othershome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment. With titles, page i is titled titles[i], which a TabLayout set up with
 * the pager shows.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final String[] titles;

    /**
     * Without titles, getPageTitle returns null for every page.
     */
    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is stored as given, so later changes to it change what the pager sees.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount() entries; any position past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles == null ? null : titles[position];
    }
}
