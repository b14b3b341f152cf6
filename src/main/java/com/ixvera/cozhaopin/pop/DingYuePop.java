/*
 * A bottom-sliding purchase popup that fills its labels from an OptimizeResumeBean and shows only
 * the first SKU of its list. The constructor binds the views before filling them, so the text
 * calls find non-null fields. Tapping buy hands the stored SKU id to the listener set through
 * setClick. The agreement row opens WithdrawTipsActivity, and the close row dismisses the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeResumeBean;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeSkuListBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DingYuePop extends BasePopupWindow {
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.tv_pop_sub)
    TextView tvPopSub;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tvJifen)
    TextView tvJifen;
    @BindView(R.id.tv_friendly_reminder)
    TextView tvFriendlyReminder;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    /**
     * Stays empty when the bean has no SKUs, so confirm then receives an empty string.
     */
    private String sku_id = "";
    private OptimizeResumeBean optimizeResumeBean;

    public DingYuePop(Context context, OptimizeResumeBean optimizeResumeBean) {
        super(context);
        setContentView(R.layout.pop_dingyue);
        this.optimizeResumeBean = optimizeResumeBean;
        // Must run before setOptimizeResumeBean, which writes into the bound views.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        setMaxHeight(1600);
        setOptimizeResumeBean(optimizeResumeBean);
    }

    private void setOptimizeResumeBean(OptimizeResumeBean optimizeResumeBean) {
        tvPopTitle.setText(optimizeResumeBean.getName());
        tvPopSub.setText(optimizeResumeBean.getAdslogan());
        tvFriendlyReminder.setText(optimizeResumeBean.getTips());
        tvAgreement.setText(optimizeResumeBean.getAgreement_title());
        List<OptimizeSkuListBean> sku_list = optimizeResumeBean.getSku_list();
        // Only the first SKU is used. With a null or empty list, the SKU name, price, id and top
        // image are left as they are.
        if (sku_list != null && sku_list.size() > 0) {
            OptimizeSkuListBean optimizeSkuListBean = sku_list.get(0);
            tvOneName.setText(optimizeSkuListBean.getSku_name());
            tvJifen.setText(optimizeSkuListBean.getShop_price() + "积分");
            // Concatenating with an empty string turns the id into text. For example, an id of 12
            // becomes "12".
            sku_id = optimizeSkuListBean.getSku_id() + "";
            ImageUtils.getPic(optimizeResumeBean.getThumb(), imgTop, getContext());
        }
    }

    @OnClick({R.id.rlClose, R.id.lyAgree, R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlClose:
                dismiss();
                break;
            case R.id.lyAgree:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "zengzhi");
                // The agreement screen gets the bean's id as a string under "addId", together with
                // the fixed type value.
                bundle1.putString("addId", String.valueOf(optimizeResumeBean.getId()));
                MyApplication.openActivity(getContext(), WithdrawTipsActivity.class,bundle1);
                break;
            case R.id.tvBuy:
                // setClick must have been called first, because the listener is used without a
                // null check.
                myClicklisenter.confirm(sku_id);
                break;
        }
    }

    public void setClick(MyClicklisenter myClicklisenter) {
        this.myClicklisenter = myClicklisenter;
    }

    MyClicklisenter myClicklisenter;

    public interface MyClicklisenter {
        void confirm(String skuId);

    }
}
