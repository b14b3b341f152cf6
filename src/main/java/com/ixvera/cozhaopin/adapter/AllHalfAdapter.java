/*
 * RecyclerView adapter that shows AllHalfDayBean items as company rows. onCreateCustomerViewHolder
 * inflates item_related_company into a MyHolder, and each bind passes the item at that position to
 * MyHolder.setContent, which copies the company profile into the row's views.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.discount.AllHalfDayBean;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

public class AllHalfAdapter extends AFinalRecyclerViewAdapter<AllHalfDayBean> {

    public AllHalfAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View itemView = m_Inflater.inflate(R.layout.item_related_company, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((MyHolder)holder).setContent(getItem(position));
    }

    /**
     * Inner, non-static class, so setContent can use the adapter's m_Context when loading the
     * logo.
     */
    class MyHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.rb_num)
        RatingBar rb_num;
        @BindView(R.id.relateJob)
        TextView relateJob;
        @BindView(R.id.iv_cover)
        RoundedImageView iv_cover;

        public MyHolder (View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void setContent(AllHalfDayBean item) {
            // The logo loads into iv_cover, with default_pic as the fallback image.
            ImageUtils.getPic(item.getProfile().getLogo(),iv_cover,m_Context, R.mipmap.default_pic);
            tv_name.setText(item.getProfile().getComp_name());
            // The star count is fixed at 4 for every row and is not taken from the item.
            rb_num.setStar(4);
            tv_num.setText("在招职位"+item.getAmount());
            // Fields are joined as city | financing scale | type | trade; for example city A,
            // financing B, scale C, type D and trade E give "A | B C | D | E". Empty fields leave
            // their separators in place.
            tv_content.setText(item.getCityid()+" | "+item.getProfile().getFinancing()+" "+item.getProfile().getScale()+" | "+item.getProfile().getComptype()+" | "+item.getProfile().getTrade());
            relateJob.setText(item.getAmount());
        }
    }
}
