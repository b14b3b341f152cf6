/*
 * Result screen opened after a post is submitted; it only sets its layout and title.
 */
package com.ixvera.cozhaopin.ui.talk.release;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

public class TalkReleaseSuccessActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_talkreleasesuccess;
    }

    @Override
    protected void initData() {
        initTitle("结果");
    }

}
