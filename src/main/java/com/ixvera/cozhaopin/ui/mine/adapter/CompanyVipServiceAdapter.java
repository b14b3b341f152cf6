/*
 * Lists company membership services. Each PosTopFeeBean row shows an icon, name, area and tips,
 * plus a nested vertical RecyclerView of the item's skus driven by a new CompVipServiceAdapter. A
 * child click inside that nested list is passed to the BuySetMealListener given to the
 * constructor, together with the outer item and the index of the clicked sku.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.PosTopFeeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 企业会员-服务
 */
public class CompanyVipServiceAdapter extends CommonQuickAdapter<PosTopFeeBean> {
    /**
     * May be null, in which case nested clicks are ignored.
     */
    private BuySetMealListener onClickListener;

    public CompanyVipServiceAdapter(BuySetMealListener onClickListener) {
        super(R.layout.adapter_comp_vip_service);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PosTopFeeBean item) {
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ImageView imgIcon = holder.getView(R.id.iv_img);
        TextView tvServiceName = holder.getView(R.id.tv_service_name);
        TextView tvPlace = holder.getView(R.id.tv_place);
        TextView tvServiceDesc = holder.getView(R.id.tv_service_desc);
        ImageUtils.getPic(item.getIcon(), imgIcon, getContext());
        tvServiceName.setText(item.getName());
        tvPlace.setText(item.getArea());
        tvServiceDesc.setText(item.getTips());
        RecyclerView recyclerView = holder.getView(R.id.recycle_set_meal);
        // A new layout manager and nested adapter are created on every bind, so no sku list from a
        // recycled row carries over to the next item.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CompVipServiceAdapter serviceAdapter = new CompVipServiceAdapter();
        recyclerView.setAdapter(serviceAdapter);
        List<PosTopFeeBean.SkusDTO> skus = item.getSkus();
        // The position here is the index within this item's skus, not the outer row's position.
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (null != onClickListener) {
                onClickListener.buySetMeal(item, position);
            }
        });
        // A null or empty sku list hides the nested list entirely, and only a non-empty list is
        // added to the nested adapter.
        if (null != skus && skus.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            serviceAdapter.addData(skus);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the outer service item and the index of the clicked sku within its skus.
     */
    public interface BuySetMealListener {
        void buySetMeal(PosTopFeeBean item, int pos);
    }
}
