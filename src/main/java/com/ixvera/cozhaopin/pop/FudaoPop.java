/*
 * Bottom-sliding popup offering two purchasable options from an OptimizeResumeBean, each with a
 * name, price and thumbnail. The constructor fills the views from the bean. The lyBase and lySuper
 * rows toggle the radio-style images and set skuId to the first or second sku. tvBuy passes skuId
 * to the listener registered through setClick, lyAgree opens WithdrawTipsActivity with the bean
 * id, and rlClose dismisses. setClick must be called before the buy button is pressed, because the
 * constructor sets no listener.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FudaoPop extends BasePopupWindow {
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.tv_pop_sub)
    TextView tvPopSub;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tvJifen)
    TextView tvJifen;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tvJifen02)
    TextView tvJifen02;
    @BindView(R.id.imgTop02)
    ImageView imgTop02;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.lyBase)
    LinearLayout lyBase;
    @BindView(R.id.imgBase)
    ImageView imgBase;
    @BindView(R.id.lySuper)
    LinearLayout lySuper;
    @BindView(R.id.imgSuper)
    ImageView imgSuper;
    /**
     * Id of the chosen option as a string; it is filled only when the sku list has exactly two
     * entries or a row is tapped, and stays null otherwise.
     */
    private String skuId;
    List<OptimizeSkuListBean> skuList = new ArrayList<>();
    private OptimizeResumeBean optimizeResumeBean;
    MyClicklisenter myClicklisenter;

    public FudaoPop(Context context, OptimizeResumeBean optimizeResumeBean) {
        super(context);
        setContentView(R.layout.pop_fudao);
        this.optimizeResumeBean = optimizeResumeBean;
        // Views are bound before setOptimizeResumeBean writes to them.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        setMaxHeight(1600);
        setOptimizeResumeBean(optimizeResumeBean);
    }
    //辅导信息
    private void setOptimizeResumeBean(OptimizeResumeBean bean) {
        tvPopTitle.setText(bean.getName());
        tvPopSub.setText(bean.getAdslogan());
        tvAgreement.setText(bean.getAgreement_title());
        skuList = bean.getSku_list();
        // Only a list of exactly two skus fills the option views; any other count leaves them as
        // the layout has them and skuId null. The first sku becomes the default choice.
        if (skuList != null && skuList.size() == 2) {
            OptimizeSkuListBean optimizeSkuListBean = skuList.get(0);
            tvOneName.setText(optimizeSkuListBean.getSku_name());
            tvJifen.setText(optimizeSkuListBean.getShop_price() + "积分");
            ImageUtils.getPic(optimizeSkuListBean.getThumb(), imgTop, getContext());
            skuId = optimizeSkuListBean.getSku_id() + "";

            OptimizeSkuListBean optimizeSkuListBean2 = skuList.get(1);
            tvTwoName.setText(optimizeSkuListBean2.getSku_name());
            tvJifen02.setText(optimizeSkuListBean2.getShop_price() + "积分");
            ImageUtils.getPic(optimizeSkuListBean2.getThumb(), imgTop02, getContext());
        }
    }

    @OnClick({R.id.rlClose, R.id.lyAgree, R.id.tvBuy, R.id.lyBase, R.id.lySuper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlClose:
                dismiss();
                break;
            case R.id.lyAgree:
                Bundle bundle = new Bundle();
                bundle.putString("type", "zengzhi");
                // Hands the opened screen a fixed type of zengzhi and the bean id as a string
                // under addId.
                bundle.putString("addId", String.valueOf(optimizeResumeBean.getId()));
                MyApplication.openActivity(getContext(), WithdrawTipsActivity.class, bundle);
                break;
            case R.id.tvBuy:
                // Sends whatever skuId holds now, either the default first sku or the last row
                // tapped.
                myClicklisenter.confirm(skuId);
                break;
            case R.id.lyBase:
                imgBase.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                imgSuper.setBackgroundResource(R.mipmap.img_circle_unchose);
                if (skuList != null && !skuList.isEmpty()) {
                    skuId = skuList.get(0).getSku_id() + "";
                }
                break;
            case R.id.lySuper:
                imgBase.setBackgroundResource(R.mipmap.img_circle_unchose);
                imgSuper.setBackgroundResource(R.mipmap.img_circle_chose_blue);
                if (skuList != null && !skuList.isEmpty()) {
                    // Takes index 1 when there are at least two skus, else falls back to index 0,
                    // so with a one-item list both rows select the same sku.
                    skuId = skuList.get(skuList.size() > 1 ? 1 : 0).getSku_id() + "";
                }
                break;
        }
    }

    public void setClick(MyClicklisenter clickLisenter) {
        myClicklisenter = clickLisenter;
    }

    public interface MyClicklisenter {
        void confirm(String name);
    }
}
