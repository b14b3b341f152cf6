/*
 * Three-level position picker. Roots from a POST to INDUSTRY_THIRD_LEVEL fill rv. Tapping a root
 * opens the right drawer with its children in rv_second, and tapping one of those fills rv_third
 * with its children. Tapping a third-level item finishes with RESULT_CODE and the ids and names of
 * all three levels. The listeners share dataList, firstPos (the root shown in the drawer) and
 * secondBean (the chosen second-level item). The response callback refreshes all three adapters,
 * so initAdapter must have created them before the response arrives.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.PositionAdapter;
import com.ixvera.cozhaopin.adapter.PositionSecondAdapter;
import com.ixvera.cozhaopin.adapter.PositionThirdAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.utils.Util;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChoosePositionActivity extends BaseActivity {
    /**
     * Result code set when a third-level item is picked.
     */
    public static final int RESULT_CODE = 1;
    public static final int REQUEST_CODE = 2;
    public static final int REQUEST_CODE02 = 3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_second)
    RecyclerView rv_second;
    @BindView(R.id.rv_third)
    RecyclerView rv_third;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.draw_layout)
    DrawerLayout draw_layout;

    private PositionAdapter myAdapter;
    private PositionSecondAdapter mySecondAdapter;
    private PositionThirdAdapter myThirdAdapter;
    /**
     * Root categories; indices into this list are the positions in rv.
     */
    private List<IndustryListBean> dataList = new ArrayList<>();
    /**
     * The second-level item whose children are in rv_third; its id and name go into the result.
     */
    private IndustryListBean.ChildBeanX secondBean;
    /**
     * Index in dataList of the root whose children fill rv_second. It starts at 0, which matches
     * the initSecondData(0) call after loading.
     */
    private int firstPos;

    @Override
    protected void initData() {

        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.INDUSTRY_THIRD_LEVEL).
                post().
                json().
                build().
                enqueue(ctx, baseCallBack);
    }

    @Override
    protected void initView() {
        super.initView();

    }


    // 第一项     industry_first_id    industry_first_name
    // 第二项      industry_id            industry_name
    // 第三项     pos_id          pos_name

    private BaseCallBack baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String data, String message) {
            List<IndustryListBean> list = JSONUtils.jsonString2Beans(data, IndustryListBean.class);
            if (Util.noEmpty(list)) {
                ChoosePositionActivity.this.dataList.addAll(list);
                myAdapter.refreshList(dataList);
                // Prepares the second and third lists for root 0, in line with firstPos being 0
                // before any root is tapped.
                initSecondData(0);
            }
        }

        // Errors and failures leave all three lists empty and show no message.
        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    };

    /**
     * Shows the children of root pos with the first one checked, and makes that first child
     * secondBean. If root pos has no children, the second and third lists are emptied, so that no
     * item of the previous root stays to be tapped, and secondBean is left unchanged.
     */
    private void initSecondData(int pos) {
        if (Util.noEmpty(dataList.get(pos).getChild()) && dataList.get(pos).getChild().size() > 0) {
            // Only this first child is set checked; the check flags of its siblings are left as
            // they are.
            dataList.get(pos).getChild().get(0).setCheck(true);
            mySecondAdapter.refreshList(dataList.get(pos).getChild());

            secondBean = dataList.get(pos).getChild().get(0);
            // When the first child has no children, the third list is emptied.
            myThirdAdapter.refreshList(dataList.get(pos).getChild().get(0).getChild());
        } else {
            mySecondAdapter.refreshList(null);
            myThirdAdapter.refreshList(null);
        }
    }

    private void initThirdData(int pos) {
        // Shows the children of the pos-th child of root firstPos. With firstPos 2 and pos 1 it
        // lists the children of dataList[2].child[1], so firstPos must name the root currently
        // shown in rv_second.
        myThirdAdapter.refreshList(dataList.get(firstPos).getChild().get(pos).getChild());
    }

    @Override
    protected void initAdapter() {

        rv.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rv, R.color.color_EEEEEE, 0.5f);
        rv.setAdapter(myAdapter = new PositionAdapter(ctx));
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());

        initSecondAdapter();
        initThirdAdapter();
    }

    private void initThirdAdapter() {
        rv_third.setLayoutManager(new LinearLayoutManager(ctx));
        rv_third.setAdapter(myThirdAdapter = new PositionThirdAdapter(ctx));
        myThirdAdapter.setOnItemClickListener(new ChildBeanOnItemClickListener());

    }

    private void initSecondAdapter() {
        rv_second.setLayoutManager(new LinearLayoutManager(ctx));
        rv_second.setAdapter(mySecondAdapter = new PositionSecondAdapter(ctx));
        mySecondAdapter.setOnItemClickListener(new ChildBeanXOnItemClickListener());
    }

    private class ChildBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<IndustryListBean.ChildBeanX.ChildBean> {
        @Override
        public void onItemClick(View view, int position, IndustryListBean.ChildBeanX.ChildBean bean) {
            Intent intent = new Intent();
            // secondBean is set whenever a third-level item exists, because rv_third only gains
            // items through initSecondData or a second-level tap, and both of these set it.
            intent.putExtra("industry_first_id", dataList.get(firstPos).getId());
            intent.putExtra("industry_first_name", dataList.get(firstPos).getCategoryname());
            intent.putExtra("industry_id", secondBean.getId());
            intent.putExtra("industry_name", secondBean.getCategoryname());
            intent.putExtra("pos_id", bean.getId());
            intent.putExtra("pos_name", bean.getCategoryname());
            setResult(RESULT_CODE, intent);
            finish();
        }

        @Override
        public void onItemLongClick(View view, int position, IndustryListBean.ChildBeanX.ChildBean bean) {

        }
    }

    private class ChildBeanXOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<IndustryListBean.ChildBeanX> {
        @Override
        public void onItemClick(View view, int position, IndustryListBean.ChildBeanX bean) {
            secondBean = bean;
            // Unchecks every second-level sibling under the current root so that only the tapped
            // item shows as checked.
            for (IndustryListBean.ChildBeanX oldBean : dataList.get(firstPos).getChild()) {
                oldBean.setCheck(false);
            }
            bean.setCheck(true);
            mySecondAdapter.refreshList(dataList.get(firstPos).getChild());
            // position indexes the current root's child list, because that same list was handed to
            // mySecondAdapter.
            initThirdData(position);
        }

        @Override
        public void onItemLongClick(View view, int position, IndustryListBean.ChildBeanX bean) {

        }
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<IndustryListBean> {
        @Override
        public void onItemClick(View view, int position, IndustryListBean bean) {
            // Opens the drawer, then records the root and fills the second and third lists for it.
            draw_layout.openDrawer(Gravity.RIGHT);
            firstPos = position;
            initSecondData(position);
        }

        @Override
        public void onItemLongClick(View view, int position, IndustryListBean bean) {

        }
    }

    @Override
    protected String getActTitle() {
        return "选择职位类型";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_choose;
    }
}
