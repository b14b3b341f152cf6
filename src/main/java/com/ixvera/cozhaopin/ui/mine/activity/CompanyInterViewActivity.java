/*
 * Shows a vertical list on rv_interview backed by ComInterviewAdapter. initAdapter sets a
 * LinearLayoutManager and adds 10f vertical spacing. It then fills dataList with five Integer 1
 * entries and passes them to the adapter's refreshList. initData does nothing, and getActTitle
 * supplies an empty title.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.ComInterviewAdapter;
import com.ixvera.cozhaopin.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业用户面试管理
 */
public class CompanyInterViewActivity extends BaseActivity {


    @BindView(R.id.rv_interview)
    RecyclerView rv_interview;
    /**
     * Raw List with no element type. It holds the Integer values added in initAdapter.
     */
    private List dataList = new ArrayList();
    private ComInterviewAdapter myAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_com;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected void initAdapter() {
        rv_interview.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx,rv_interview,R.color.transparent,10f);
        myAdapter = new ComInterviewAdapter(ctx);
        rv_interview.setAdapter(myAdapter);
        // Five entries are added, so refreshList receives a list of size 5.
        dataList.add(1);
        dataList.add(1);
        dataList.add(1);
        dataList.add(1);
        dataList.add(1);
        myAdapter.refreshList(dataList);
    }
}
