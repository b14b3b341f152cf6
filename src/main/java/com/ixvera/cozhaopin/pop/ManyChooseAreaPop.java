/*
 * Lets the user tick up to three cities from grouped AreaBean data. It returns them as a
 * slash-joined name string and a comma-joined id string. count holds how many cities are ticked
 * and starts from the caller's value, so the caller must pass how many are already checked in
 * areaList. Each tap toggles one child's check flag and redraws the list. The confirm title walks
 * every group and child to build the result; back simply closes.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MyIntentRightAdapter;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ManyChooseAreaPop extends BasePopupWindow {
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.right_title)
    TextView right_title;


    private MyIntentRightAdapter myRightAdapter;

    private OnSelectTagListener listener;

    /**
     * Compared against 3 before a new tick is allowed. A tick raises it by one and an untick
     * lowers it by one.
     */
    private int count = 0;

    private List<AreaBean> areaList = new ArrayList<>();


    /**
     * addAll copies the bean references, so check flags changed here also show in the caller's
     * beans.
     */
    public ManyChooseAreaPop(Context context, List<AreaBean> areaList, int count, OnSelectTagListener listener) {
        super(context);

        setContentView(R.layout.pop_many_choose_layout);

        this.count = count;

        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        this.listener = listener;

        ButterKnife.bind(this, getContentView());


        this.areaList.addAll(areaList);

        // right_title serves as the confirm button, shown in opaque blue (ARGB 0xFF008CFF).
        right_title.setText("确定");
        right_title.setTextColor(0xFF008CFF);
        center_title.setText("选择城市");
        initAdapter();

    }

    private void initAdapter() {

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
        rv_right.setLayoutManager(rightLayoutManager);
        rv_right.setAdapter(myRightAdapter = new MyIntentRightAdapter(getContext()));

        myRightAdapter.refreshList(areaList);
        myRightAdapter.setOnCustomItemClickListener(new MyIntentRightAdapter.OnCustomItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // Unticking is always allowed. Ticking is allowed only while fewer than three
                // cities are ticked; otherwise a toast appears and nothing changes. For example,
                // with count 3, a tap on an unticked city only shows the toast, while a tap on a
                // ticked one lowers count to 2.
                if (areaList.get(groupPosition).getChild().get(childPosition).isCheck()) {
                    areaList.get(groupPosition).getChild().get(childPosition).setCheck(false);
                    // The whole list goes back to the adapter so the changed check mark is
                    // redrawn.
                    myRightAdapter.refreshList(areaList);

                    count = count - 1;
                } else if (count < 3) {
                    areaList.get(groupPosition).getChild().get(childPosition).setCheck(true);
                    myRightAdapter.refreshList(areaList);

                    count = count + 1;
                } else {
                    ToastUtil.toastLongMessage("最多选择3个意向城市");
                }

            }
        });
    }

    @OnClick({R.id.rl_back, R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                dismiss();
                break;

            case R.id.right_title:
                // With no listener, no result is built and the popup just closes.
                if (listener != null) {

                    String tag = "";
                    String idTag = "";

                    // Goes through groups, then their children, so results come out in display
                    // order.
                    for (AreaBean areaBean : areaList) {
                        List<AreaBean.ChildBeanX> child = areaBean.getChild();
                        for (AreaBean.ChildBeanX childBeanX : child) {
                            if (childBeanX.isCheck()) {
                                tag = tag + childBeanX.getCategoryname() + "/";
                                idTag = idTag + childBeanX.getId() + ",";
                            }
                        }
                    }

                    // If no city is ticked, a toast appears and the popup stays open.
                    if (TextUtils.isEmpty(tag)) {
                        ToastUtil.toastShortMessage("请选择城市");
                        return;
                    }
                    // Cuts off the trailing separator. For example, ticked cities A (id 5) and B
                    // (id 9) give tag "A/B/" and idTag "5,9,", which are sent as "A/B" and "5,9".
                    listener.onItemTag(tag.substring(0, tag.lastIndexOf("/")), idTag.substring(0, idTag.lastIndexOf(",")));
                }

                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the joined city names and the matching joined ids.
     */
    public interface OnSelectTagListener {
        void onItemTag(String tag, String idStr);
    }
}
