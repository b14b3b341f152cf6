/*
 * Shows a fixed-width popup that tells the result of a company verification and lets the user
 * close it, asking for a retry on failure through OnSubmitSuccListener.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

public class CompanyIdentificationPop extends BasePopupWindow {


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state)
    TextView tvState;

    private OnSubmitSuccListener listener;
    private int type;
    public CompanyIdentificationPop(Context context, int type,OnSubmitSuccListener listener) {
        // The width is the screen width minus 100dp.
        super(context, ScreenUtil.getScreenWidth(context) - Utils.dp2px(context,100), 0);
        setContentView(R.layout.pop_company_state);
        this.listener = listener;
        this.type=type;
        // Binding must follow setContentView because the views are looked up in the content view,
        // and initData must follow binding because it writes to those views.
        ButterKnife.bind(this, getContentView());
        initData();
    }

    private void initData() {
        // Only type 1 shows the success text with the single button; any other type shows the
        // failure text with the two-button bar.
        if (type==1){
            tvState.setText("企业认证成功");
            llBottom.setVisibility(View.GONE);
            tvSecond.setVisibility(View.VISIBLE);
        }else {
            tvState.setText("企业认证审核失败，请重新审核");
            llBottom.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://重新修改
            // tv_cancel falls through to tv_second, so both dismiss and call onCancel, while
            // tv_confirm only dismisses.
            case R.id.tv_second:
                dismiss();
                 listener.onCancel();
                break;
            case R.id.tv_confirm://取消
                dismiss();
                break;

        }
    }

    public interface OnSubmitSuccListener {
        void onCancel();
    }
}
