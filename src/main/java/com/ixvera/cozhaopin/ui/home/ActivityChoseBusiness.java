/*
 * Lets the user pick one or more business circles inside a district and hands the picks back to
 * the screen that opened it. initData reads the province, city, district and district id from the
 * launching Intent, shows the place names, and posts the district id to the server. The reply is
 * parsed into beans and given to setList03data, which fills the list and installs the tap handler.
 * Each tap toggles one row and rebuilds the comma-joined id and name strings in cirCleId and
 * cirCleName. The confirm button returns those strings as the activity result and does nothing but
 * warn while they are empty.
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
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.home.adapter.ChoseBusinessAdapter;
import com.ixvera.cozhaopin.ui.home.baen.BussinessBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @Description:选择商圈
 */
public class ActivityChoseBusiness extends BaseActivity {

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.tvCity)
    TextView tvCity;
    /**
     * Created in initData before the request is sent, so the reply handled in setList03data always
     * has an adapter to fill.
     */
    ChoseBusinessAdapter filterZoneAdapter03;

    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String districtId = "";
    /**
     * Ids of the checked rows, each followed by a comma, such as "7,3,". An empty value means
     * nothing is picked, and the confirm button then only shows a toast.
     */
    private String cirCleId = "";
    private String cirCleName = "";

    @Override
    protected void initData() {
        // These three extras are used only to build the "province-city-district" header text.
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");
        initTitle("商圈");
        right_title.setText("确定");
        tvCity.setText(provinceName + "-" + cityName + "-" + districtName);
        right_title.setTextColor(0xFF39A8A1);
        LinearLayoutManager mColorLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(mColorLayoutManager);
        filterZoneAdapter03 = new ChoseBusinessAdapter();
        rvContent.setAdapter(filterZoneAdapter03);
        districtId = getIntent().getStringExtra("districtId");
        // The list stays empty until this request succeeds.
        getBussiness(districtId);
        right_title.setOnClickListener(v -> {
            if (Utils.isEmpty(cirCleId)) {
                ToastUtils.show(ActivityChoseBusiness.this, "请选择商圈");
                return;
            }
            Intent intent = new Intent();
            // Both strings end in a comma, so the last character is dropped: "7,3," becomes "7,3".
            // The emptiness check above ensures at least one character exists, and cirCleName is
            // filled in the same loop as cirCleId, so it is non-empty too.
            intent.putExtra("village", cirCleId.substring(0, cirCleId.length() - 1));
            intent.putExtra("villageName", cirCleName.substring(0, cirCleName.length() - 1));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Posts the district id as "district". Only onSuccess does any work; onError and onFailure
     * leave the list as it was and show nothing.
     */
    private void getBussiness(String pid) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_BUSSINESS)
                .addParam("district", pid)
                .post().json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<BussinessBean> zoneTreeBeanList = JSONUtils.jsonString2Beans(data, BussinessBean.class);
                setList03data(zoneTreeBeanList);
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
     * Clears every bean's check flag so the list opens with nothing picked. The tap listener is
     * attached here, after the data arrives, and is replaced each time this runs.
     */
    public void setList03data(List<BussinessBean> zoneTreeBeanList) {
        for (int i = 0; i < zoneTreeBeanList.size(); i++) {
            zoneTreeBeanList.get(i).setIfCheck(false);
        }
        filterZoneAdapter03.addNewData(zoneTreeBeanList);

        filterZoneAdapter03.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the tapped row, so several rows can be checked at once.
                if (filterZoneAdapter03.getData().get(position).isIfCheck()) {
                    filterZoneAdapter03.getData().get(position).setIfCheck(false);
                } else {
                    filterZoneAdapter03.getData().get(position).setIfCheck(true);
                }
                filterZoneAdapter03.notifyDataSetChanged();
                // Both strings are rebuilt from scratch on every tap, so unchecking a row drops it
                // from the result.
                cirCleId = "";
                cirCleName = "";
                for (int i = 0; i < filterZoneAdapter03.getData().size(); i++) {
                    if (filterZoneAdapter03.getData().get(i).isIfCheck()) {
                        // Each checked entry is prepended, which reverses list order: with ids 3
                        // at row 0 and 7 at row 2 checked, cirCleId goes "3," then "7,3,".
                        cirCleId = filterZoneAdapter03.getData().get(i).getId() + "," + cirCleId;
                        cirCleName = filterZoneAdapter03.getData().get(i).getName() + "," + cirCleName;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chosebusiness;
    }
}
