/*
 * Binds one help category: its name as a heading and its article list in a nested vertical
 * RecyclerView driven by HelpAndFeedBackChildAdapter. Tapping an article opens
 * HelpAndFeadBackDetActivity with that article's title and id. The bottom divider is hidden on the
 * last category.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.activity.HelpAndFeadBackDetActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HelpFeedbackBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HelpAndFeedBackAdapter extends CommonQuickAdapter<HelpFeedbackBean> {

    public HelpAndFeedBackAdapter() {
        super(R.layout.item_help_feedback_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HelpFeedbackBean helpFeedbackBean) {
        TextView tvHelpTitle = baseViewHolder.getView(R.id.tv_help_title);
        RecyclerView rvHelpFeedbackList = baseViewHolder.getView(R.id.rv_help_feedback_list);
        tvHelpTitle.setText(helpFeedbackBean.getName());
        List<HelpFeedbackBean.ListsBean> lists = helpFeedbackBean.getLists();
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always shows this category's lists and not those of a recycled row.
        rvHelpFeedbackList.setLayoutManager(new LinearLayoutManager(getContext()));
        HelpAndFeedBackChildAdapter adapter = new HelpAndFeedBackChildAdapter();
        rvHelpFeedbackList.setAdapter(adapter);
        adapter.addData(lists);
        adapter.setOnItemClickListener((helpAndFeedBackChildAdapter, view, i) -> {
            //点击跳转到二级界面
            HelpFeedbackBean.ListsBean listsBean = getData().get(getItemPosition(helpFeedbackBean)).getLists().get(i);
            Bundle bundle = new Bundle();
            bundle.putString("tabTitle", listsBean.getTitle());
            bundle.putString("helpId", String.valueOf(listsBean.getAid()));
            MyApplication.openActivity(getContext(), HelpAndFeadBackDetActivity.class, bundle);
        });

        //判断是否是最后一条
        if (getData().size() - 1 == getItemPosition(helpFeedbackBean)) {
            baseViewHolder.setGone(R.id.view_bot_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_bot_line, false);
        }
    }
}
