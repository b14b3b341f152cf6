/*
 * Shows ten salary choices in a three-column grid and lets the user pick up to five, with the
 * picks mirrored in a horizontal strip and a count label. listChose drives the screen. Each grid
 * tap or strip removal edits it, then the strip is reloaded from it through addNewData, the count
 * is rewritten, and the whole grid is redrawn. Grid items carry ids "0" to "9", equal to their
 * positions, so a pick whose id is set from the tapped position matches its grid item.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.SubPosChoseAdapter;
import com.ixvera.cozhaopin.ui.mine.adapter.SubPosSalaryAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosChoseBean;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosSalaryBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SubPosSalaryActivity extends BaseActivity {
    @BindView(R.id.rvChose)
    RecyclerView rvChose;
    @BindView(R.id.rv_salary)
    RecyclerView rv_salary;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    @BindView(R.id.tvSure)
    TextView tvSure;
    SubPosChoseAdapter subPosChoseAdapter;
    SubPosSalaryAdapter subPosSalaryAdapter;
    /**
     * Picks in tap order; each id is a grid position written as a string.
     */
    List<SubPosChoseBean> listChose = new ArrayList<>();

    @Override
    protected void initData() {
        initTitle("薪资范围");
        LinearLayoutManager l = new LinearLayoutManager(this);
        l.setOrientation(RecyclerView.HORIZONTAL);
        rvChose.setLayoutManager(l);
        subPosChoseAdapter = new SubPosChoseAdapter();
        rvChose.setAdapter(subPosChoseAdapter);
        GridLayoutManager g1 = new GridLayoutManager(this, 3);
        g1.setOrientation(RecyclerView.VERTICAL);
        rv_salary.setLayoutManager(g1);
        subPosSalaryAdapter = new SubPosSalaryAdapter();
        rv_salary.setAdapter(subPosSalaryAdapter);
        subPosSalaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Joins the pick ids into one string, newest first, and tests membership against
                // it. For example, picks with ids 0 then 2 give "0," and then "2,0,".
                String s = "";
                for (int i = 0; i < listChose.size(); i++) {
                    s = listChose.get(i).getId() + "," + s;
                }
                if (s.contains(subPosSalaryAdapter.getData().get(position).getId())) {
                    // Removes the pick whose id equals the tapped item's id, then flips that
                    // item's chosen flag.
                    for (int i = 0; i < listChose.size(); i++) {
                        if (subPosSalaryAdapter.getData().get(position).getId().equals(listChose.get(i).getId())) {
                            listChose.remove(i);
                            if (subPosSalaryAdapter.getData().get(position).getIfChose()) {
                                subPosSalaryAdapter.getData().get(position).setIfChose(false);
                            } else {
                                subPosSalaryAdapter.getData().get(position).setIfChose(true);
                            }
                        }
                    }
                } else {
                    // At five picks only the toast shows. Otherwise a pick with id equal to the
                    // position is appended and the item's flag is flipped.
                    if (listChose.size() == 5) {
                        ToastUtils.show(SubPosSalaryActivity.this, "最多选择五个");
                    } else {
                        SubPosChoseBean subPosChoseBean = new SubPosChoseBean();
                        subPosChoseBean.setId("" + position);
                        listChose.add(subPosChoseBean);
                        if (subPosSalaryAdapter.getData().get(position).getIfChose()) {
                            subPosSalaryAdapter.getData().get(position).setIfChose(false);
                        } else {
                            subPosSalaryAdapter.getData().get(position).setIfChose(true);
                        }
                    }
                }
                // Strip reload, count and full grid redraw run on every branch, including the full
                // case.
                subPosChoseAdapter.addNewData(listChose);
                tvCounts.setText("已选(" + listChose.size() + "/5)");
                subPosSalaryAdapter.notifyDataSetChanged();
            }
        });
        subPosChoseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Finds the grid item with the tapped pick's id, clears its flag, and removes the
                // pick at the same index in listChose. That index matches because the strip was
                // last filled from listChose. If no grid id matches, listChose is left unchanged.
                String id = subPosChoseAdapter.getData().get(position).getId();
                for (int i = 0; i < subPosSalaryAdapter.getData().size(); i++) {
                    if (subPosSalaryAdapter.getData().get(i).getId().equals(id)) {
                        subPosSalaryAdapter.getData().get(i).setIfChose(false);
                        listChose.remove(position);
                        break;
                    }
                }
                subPosChoseAdapter.addNewData(listChose);
                tvCounts.setText("已选(" + listChose.size() + "/5)");
                subPosSalaryAdapter.notifyDataSetChanged();
            }
        });
        setSalary();
    }

    /**
     * Builds ten unchosen entries with ids "0" to "9", which the click handlers rely on matching
     * grid positions.
     */
    private void setSalary() {
        List<SubPosSalaryBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SubPosSalaryBean subPosSalaryBean = new SubPosSalaryBean();
            subPosSalaryBean.setIfChose(false);
            subPosSalaryBean.setId("" + i);
            list.add(subPosSalaryBean);
        }
        subPosSalaryAdapter.addNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subpossalary;
    }
}
