/*
 * A top-sliding popup that lists ReleaseTime entries in a vertical RecyclerView with dividers. The
 * constructor binds the view and then builds the adapter from the given list. Tapping a row passes
 * that row's ReleaseTime to the OnSelectListener and then dismisses the popup; long presses do
 * nothing.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyTimeBelowAdapter;
import com.ixvera.cozhaopin.bean.ReleaseTime;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TimeBelowPop extends BasePopupWindow {
    private OnSelectListener listener;
    private MyTimeBelowAdapter myAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    public TimeBelowPop(Context context, List<ReleaseTime> list, OnSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_district);
        this.listener = listener;
        // rv is only filled in here, so initAdapter must run after this call.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());
        initAdapter(list);
    }

    private void initAdapter(List<ReleaseTime> list) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MyTimeBelowAdapter(getContext());
        rv.setAdapter(myAdapter);
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        // Rows are loaded only after the adapter is attached to the RecyclerView.
        myAdapter.refreshList(list);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    /**
     * Bridges adapter row clicks to the popup's listener; the adapter supplies the row's data
     * object directly, so no lookup by position is needed.
     */
    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ReleaseTime> {

        @Override
        public void onItemClick(View view, int position, ReleaseTime data) {
            // A null listener is allowed; the popup still closes on tap.
            if (listener != null) {
                listener.setClick(data);
            }
            dismiss();
        }

        /**
         * Long presses are ignored and leave the popup open.
         */
        @Override
        public void onItemLongClick(View view, int position, ReleaseTime data) {
        }
    }

    public interface OnSelectListener {
        void setClick(ReleaseTime bean);
    }
}
