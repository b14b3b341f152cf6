/*
 * Quick-adapter base that adds whole-list replace, null-safe append and a selected position; taps
 * on the selected row are throttled to one per second.
 */
package com.ixvera.cozhaopin.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Static, so the throttle window is shared by every adapter instance.
     */
    private static long lastClickTime;
    public int curPos = -1;

    public CommonQuickAdapter(int resLayoutId) {
        super(resLayoutId);
    }

    /**
     * Replaces the list: old items are cleared, then data, when not null, is added.
     */
    public void addNewData(List<T> data){
        getData().clear();
        if (data != null) addData(data);
        notifyDataSetChanged();
    }

    /**
     * Example: an accepted tap at 5000 ms, then taps at 5600 ms and 5900 ms are rejected, because
     * lastClickTime only moves on an accepted tap.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 更新数据
     */
    public void refreshData(List<T> data){
        if(data==null){
            return;
        }
        addData(data);
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(View v, int position) {
        // Because of short-circuiting, isFastClick is only evaluated, and lastClickTime only
        // updated, for taps on the curPos row.
        if (position == curPos&&isFastClick()) {
            return;
        }
        super.setOnItemClick(v, position);
    }
}
