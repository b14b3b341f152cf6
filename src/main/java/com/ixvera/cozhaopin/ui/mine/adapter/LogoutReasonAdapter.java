/*
 * Shows one reason with a check icon read from the bean's checked flag. The icon is set only on
 * bind, so a selection change appears only after the flag is changed and the row is rebound.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.LogoutReasonBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogoutReasonAdapter extends CommonQuickAdapter<LogoutReasonBean> {

    public LogoutReasonAdapter() {
        super(R.layout.item_logout_reason);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogoutReasonBean logoutReasonBean) {
        baseViewHolder.setText(R.id.tv_title, logoutReasonBean.getName());
        if (logoutReasonBean.isChecked()) {
            baseViewHolder.setBackgroundResource(R.id.iv_select, R.mipmap.check_icon);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_select, R.mipmap.ic_check_unselected);
        }
    }
}
