/*
 * Fills related-company rows from RecComBean items with logo, name, a one-line summary of company
 * attributes, an open-job count and a star rating. onBindCustomerViewHolder fetches the item for
 * the position and passes it to the holder's setContent, which does all the formatting.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.RecComBean;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class RelatedCompanyAdapter extends AFinalRecyclerViewAdapter<RecComBean> {
    public RelatedCompanyAdapter(Context context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(getInflateView(R.layout.item_related_company,parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        RecComBean item = getItem(position);
        ((MyHolder) holder).setContent(item, position);
    }

    class MyHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_cover)
        RoundedImageView iv_cover;
        @BindView(R.id.relateJob)
        TextView relateJob;
        @BindView(R.id.rb_num)
        RatingBar rb_num;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(RecComBean bean, int position) {
            // The logo URL, target view, adapter context and the default_pic resource all go to
            // ImageUtils for loading.
            ImageUtils.getPic(bean.getLogo(),iv_cover,m_Context,R.mipmap.default_pic);
            tv_name.setText(bean.getComp_name());
            // Each part is set only when its field is non-empty, and TextUtils.isEmpty treats null
            // as empty. Each part carries its own trailing separator, so a missing field leaves no
            // doubled bar. The financing part ends in a space, not a bar.
            String str0 = "";
            if(!TextUtils.isEmpty(bean.getCity())){
                str0 = bean.getCity()+" | ";
            }
            String str1 = "";
            if(!TextUtils.isEmpty(bean.getFinancing())){
                str1 = bean.getFinancing() +" ";
            }
            String str2 = "";
            if(!TextUtils.isEmpty(bean.getScale())){
                str2 = bean.getScale()+" | ";
            }
            String str3 = "";
            if(!TextUtils.isEmpty(bean.getTrade())){
                str3 = bean.getTrade()+" | ";
            }
            String str4 = "";
            if(!TextUtils.isEmpty(bean.getComptype())){
                str4 = bean.getComptype();
            }
            // The parts join in the order city, financing, scale, trade, type. City X, scale 50
            // and trade IT, with no financing or type, give "X | " + "" + "50 | " + "IT | " + "" =
            // "X | 50 | IT | ", so the last separator stays when the type is empty.
            String sumstr = str0+str1+str2+str3+str4;
            tv_content.setText(sumstr);
            // The count gets the 个 suffix. Below, the score is halved and then rounded to whole
            // stars: 7.4 becomes 3.7 then 4.
            relateJob.setText(bean.getJobs() + "个");
            //四舍五入 进行评分
            rb_num.setStar(Math.round(bean.getAvg_score() / 2.0));


        }
    }
}
