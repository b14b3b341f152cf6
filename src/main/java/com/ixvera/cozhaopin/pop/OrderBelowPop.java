/*
 * Shows a list of CompanyOrder rows with dividers in a popup that slides down from the top.
 * Tapping a row hands that order to the OnSelectListener given to the constructor, then closes the
 * popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyComOrderAdapter;
import com.ixvera.cozhaopin.bean.CompanyOrder;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderBelowPop extends BasePopupWindow {


    @BindView(R.id.rv)
    RecyclerView rv;

    private MyComOrderAdapter myAdapter;
    private OnSelectListener listener;

    /**
     * The listener may be null, in which case a row tap only closes the popup.
     */
    public OrderBelowPop(Context context, List<CompanyOrder> datas, OnSelectListener listener) {
        super(context);
        // Reuses the pop_district layout, which must contain a RecyclerView with id rv or
        // ButterKnife.bind throws.
        setContentView(R.layout.pop_district);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());
        initAdapter(datas);
    }

    private void initAdapter(List<CompanyOrder> datas) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a line_gray divider between rows, using the size value 0.5f.
        Util.addVertical(getContext(), rv, R.color.line_gray, 0.5f);
        rv.setAdapter(myAdapter = new MyComOrderAdapter(getContext()));
        myAdapter.refreshList(datas);
        myAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());
    }

    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CompanyOrder> {
        @Override
        public void onItemClick(View view, int position, CompanyOrder contactsListBean) {
            if (listener != null) {
                listener.setClick(contactsListBean);
            }
            dismiss();
        }

        /**
         * Long presses are ignored.
         */
        @Override
        public void onItemLongClick(View view, int position, CompanyOrder contactsListBean) {

        }
    }

    /**
     * Implemented by the caller to receive the order that was picked.
     */
    public interface OnSelectListener {
        void setClick(CompanyOrder bean);
    }

}
