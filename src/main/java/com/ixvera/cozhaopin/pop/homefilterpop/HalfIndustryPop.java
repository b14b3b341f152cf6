/*
 * Shows a three-column pop-up grid of job categories from the given list and pre-checks the
 * entries whose ids appear in a comma-separated selection. The user can toggle any number of
 * entries, and on confirm the checked ids are reported through the inherited onClicks callback.
 * The check flags are set directly on the caller's list objects, so they remain on those objects
 * after the pop-up closes. The cancel button clears the checks but leaves the pop-up open.
 */
package com.ixvera.cozhaopin.pop.homefilterpop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.ui.discount.adapter.HalfIndustyFilterAdapter;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 半职类型选择
 */

public class HalfIndustryPop extends BasPop<HalfIndustryPop, String> {
    TextView tvCancel;
    TextView tvSure;
    RecyclerView rvContent;


    public HalfIndustryPop(Activity context) {
        super(context);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_zonefilter;
    }

    @Override
    protected void initViewsAndEvents() {
        tvCancel = (TextView) getContentView().findViewById(R.id.tvCancel);
        tvSure = (TextView) getContentView().findViewById(R.id.tvSure);
        rvContent = (RecyclerView) getContentView().findViewById(R.id.rvContent);
    }


    public void setData(List<HalfClassesBean.JobcatBean> dataList, String jobcat) {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(gridLayoutManager);
        // setData can be called again on the same pop-up; adding the decoration only when none
        // exists keeps the spacing from stacking up.
        if (rvContent.getItemDecorationCount() == 0) {
            rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        HalfIndustyFilterAdapter halfIndustyFilterAdapter = new HalfIndustyFilterAdapter();
        rvContent.setAdapter(halfIndustyFilterAdapter);


        // A null or empty jobcat unchecks everything, while "2,8" checks only the entries whose id
        // is 2 or 8, so flags left from an earlier call are always overwritten.
        for (int i = 0; i < dataList.size(); i++) {
            if (Utils.isEmpty(jobcat)) {
                dataList.get(i).setCheck(false);
            } else if (Arrays.asList(jobcat.split(",")).contains(dataList.get(i).getId())) {
                dataList.get(i).setCheck(true);
            } else {
                dataList.get(i).setCheck(false);
            }
        }

        halfIndustyFilterAdapter.addNewData(dataList);

        // A plain toggle, with no limit on how many categories may be checked.
        halfIndustyFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (halfIndustyFilterAdapter.getData().get(position).isCheck()) {
                    dataList.get(position).setCheck(false);
                } else {
                    dataList.get(position).setCheck(true);
                }
                halfIndustyFilterAdapter.notifyDataSetChanged();
            }
        });

        // Clears every check and redraws the grid; the pop-up stays open and the caller is not
        // told.
        tvCancel.setOnClickListener(view -> {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }
            halfIndustyFilterAdapter.addNewData(dataList);
        });

        tvSure.setOnClickListener(view -> {
            // Both strings receive the same ids in the same order, and the entry at index 0 is
            // left out even when it is checked. With indexes 0, 2 and 5 checked and ids 10 and 40
            // at indexes 2 and 5, both strings become ",10,40" and then "10,40".
            String industry = "",fId="";
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isCheck() && i != 0) {
                    industry += "," + dataList.get(i).getId();
                    fId += "," + dataList.get(i).getId();
                }
            }
            if (!Utils.isEmpty(industry)) {
                industry = industry.substring(1);
            }
            if (!Utils.isEmpty(fId)) {
                fId = fId.substring(1);
            }
            // The two joined strings fill the second and third arguments of onClick, and then the
            // pop-up closes.
            onClicks.onClick(view, industry,fId);
            dismiss();
        });
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }
}
