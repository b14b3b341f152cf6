/*
 * Fills every text of the sheet from one OptimizeResumeBean, once, in the constructor. It also
 * caches the first package's id and price as strings; the buy click later passes them to the
 * listener registered with setClick. Any later entries in sku_list are ignored. The sheet slides
 * in and out using the bottom animations from AnimationUtils.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.activity.wallet.WithdrawTipsActivity;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeResumeBean;
import com.ixvera.cozhaopin.ui.mine.bean.OptimizeSkuListBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Purchase sheet of the resume secretary service. It shows the service and its first package;
 * buy reports that package's id and point price, and the agreement line opens the service
 * agreement.
 */
public class XiaoMiShuPop extends BasePopupWindow {
    /**
     * Both stay "" when the bean has no packages, so a buy click then reports two empty strings.
     */
    private String skuId = "";
    private String price = "";
    /**
     * Null until setClick is called; with no listener, buy only closes the sheet.
     */
    private MyClicklisenter myClicklisenter;

    public XiaoMiShuPop(Activity context, OptimizeResumeBean bean) {
        super(context);
        setContentView(R.layout.pop_dingyue);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ((TextView) findViewById(R.id.tv_pop_title)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_pop_sub)).setText(bean.getAdslogan());
        ((TextView) findViewById(R.id.tv_friendly_reminder)).setText(bean.getTips());
        ((TextView) findViewById(R.id.tv_agreement)).setText(bean.getAgreement_title());
        List<OptimizeSkuListBean> skuList = bean.getSku_list();
        // A null or empty package list skips the package name, the price, the cached values and
        // the top image, leaving the layout's defaults.
        if (skuList != null && !skuList.isEmpty()) {
            OptimizeSkuListBean sku = skuList.get(0);
            ((TextView) findViewById(R.id.tv_one_name)).setText(sku.getSku_name());
            ((TextView) findViewById(R.id.tvJifen)).setText(sku.getShop_price() + "积分");
            // Concatenating with "" turns the value into its text form; for example an id of 12 is
            // cached as "12".
            skuId = sku.getSku_id() + "";
            price = sku.getShop_price() + "";
            // The top picture is loaded only in this branch, so a bean without packages never
            // shows its thumb.
            ImageUtils.getPic(bean.getThumb(), (ImageView) findViewById(R.id.imgTop), context);
        }
        findViewById(R.id.rlClose).setOnClickListener(v -> dismiss());
        // Opens the agreement screen with type "zengzhi" and the service's own id as "addId", so
        // it can show the text for this service.
        findViewById(R.id.lyAgree).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "zengzhi");
            bundle.putString("addId", String.valueOf(bean.getId()));
            MyApplication.openActivity(context, WithdrawTipsActivity.class, bundle);
        });
        // The listener runs before dismiss, so it still sees the values cached at construction;
        // the sheet closes whether or not a listener is set.
        findViewById(R.id.tvBuy).setOnClickListener(v -> {
            if (myClicklisenter != null) {
                myClicklisenter.confirm(skuId, price);
            }
            dismiss();
        });
    }

    public void setClick(MyClicklisenter myClicklisenter) {
        this.myClicklisenter = myClicklisenter;
    }

    public interface MyClicklisenter {
        void confirm(String skuId, String price);
    }
}
