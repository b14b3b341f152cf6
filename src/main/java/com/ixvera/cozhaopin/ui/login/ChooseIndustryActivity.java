/*
 * Fetches the industry tree by POSTing to INDUSTRY_THIRD_LEVEL, flattens each root and its direct
 * children into one list shown by IndustryAdapter, and lets the user check a single child row. The
 * request callback fills dataList. The item listener moves the check mark and records the tapped
 * child in bean. The right-title tap reads bean and returns its parent id, id and name with
 * RESULT_OK. Confirming before any child is chosen shows a toast and keeps the screen open.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.IndustryAdapter;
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

public class ChooseIndustryActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.right_title)
    TextView right_title;

    private IndustryAdapter myAdapter;
    /**
     * Holds roots and their children in display order, each root directly followed by its own
     * children; adapter positions index straight into this list.
     */
    private List<Object> dataList = new ArrayList<>();

    /**
     * The checked child row. It stays null until a child is tapped, and while it is null the
     * confirm tap shows a toast instead of returning.
     */
    private IndustryListBean.ChildBeanX bean;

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
        right_title.setTextColor(0xFF39A8A1);
        right_title.setText("确定");
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Util.addVertical(ctx, recyclerView, R.color.gray_line, 0.5f);
        recyclerView.setAdapter(myAdapter = new IndustryAdapter(ctx));
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    @OnClick({R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                if (bean == null) {
                    toast("请选择行业");
                    return;
                }
                Intent intent = new Intent();
                // The caller receives the chosen child's parent id, id and name under these three
                // keys.
                intent.putExtra("industry_parent_id", bean.getParentid());
                intent.putExtra("industry_id", bean.getId());
                intent.putExtra("industry_name", bean.getCategoryname());
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<Object> {
        @Override
        public void onItemClick(View view, int position, Object bean) {
            // Only child rows can be selected; tapping a root row keeps the current selection and
            // just redraws.
            if (bean instanceof IndustryListBean.ChildBeanX) {
                for (Object oldBean : dataList) {
                    if (oldBean instanceof IndustryListBean.ChildBeanX) {
                        ((IndustryListBean.ChildBeanX) oldBean).setCheck(false);
                    }
                }
                // Reads dataList at the tapped position, which works because the adapter shows
                // dataList in the same order. With roots A(a1, a2) and B(b1) the list is A, a1,
                // a2, B, b1, so position 4 selects b1.
                ChooseIndustryActivity.this.bean = (IndustryListBean.ChildBeanX) dataList.get(position);
                ChooseIndustryActivity.this.bean.setCheck(true);
            }
            // Redraws so that both the cleared and the new check marks show.
            myAdapter.refreshList(dataList);
        }

        @Override
        public void onItemLongClick(View view, int position, Object bean) {

        }
    }

    private BaseCallBack baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String data, String message) {
            List<IndustryListBean> list = JSONUtils.jsonString2Beans(data, IndustryListBean.class);
            if (Util.noEmpty(list)) {
                for (IndustryListBean rootBean : list) {
                    // Each root is appended before its children, giving the flat order that the
                    // click listener relies on.
                    dataList.add(rootBean);
                    dataList.addAll(rootBean.getChild());
                }
            }
            myAdapter.refreshList(dataList);
        }

        @Override
        public void onError(int code, String msg) {
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            toast("网络请求失败，请稍后重试");
        }
    };

    @Override
    protected String getActTitle() {
        return "选择行业";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_choose;
    }
}
