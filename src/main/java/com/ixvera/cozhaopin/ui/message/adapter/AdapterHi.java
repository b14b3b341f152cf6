/*
 * Binds SayHelloBean items to rows inflated from R.layout.hi_adapter; each row shows only the
 * item's content text, written into the tvTag view.
 */
package com.ixvera.cozhaopin.ui.message.adapter;

import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.SayHelloBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterHi extends CommonQuickAdapter<SayHelloBean> {
    public AdapterHi() {
        super(R.layout.hi_adapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SayHelloBean s) {
        TextView tv = baseViewHolder.getView(R.id.tvTag);
        tv.setText(s.getContent());
    }
}
