/*
 * Shows an OptimizeResumeBean in a popup that slides in from the bottom. It fills in the bean's
 * name, slogan, tips and agreement title, and lists its SKUs in a single-choice list. The
 * constructor preselects the first SKU, and row taps move the selection, keeping selectedPosition,
 * sku_id and the beans' selected flags in step. The buy button passes sku_id to the listener set
 * through setClick and closes the popup. The agreement row opens WithdrawTipsActivity for the
 * bean's id.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.ui.mine.adapter.OptimizeResumeBuyAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeResumeBean;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeSkuListBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description : 优化
 */
public class OptimizeResumeBuyPop extends BasePopupWindow {

    @BindView(R.id.rlClose)
    RelativeLayout rlClose;
    @BindView(R.id.rvListCn)
    RecyclerView rvListCn;
    @BindView(R.id.rvListEn)
    RecyclerView rvListEn;
    @BindView(R.id.lyAgree)
    LinearLayout lyAgree;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.tv_subhead)
    TextView tv_subhead;

    @BindView(R.id.tv_pop_des)
    TextView tv_pop_des;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    /**
     * Receives the chosen SKU id. setClick must be called before the buy button is tapped, since
     * onViewClicked calls this listener directly.
     */
    MyClicklisenter myClicklisenter;

    private OptimizeResumeBuyAdapter optimizeResumeBuyAdapter_cn;
    private OptimizeResumeBuyAdapter getOptimizeResumeBuyAdapter_en;

    private OptimizeResumeBean optimizeResumeBean;

    /**
     * Index, within the adapter's data, of the row currently flagged selected; it stays 0 when the
     * list is empty.
     */
    private int selectedPosition = 0;
    /**
     * Id of the selected SKU, turned into text by concatenation. It stays empty when the SKU list
     * is null or empty, and that empty string is then what confirm receives.
     */
    private String sku_id ="";

    public OptimizeResumeBuyPop(Context context, OptimizeResumeBean optimizeResumeBean) {
        super(context);
        setContentView(R.layout.pop_optimizeresumebuy);
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        this.optimizeResumeBean = optimizeResumeBean;

        List<OptimizeSkuListBean> sku_list = optimizeResumeBean.getSku_list();

        tvPopTitle.setText(optimizeResumeBean.getName());
        tv_subhead.setText(optimizeResumeBean.getAdslogan());
        tv_pop_des.setText(optimizeResumeBean.getTips());
        tv_agreement.setText(optimizeResumeBean.getAgreement_title());


        // Flags the first SKU before the adapter gets the list, so the first row is drawn selected
        // without a later refresh.
        if(sku_list!=null&&sku_list.size()>0){
            sku_list.get(0).setSelected(true);
            selectedPosition = 0;
            sku_id = sku_list.get(0).getSku_id()+"";
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvListCn.setLayoutManager(manager);
        optimizeResumeBuyAdapter_cn = new OptimizeResumeBuyAdapter();
        rvListCn.setAdapter(optimizeResumeBuyAdapter_cn);
        optimizeResumeBuyAdapter_cn.addNewData(sku_list);

        // Keeps exactly one row selected. Example: with row 0 selected, tapping row 2 clears row
        // 0's flag, sets row 2's, stores row 2's sku id and redraws both rows. Tapping the already
        // selected row does nothing.
        optimizeResumeBuyAdapter_cn.setOnItemClickListener((adapter, view, position1) -> {
            if (selectedPosition == position1) {
                return;
            }
            List<OptimizeSkuListBean> data= optimizeResumeBuyAdapter_cn.getData();
            OptimizeSkuListBean cnYzTypeBean=data.get(position1);
            data.get(selectedPosition).setSelected(false);
            cnYzTypeBean.setSelected(true);
            sku_id = data.get(position1).getSku_id()+"";
            //刷新相应条目
            optimizeResumeBuyAdapter_cn.notifyItemChanged(selectedPosition);
            optimizeResumeBuyAdapter_cn.notifyItemChanged(position1);
            selectedPosition = position1;
        });

    }
    @OnClick({R.id.rlClose, R.id.tvBuy, R.id.lyAgree})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rlClose:
                dismiss();
                break;
            case R.id.lyAgree:
                Bundle bundle = new Bundle();
                bundle.putString("type", "zengzhi");
                bundle.putString("addId", String.valueOf(optimizeResumeBean.getId()));
                MyApplication.openActivity(getContext(), WithdrawTipsActivity.class, bundle);
                break;
            case R.id.tvBuy:
                // Reports the current selection first, then closes the popup.
                myClicklisenter.confirm(sku_id);
                dismiss();
                break;
        }

    }

    public interface MyClicklisenter{

        void confirm(String sku_id);
    }
    public void setClick(MyClicklisenter listenter) {
        this.myClicklisenter = listenter;
    }

}
