/*
 * Shows ResumeListBean items in adapter_cepin rows. Each row has the user photo, the title as
 * name, the score with a 分 suffix and the education and experience. An item with def equal to 1
 * gets the blue chosen check and a visible operate panel. Any other value hides the panel and
 * shows the unchosen check.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CePinAdapter extends CommonQuickAdapter<ResumeListBean> {
    public CePinAdapter() {
        super(R.layout.adapter_cepin);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeListBean item) {
        CircleImageView tv=helper.getView(R.id.civ);
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvSalary=helper.getView(R.id.tv_salary);
        TextView tvPlace=helper.getView(R.id.tv_place);
        TextView tvPos=helper.getView(R.id.tv_pos);
        TextView tvScor=helper.getView(R.id.tvScor);
        LinearLayout llOperate=helper.getView(R.id.ll_operate);
        ImageView ivCheck=helper.getView(R.id.iv_check);

        // R.mipmap.img_default is passed as the fallback image for this row.
        ImageUtils.getPic(item.getUser_photo(),tv,getContext(), R.mipmap.img_default);
        tvName.setText(item.getTitle());
        // A score of 80 is shown as "80分".
        tvScor.setText(item.getScore()+"分");
        // Education and experience are joined as "education | experience". A missing value is
        // concatenated into the text as "null".
        tvPlace.setText(item.getEducation()+" | "+item.getExperience());
        llOperate.setVisibility(View.VISIBLE);
        // Rows are reused, so both branches set the panel and the check, leaving nothing over from
        // the row's previous item.
        if (item.getDef()==1){
            ivCheck.setBackgroundResource(R.mipmap.img_circle_chose_blue);
            llOperate.setVisibility(View.VISIBLE);
        }else {
            llOperate.setVisibility(View.GONE);
            ivCheck.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
