/*
 * Lets the user pick up to five job positions from a two-level list loaded from the server, then
 * posts the picks over EventBus and closes. The left list holds second-level groups gathered from
 * every top-level industry bean. The right list shows the children of the one group marked
 * checked. The horizontal strip on top mirrors the current picks. selectFirstPosition links left
 * to right, because it is the index of the checked group whose children the right adapter holds.
 * Picking a child toggles its check flag and adds or removes a strip entry, removing from the
 * strip clears the matching flag, and the network load runs last in initData after every adapter
 * and listener is in place.
 */
package com.ixvera.cozhaopin.ui.mine.activity.posubscribe;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.ui.mine.adapter.SubPosChoseAdapter;
import com.ixvera.cozhaopin.ui.mine.adapter.SubPosLeftAdapter;
import com.ixvera.cozhaopin.ui.mine.adapter.SubPosRightAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SubPosChoseBean;
import com.ixvera.cozhaopin.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SubPosActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView right_title;//右侧标题
    @BindView(R.id.rvChose)
    RecyclerView rvChose;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    /**
     * Kept as a field so the right-list click can scroll the strip back to its start after
     * inserting a pick at index 0.
     */
    private LinearLayoutManager linearLayoutManager_chose;

    SubPosChoseAdapter subPosChoseAdapter;
    SubPosLeftAdapter subPosLeftAdapter;
    SubPosRightAdapter subPosRightAdapter;
    /**
     * Index of the left group that is checked and whose children fill the right list; 0 matches
     * the group getAllPos checks after loading.
     */
    private int selectFirstPosition = 0;
    /**
     * Second-level groups from all top-level beans, appended in response order; the left adapter
     * is filled from this list.
     */
    List<IndustryListBean.ChildBeanX> childBeanXList = new ArrayList<>();

    @Override
    protected void initData() {
        initTitle("选择职位");
        right_title.setText("确定");
        right_title.setTextColor(getResources().getColor(R.color.color_39A8A1));
        // Confirm sends the picks under event code EVENT_SELECT_FUNCTION and closes the screen. An empty pick list
        // stops with a toast instead.
        right_title.setOnClickListener(view -> {
            // The strip adapter's data is the current pick list, so its size is the number of
            // picks.
            List<SubPosChoseBean> data = subPosChoseAdapter.getData();
            if (data.size() <= 0) {
                ToastUtils.show(SubPosActivity.this, "请选择职能");
                return;
            }
            EventBus.getDefault().post(new GeneralMessageEvent<List<SubPosChoseBean>>(2006, data));
            finish();
        });

        linearLayoutManager_chose = new LinearLayoutManager(this);
        linearLayoutManager_chose.setOrientation(RecyclerView.HORIZONTAL);
        rvChose.setLayoutManager(linearLayoutManager_chose);
        subPosChoseAdapter = new SubPosChoseAdapter();
        rvChose.setAdapter(subPosChoseAdapter);
        LinearLayoutManager l1 = new LinearLayoutManager(this);
        rv_left.setLayoutManager(l1);
        subPosLeftAdapter = new SubPosLeftAdapter();
        rv_left.setAdapter(subPosLeftAdapter);
        // Tapping the group that is already checked returns early, so the right list is not
        // rebuilt. Otherwise the old and new groups swap check flags, both rows are redrawn, and
        // the right list is replaced with the new group's children.
        subPosLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectFirstPosition == position)
                return;
            // The old group is read before selectFirstPosition is overwritten, since until then
            // that index still points at the previous group.
            IndustryListBean.ChildBeanX childBeanX = subPosLeftAdapter.getData().get(selectFirstPosition);
            IndustryListBean.ChildBeanX childBeanX1 = subPosLeftAdapter.getData().get(position);

            childBeanX.setCheck(false);
            subPosLeftAdapter.notifyItemChanged(selectFirstPosition);
            childBeanX1.setCheck(true);
            subPosLeftAdapter.notifyItemChanged(position);
            selectFirstPosition = position;
            List<IndustryListBean.ChildBeanX.ChildBean> list = subPosLeftAdapter.getData().get(position).getChild();
            setSecondLevelList(list);
        });

        LinearLayoutManager l2 = new LinearLayoutManager(this);
        rv_right.setLayoutManager(l2);
        subPosRightAdapter = new SubPosRightAdapter();
        rv_right.setAdapter(subPosRightAdapter);
        // Only taps on the lyView child remove an entry. The loop scans the children of every
        // group, not only the visible one, and clears the flag of each child whose id matches. A
        // row is redrawn only when its group is the checked one, because only then does the right
        // adapter hold that list and index i is its row.
        subPosChoseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SubPosChoseBean bean = subPosChoseAdapter.getData().get(position);
            String id = bean.getId();
            if (view.getId() == R.id.lyView) {
                List<IndustryListBean.ChildBeanX> data = subPosLeftAdapter.getData();
                for (IndustryListBean.ChildBeanX childBeanX : data) {
                    List<IndustryListBean.ChildBeanX.ChildBean> child = childBeanX.getChild();
                    for (int i = 0; i < child.size(); i++) {
                        IndustryListBean.ChildBeanX.ChildBean data1 = child.get(i);
                        if (data1.getId().equals(id)) {
                            data1.setCheck(false);
                            if (childBeanX.isCheck()){
                                subPosRightAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
                subPosChoseAdapter.remove(bean);
                tvCounts.setText("已选(" + subPosChoseAdapter.getData().size() + "/5)");
            }
        });
        // Builds a strip entry from the child's id and categoryname, then toggles. A checked child
        // is taken out of the strip. An unchecked one goes in at index 0, unless five are already
        // picked: then a toast shows and the method returns before the flag flips. For example,
        // with five picks, tapping an unchecked child leaves the label at 5/5.
        subPosRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndustryListBean.ChildBeanX.ChildBean bean = subPosRightAdapter.getData().get(position);
            SubPosChoseBean subPosChoseBean = new SubPosChoseBean();
            subPosChoseBean.setId(bean.getId());
            subPosChoseBean.setName(bean.getCategoryname());
            if (bean.isCheck()){
                subPosChoseAdapter.remove(subPosChoseBean);
            }else{
                if (subPosChoseAdapter.getData().size() >= 5){
                    ToastUtils.show(SubPosActivity.this,"最多只能选择5个职位");
                    return;
                }
                // The newest pick goes first, and the scroll keeps it in view.
                subPosChoseAdapter.addData(0,subPosChoseBean);
                linearLayoutManager_chose.scrollToPositionWithOffset(0,0);
            }
            // The flag flips only after the strip has changed, so the flag follows strip
            // membership.
            bean.setCheck(!bean.isCheck());
            subPosRightAdapter.notifyItemChanged(position);
            tvCounts.setText("已选(" + subPosChoseAdapter.getData().size() + "/5)");

        });
        getAllPos();
    }

    /**
     * Loads the industry tree. On success the left adapter's data is cleared and refilled with the
     * children of every top-level bean. The first group is then checked and its children shown on
     * the right. A null or empty parse result skips the refill, and the error and failure
     * callbacks do nothing.
     */
    private void getAllPos() {
        RequestUtils.getIndustryThirdLevel(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                subPosLeftAdapter.getData().clear();
                List<IndustryListBean> list = JSONUtils.jsonString2Beans(result, IndustryListBean.class);
                if (list != null && list.size() > 0) {
                    for (IndustryListBean bean : list) {
                        childBeanXList.addAll(bean.getChild());
                    }

                    // A non-empty response needs at least one second-level group here; if the
                    // top-level beans have no children, get(0) throws.
                    childBeanXList.get(0).setCheck(true);
                    selectFirstPosition = 0;
                    subPosLeftAdapter.addData(childBeanXList);
                    List<IndustryListBean.ChildBeanX.ChildBean> list1 = childBeanXList.get(0).getChild();
                    setSecondLevelList(list1);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Clearing the backing list before addData leaves the right adapter holding exactly list1.
     */
    private void setSecondLevelList(List<IndustryListBean.ChildBeanX.ChildBean> list1) {
        subPosRightAdapter.getData().clear();
        subPosRightAdapter.addData(list1);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subpos;
    }
}
