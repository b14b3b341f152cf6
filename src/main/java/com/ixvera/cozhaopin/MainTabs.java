package com.ixvera.cozhaopin;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * The bottom tab bar the two main screens share: one fragment per tab, added the first time it is
 * shown and hidden, not removed, when another tab is chosen.
 */
final class MainTabs {

    private MainTabs() {
    }

    static void show(FragmentActivity activity, List<Fragment> fragments, TextView[] tabs, int index) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i == index) {
                if (!f.isAdded()) {
                    ft.add(R.id.flMain, f);
                }
                ft.show(f);
            } else if (f.isAdded()) {
                ft.hide(f);
            }
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? 0xff39a8a1 : 0xff666666);
        }
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Tabs open their pickers with the activity, so the result comes back here first.
     */
    static void forwardResult(List<Fragment> fragments, int requestCode, int resultCode, Intent data) {
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
