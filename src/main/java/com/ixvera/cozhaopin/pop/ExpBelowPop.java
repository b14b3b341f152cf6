/*
 * A top-sliding list of experience entries. The constructor binds the RecyclerView from the shared
 * district layout and fills a MyExpBelowAdapter with the given list. A tap on a row passes that
 * entry to the listener and dismisses the popup, while long presses are ignored.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyExpBelowAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 经验
 */
public class ExpBelowPop extends BasePopupWindow {

    @BindView(R.id.rv)
    RecyclerView rv;

    private MyExpBelowAdapter myAdapter;
    /**
     * Optional; when it is null, a tap only closes the popup.
     */
    private OnSelectListener listener;


    public ExpBelowPop(Context context, List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> list, OnSelectListener listener) {
        super(context);
        // Uses the same layout as the district and education lists, and that layout must contain
        // the RecyclerView with id rv.
        setContentView(R.layout.pop_district);
        this.listener = listener;
        // Must come before initAdapter, which configures rv.
        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());

        initAdapter(list);
    }

    private void initAdapter(List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> list) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MyExpBelowAdapter(getContext());
        rv.setAdapter(myAdapter);
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        myAdapter.refreshList(list);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    /**
     * The long-press method is empty, so only short taps select and close the popup.
     */
    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> {
        @Override
        public void onItemClick(View view, int position, ConfigSelectBean.QSExperienceBean.ListBeanXXXX data) {
            if (listener != null)
                listener.setClick(data);
            // Runs with or without a listener, so every short tap closes the popup.
            dismiss();
        }

        @Override
        public void onItemLongClick(View view, int position, ConfigSelectBean.QSExperienceBean.ListBeanXXXX data) {
        }
    }

    public interface OnSelectListener {
        void setClick(ConfigSelectBean.QSExperienceBean.ListBeanXXXX childBean);
    }
}
