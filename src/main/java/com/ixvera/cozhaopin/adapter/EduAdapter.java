package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.EduBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

/**
 * Education entries of the resume being edited: school, dates as "2015.09-2019.06", and
 * education level and specialty joined by a dot, leaving out a part that the entry doesn't hold
 * (an entry added in the editor holds the level's id, not its name).
 */
public class EduAdapter extends AFinalRecyclerViewAdapter<EduBean> {
    public EduAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_edu, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        EduBean bean = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_school_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getSdate().replace("-", ".") + "-" + bean.getEdate().replace("-", "."));
        StringBuilder pro = new StringBuilder();
        for (String part : new String[]{bean.getEducation_value(), bean.getSpecialty()}) {
            if (!TextUtils.isEmpty(part)) pro.append(pro.length() > 0 ? "." : "").append(part);
        }
        ((TextView) view.findViewById(R.id.tv_pro)).setText(pro);
    }
}
