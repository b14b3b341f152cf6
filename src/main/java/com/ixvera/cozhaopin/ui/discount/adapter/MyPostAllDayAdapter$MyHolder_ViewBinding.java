/*
 * Connects a MyPostAllDayAdapter row holder to its eight views: the constructor finds each one by
 * id in the row view, checks it against the field type, and assigns it to the holder field of the
 * same name; unbind releases the holder and nulls all eight fields. findRequiredViewAsType fails
 * with the quoted field description when a view is missing, so the item layout must contain every
 * one of these ids.
 */
package com.ixvera.cozhaopin.ui.discount.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPostAllDayAdapter$MyHolder_ViewBinding implements Unbinder {
    private MyPostAllDayAdapter.MyHolder target;

    public MyPostAllDayAdapter$MyHolder_ViewBinding(MyPostAllDayAdapter.MyHolder target, View source) {
        this.target = target;

        target.tv_pos_name = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tv_pos_name'", TextView.class);
        target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
        target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
        target.com_tag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'com_tag'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        MyPostAllDayAdapter.MyHolder target = this.target;
        // The target is copied to a local and cleared before the fields are nulled, so a repeated
        // call throws instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pos_name = null;
        target.tv_salary = null;
        target.tv_place = null;
        target.tv_name = null;
        target.tvAddress = null;
        target.iv_delete = null;
        target.iv_header = null;
        target.com_tag = null;
    }
}
