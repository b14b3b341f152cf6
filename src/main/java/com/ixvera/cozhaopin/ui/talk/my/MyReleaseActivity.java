/*
 * Shows the signed-in user's own posts by hosting a TopicSquareFragment in the fl_my_release
 * container. The fragment is created with the account's user id as its last argument and empty
 * strings for the other three.
 */
package com.ixvera.cozhaopin.ui.talk.my;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.talk.topicsquare.fragment.TopicSquareFragment;

public class MyReleaseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_my;
    }

    @Override
    protected String getActTitle() {
        return "我的发布";
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager may have restored the fragment already, and adding
        // it again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_my_release) != null) {
            return;
        }
        TopicSquareFragment topicSquareFragment = TopicSquareFragment.newInstance("", "", "", AccountManger.getInstance().getUserId());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_my_release,topicSquareFragment);
        transaction.commit();
    }
}
