/*
 * A drop-down list of district entries that slides in from the top. The constructor binds the
 * RecyclerView and fills it with the given list. A tap on a row reports that row's entry to the
 * listener and dismisses the popup, while long presses do nothing.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyDistrictAdapter;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 区县
 */
public class DistrictPop extends BasePopupWindow {

    @BindView(R.id.rv)
    RecyclerView rv;

    private MyDistrictAdapter myAdapter;
    /**
     * May be null; a tap then only dismisses the popup.
     */
    private OnSelectListener listener;


    public DistrictPop(Context context, List<AreaBean.ChildBeanX.ChildBean> list, OnSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_district);
        this.listener = listener;
        // Binding must come before initAdapter, which configures rv.
        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());

        initAdapter(list);
    }

    private void initAdapter(List<AreaBean.ChildBeanX.ChildBean> list) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MyDistrictAdapter(getContext());
        rv.setAdapter(myAdapter);
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        myAdapter.refreshList(list);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    /**
     * Handles taps on the adapter's rows. The long-press method is left empty, so long presses
     * neither select nor dismiss.
     */
    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AreaBean.ChildBeanX.ChildBean> {
        @Override
        public void onItemClick(View view, int position, AreaBean.ChildBeanX.ChildBean data) {
            if (listener != null)
                listener.setClick(data);
            // Runs whether or not a listener is set, so every row tap closes the popup.
            dismiss();
        }

        @Override
        public void onItemLongClick(View view, int position, AreaBean.ChildBeanX.ChildBean data) {
        }
    }

    public interface OnSelectListener {
        void setClick(AreaBean.ChildBeanX.ChildBean childBean);
    }
}
