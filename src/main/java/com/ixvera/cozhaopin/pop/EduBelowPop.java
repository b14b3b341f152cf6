/*
 * A top-sliding list of education entries, built like the district popup. The constructor binds
 * the RecyclerView and fills a MyEduBelowAdapter with the given list. A tap on a row passes that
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
import com.ixvera.cozhaopin.adapter.MyEduBelowAdapter;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 学历
 */
public class EduBelowPop extends BasePopupWindow {

    @BindView(R.id.rv)
    RecyclerView rv;

    private MyEduBelowAdapter myAdapter;
    /**
     * Optional; when it is null, a tap only closes the popup.
     */
    private OnSelectListener listener;


    public EduBelowPop(Context context, List<ConfigSelectBean.QSEducationBean.ListBeanXXX> list, OnSelectListener listener) {
        super(context);
        // Reuses the district popup's layout, which supplies the RecyclerView bound to rv.
        setContentView(R.layout.pop_district);
        this.listener = listener;
        // Binding happens before initAdapter, so rv is set when it is configured.
        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());

        initAdapter(list);
    }

    private void initAdapter(List<ConfigSelectBean.QSEducationBean.ListBeanXXX> list) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MyEduBelowAdapter(getContext());
        rv.setAdapter(myAdapter);
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        myAdapter.refreshList(list);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    /**
     * The long-press callback is left empty, so only short taps select and dismiss.
     */
    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ConfigSelectBean.QSEducationBean.ListBeanXXX> {
        @Override
        public void onItemClick(View view, int position, ConfigSelectBean.QSEducationBean.ListBeanXXX data) {
            if (listener != null)
                listener.setClick(data);
            // Runs with or without a listener, so every short tap closes the popup.
            dismiss();
        }

        @Override
        public void onItemLongClick(View view, int position, ConfigSelectBean.QSEducationBean.ListBeanXXX data) {
        }
    }

    public interface OnSelectListener {
        void setClick(ConfigSelectBean.QSEducationBean.ListBeanXXX childBean);
    }
}
