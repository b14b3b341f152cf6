/*
 * Shows a three-column pop-up grid for picking industries and then, in a second step, positions
 * under the picked industries. setData flattens the sub-industry lists and pre-checks entries
 * whose ids appear in a comma-separated selection. It allows at most five checked entries, and on
 * confirm reports the checked ids, joined by commas, through the inherited onClicks callback along
 * with the value set by setType. The same confirm stores the children of the checked industries in
 * positionList, and setPostionData later shows those in the same grid, so setData's confirm has to
 * run first. Each method rebinds the cancel and confirm buttons to work on its own list.
 */
package com.ixvera.cozhaopin.pop.homefilterpop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.ui.home.adapter.FilterPositionAdapter;
import com.ixvera.cozhaopin.ui.home.adapter.FliterIndustryAdapter;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FliterIndustryPop extends BasPop<FliterIndustryPop, String> {


    TextView tvCancel;
    TextView tvSure;
    RecyclerView rvContent;


    /**
     * Passed unchanged as the third argument of every onClick report; it stays empty unless
     * setType is called first.
     */
    private String type = "";

    /**
     * Holds the children of the industries checked at the last confirm in setData, and
     * setPostionData reads it. It stays empty until that confirm has run once, and it is cleared
     * at the start of each confirm.
     */
    private List<IndustryListBean.ChildBeanX.ChildBean> positionList = new ArrayList<>();

    int counts = 0;

    public FliterIndustryPop(Activity context) {
        super(context);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_industry;
    }

    @Override
    protected void initViewsAndEvents() {
        tvCancel = (TextView) getContentView().findViewById(R.id.tvCancel);
        tvSure = (TextView) getContentView().findViewById(R.id.tvSure);
        rvContent = (RecyclerView) getContentView().findViewById(R.id.rvContent);
    }


    public void setData(List<IndustryListBean> bean,
                        String selectId) {
        counts = 0;
        // Three columns, matching the three-span spacing decoration below.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(gridLayoutManager);
        // setData can run again on the same pop-up; adding the decoration only when none exists
        // stops the spacing from stacking up on each call.
        if (rvContent.getItemDecorationCount() == 0) {
            rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        FliterIndustryAdapter fliterIndustryAdapter = new FliterIndustryAdapter();
        rvContent.setAdapter(fliterIndustryAdapter);

        List<IndustryListBean.ChildBeanX> dataList = new ArrayList<>();
        // Flattens the second level of every top-level industry into one list, so groups holding 4
        // and 6 entries give a 10-cell grid; the top-level entries themselves are not shown.
        for (int i = 0; i < bean.size(); i++) {
            dataList.addAll(bean.get(i).getChild());
        }
        // With no selection the array stays empty and nothing is pre-checked. Otherwise "12,34"
        // becomes ["12","34"], every entry is compared with every id, and each entry whose id
        // matches one of them is checked.
        String[] strings = new String[0];
        if (!Utils.isEmpty(selectId)) {
            strings = selectId.split(",");
        }

        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < strings.length; j++) {
                if (strings[j].equals(dataList.get(i).getId())) {
                    dataList.get(i).setCheck(true);
                }
            }
        }
        fliterIndustryAdapter.addNewData(dataList);

        fliterIndustryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Collects the entries checked before this tap; only the size of this list is used
                // below.
                List<String> idlist = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()) {
                        idlist.add(i + "");
                    }
                }

                // A checked item can be unchecked at any time. An unchecked item is checked only
                // while fewer than five are checked; with five already checked, the toast (at most
                // five industries) appears and the list is left as it was.
                if (fliterIndustryAdapter.getData().get(position).isCheck()) {
                    dataList.get(position).setCheck(false);
                } else {
                    if (idlist.size() >= 5){
                        ToastUtils.show(mContext, "最多选择五个行业");
                        return;
                    }else {
                        dataList.get(position).setCheck(true);
                    }
                }

                fliterIndustryAdapter.notifyDataSetChanged();
            }
        });

        // Clears every check and redraws the grid through addNewData, then tells the caller
        // through onCanClick; the pop-up is not dismissed.
        tvCancel.setOnClickListener(view -> {
            counts = 0;
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }
            fliterIndustryAdapter.addNewData(dataList);
            onClicks.onCanClick();
        });

        tvSure.setOnClickListener(view -> {
            // Cleared first so that positions from an earlier confirm do not pile up.
            positionList.clear();
            String industry = "";
            // Checked ids are joined in list order, each with a leading comma, so ids 3 and 7 give
            // ",3,7", which the substring below turns into "3,7". The child positions of each
            // checked industry are gathered in the same pass.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isCheck()) {
                    industry += "," + dataList.get(i).getId();
                    if (!Utils.isEmpty("" + dataList.get(i).getChild()) && dataList.get(i).getChild().size() > 0) {
                        positionList.addAll(dataList.get(i).getChild());
                    }
                }
            }
            if (!Utils.isEmpty(industry)) {
                industry = industry.substring(1);
            }
            // The caller receives the joined ids and the type, and then the pop-up closes.
            onClicks.onClick(view, industry, type);
            dismiss();
        });
    }


    /**
     * 选择职位
     */
    public void setPostionData(String selectJobId) {
        // Only the adapter is replaced here. The grid layout manager and the spacing come from
        // setData, so setData must already have run on this pop-up.
        FilterPositionAdapter filterPositionAdapter = new FilterPositionAdapter();
        rvContent.setAdapter(filterPositionAdapter);

        // A new list that holds the same position objects, so the check flags set here also change
        // the entries kept in positionList.
        List<IndustryListBean.ChildBeanX.ChildBean> dataList = new ArrayList<>();
        dataList.addAll(positionList);


        // Check state is rebuilt from selectJobId alone. An empty value unchecks everything;
        // otherwise "5,9" checks exactly the positions whose id is 5 or 9 and unchecks the rest.
        for (int i = 0; i < dataList.size(); i++) {
            if (Utils.isEmpty(selectJobId)) {
                dataList.get(i).setCheck(false);
            } else if (Arrays.asList(selectJobId.split(",")).contains(dataList.get(i).getId())) {
                dataList.get(i).setCheck(true);
            } else {
                dataList.get(i).setCheck(false);
            }
        }


        filterPositionAdapter.addNewData(dataList);

        // A plain toggle, with no limit on how many positions may be checked.
        filterPositionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (filterPositionAdapter.getData().get(position).isCheck()) {
                    dataList.get(position).setCheck(false);
                } else {
                    dataList.get(position).setCheck(true);
                }
                filterPositionAdapter.notifyDataSetChanged();
            }
        });

        // This replaces the cancel handler bound in setData. It only clears the checks and redraws
        // the grid; it does not notify the caller.
        tvCancel.setOnClickListener(view -> {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }
            filterPositionAdapter.addNewData(dataList);
        });

        // Uses the same comma join as the industry confirm, reports the result with the type, and
        // then closes the pop-up.
        tvSure.setOnClickListener(view -> {
            String positionId = "";
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isCheck()) {
                    positionId += "," + dataList.get(i).getId();
                }
            }
            if (!Utils.isEmpty(positionId)) {
                positionId = positionId.substring(1);
            }
            onClicks.onClick(view, positionId, type);
            dismiss();
        });

    }


    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }
}
