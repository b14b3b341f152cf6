package com.ixvera.cozhaopin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.im.RegisterIM;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the two main screens: the bottom tab bar, one fragment per tab, added the first time
 * it is shown and hidden, not removed, when another tab is chosen. Tabs open their pickers with the
 * activity, so results come back here first and are handed on to the tabs.
 */
public abstract class MainTabsActivity extends BaseActivity {

    @BindView(R.id.tvTab0)
    TextView tvTab0;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;

    final List<Fragment> fragments = new ArrayList<>();
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /** Names the four tabs, whose fragments are in fragments, and opens the first. */
    void setUpTabs(String... titles) {
        tabs = new TextView[]{tvTab0, tvTab1, tvTab2, tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(titles[i]);
        }
        show(0);
        // Chats and the message tab need the account signed in to IM.
        RegisterIM.imLogin(this);
    }

    @OnClick({R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3})
    public void onTabClick(View view) {
        show(view.getId() == R.id.tvTab0 ? 0 : view.getId() == R.id.tvTab1 ? 1 : view.getId() == R.id.tvTab2 ? 2 : 3);
    }

    void show(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
