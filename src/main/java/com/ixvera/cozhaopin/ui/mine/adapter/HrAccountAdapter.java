/*
 * Shows one HR account's mobile and password, each with a copy icon that puts the value on the
 * clipboard through CommonUtil.copy after showing a toast.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HrAccountBean;
import com.ixvera.cozhaopin.utils.CommonUtil;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HrAccountAdapter extends CommonQuickAdapter<HrAccountBean> {

    public HrAccountAdapter() {
        super(R.layout.adapter_hr_account);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HrAccountBean hrAccountBean) {
        //获取控件

        ImageView ivCopyAccount = baseViewHolder.getView(R.id.iv_copy_account);
        ImageView ivCopyPassword = baseViewHolder.getView(R.id.iv_copy_password);

        TextView tvAccount = baseViewHolder.getView(R.id.tv_account);
        TextView tvPassword = baseViewHolder.getView(R.id.tv_password);

        tvAccount.setText(hrAccountBean.getMobile());
        tvPassword.setText(hrAccountBean.getPassword());

        // Listeners are set on every bind and capture this row's bean, so a recycled row copies
        // the values of the account it now shows. The adapter's context must be an
        // AppCompatActivity, or the cast throws.
        ivCopyAccount.setOnClickListener(view -> {
            ToastUtils.show(getContext(),"账号已复制");
            CommonUtil.copy( (AppCompatActivity)getContext(), hrAccountBean.getMobile());
        });
        ivCopyPassword.setOnClickListener(view -> {
            ToastUtils.show(getContext(),"密码已复制");
            CommonUtil.copy( (AppCompatActivity)getContext(), hrAccountBean.getPassword());
        });
    }
}
