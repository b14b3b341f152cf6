/*
 * Lets the user pick a job category under an industry chosen earlier and hands it back to the
 * caller. initData reads the parent and child industry ids from the intent, sets up the list and
 * confirm button, and getData posts a request for the whole three-level industry tree.
 * baseCallBack walks that tree to the top-level entry matching industryParentId, then to its
 * second-level entry matching industryId, and shows that entry's third-level children unchecked. A
 * tap records the chosen index and moves the check mark; confirm returns the chosen item's id and
 * name.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.adapter.SkimSalaryChosePosAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SkimSalaryChosePosActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.right_title)
    TextView right_title;
    /**
     * Defaults to 0, so confirming without a tap returns the first listed position.
     */
    private int doPosition ;   //点击的item的index
    private String industryParentId; // 上一个父类id 行业id（三级联动）
    private String industryId;  // 上一个id 行业id（三级联动）
    private SkimSalaryChosePosAdapter skimSalaryChosePosAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skimsalarychosepos;
    }

    @Override
    protected void initData() {
        initTitle("选择职位");
        right_title.setTextColor(0xff39A8A1);
        right_title.setText("确定");
        // The caller must supply both ids; if either is missing, no entry matches in baseCallBack
        // and the list stays empty.
        industryParentId = getIntent().getStringExtra("industryParentId");
        industryId = getIntent().getStringExtra("industryId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        skimSalaryChosePosAdapter = new SkimSalaryChosePosAdapter();
        recyclerView.setAdapter(skimSalaryChosePosAdapter);
        // The request is asynchronous; the listeners below read adapter data only when clicked.
        getData();

        skimSalaryChosePosAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unchecks every row and checks the tapped one, keeping a single selection.
                doPosition = position;
                for (int i = 0; i < skimSalaryChosePosAdapter.getData().size(); i++) {
                    skimSalaryChosePosAdapter.getData().get(i).setCheck(false);
                }
                skimSalaryChosePosAdapter.getData().get(position).setCheck(true);
                skimSalaryChosePosAdapter.notifyDataSetChanged();
            }
        });

        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the empty list, where index 0 is already past the end; confirm then does
                // nothing.
                if (doPosition >= skimSalaryChosePosAdapter.getData().size()) {
                    return;
                }
                Intent intent = new Intent();
                // The id goes out as a string via concatenation, under the keys postionId and
                // postionName spelled exactly as here, which the caller must match.
                intent.putExtra("postionId", skimSalaryChosePosAdapter.getData().get(doPosition).getId() + "");
                intent.putExtra("postionName", skimSalaryChosePosAdapter.getData().get(doPosition).getCategoryname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getData() {
        // Posts a JSON request to the third-level industry endpoint with no parameters; the
        // response goes to baseCallBack.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post()
                .json()
                .build()
                .enqueue(ctx, baseCallBack);
    }

    private BaseCallBack baseCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String s, String msg) {
            List<IndustryListBean> industryListBeanList = JSONUtils.jsonString2Beans(s, IndustryListBean.class);
            if (Util.noEmpty(industryListBeanList)) {
                for (int i = 0; i < industryListBeanList.size(); i++) {
                    // 一级行业
                    IndustryListBean industryListBean = industryListBeanList.get(i);
                    // Example: with industryParentId "3" and industryId "12", only the children of
                    // second-level entry "12" inside top-level entry "3" reach the adapter; every
                    // other branch is skipped.
                    if(industryListBean.getId().equals(industryParentId)) {
                        for (int j = 0; j < industryListBean.getChild().size(); j++) {
                            // 二级行业
                            IndustryListBean.ChildBeanX childBeanX = industryListBean.getChild().get(j);
                            if(childBeanX.getId().equals(industryId)) {
                                for (int z = 0; z < childBeanX.getChild().size(); z++) {
                                    // 三级职位
                                    IndustryListBean.ChildBeanX.ChildBean childBean = childBeanX.getChild().get(z);
                                    // Each item is reset so that no row appears selected at first.
                                    childBean.setCheck(false);
                                }
                                // Runs once for each matching second-level entry, so repeated ids
                                // in the response would pass the adapter more than one list.
                                skimSalaryChosePosAdapter.addNewData(childBeanX.getChild());
                            }
                        }
                    }
                }
            }
        }

        // Errors and failures are ignored; the list stays empty and confirm returns without a
        // result.
        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    };
}
