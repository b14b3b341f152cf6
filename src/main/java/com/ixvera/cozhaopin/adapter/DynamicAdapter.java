/*
 * Binds DynamicBean posts to item_dynamic rows: the avatar through ImageUtils with a default
 * header picture, then the nickname and the text. A tap on the header passes the bean to
 * headerOnClicke. When the post has pictures, NineGridTestLayout shows them and passes a picture
 * tap to photoOnClicke with its index and the grid's thumbnail views. With no pictures, the grid
 * is hidden.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.DynamicBean;
import com.ixvera.cozhaopin.widget.ninegrid.NineGridTestLayout;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts of a user's home page: avatar and name, text, and a grid of up to nine pictures. Taps on
 * the header or on a picture go to the PhotoAndVideoOnClicke listener.
 */
public class DynamicAdapter extends AFinalRecyclerViewAdapter<DynamicBean> {
    /**
     * Optional; every click handler checks it for null at tap time, so taps do nothing until a
     * listener is set, and a listener set after binding still receives them.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public DynamicAdapter(Context context) {
        super(context);
    }

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(R.layout.item_dynamic, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        final DynamicBean bean = getItem(position);
        View view = holder.itemView;
        // Shows ic_default_header when the avatar does not load.
        ImageUtils.getPic(bean.getAvatar(), (ImageView) view.findViewById(R.id.iv_header), m_Context, R.mipmap.ic_default_header);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getNickname());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getContent());
        // Set again on each bind so the captured bean belongs to the row's current position after
        // recycling.
        view.findViewById(R.id.ly_header).setOnClickListener(v -> {
            if (photoAndVideoOnClicke != null) {
                photoAndVideoOnClicke.headerOnClicke(bean);
            }
        });
        NineGridTestLayout ngv = view.findViewById(R.id.ngv_view);
        // A null list and an empty list both hide the grid, and the method returns before a grid
        // listener is set.
        if (bean.getImages() == null || bean.getImages().isEmpty()) {
            ngv.setVisibility(View.GONE);
            return;
        }
        // Made visible again because a recycled row may have been hidden for a post without
        // pictures.
        ngv.setVisibility(View.VISIBLE);
        // The grid gets its own ArrayList built from the bean's pictures.
        ngv.setUrlList(new ArrayList<>(bean.getImages()));
        ngv.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> list, List<View> thumList) {
                if (photoAndVideoOnClicke != null) {
                    photoAndVideoOnClicke.photoOnClicke(bean, index, thumList);
                }
            }
        });
    }

    /**
     * Callbacks for picture and header taps; both receive the bean of the row that was tapped.
     */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(DynamicBean bean, int position, List<View> list);

        void headerOnClicke(DynamicBean bean);
    }
}
