/*
 * Binds the certification form's six input fields, four image views and confirm button to the
 * activity's fields. Taps on the image views and the button go to its click method, which tells
 * them apart by view id. Each lookup fails with the given description if a required view is
 * missing or of the wrong type, and unbind clears every field and listener and may be called only
 * once.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class CompAuthInfoActivity_ViewBinding implements Unbinder {
    private CompAuthInfoActivity target;

    /**
     * One saved view per clickable view, kept so unbind can remove each listener; their order
     * matches the bindings below.
     */
    private View view7f0905fb;
    private View view7f0905f9;
    private View view7f0905fc;
    private View view7f0905fa;
    private View view7f090885;

    public CompAuthInfoActivity_ViewBinding(CompAuthInfoActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public CompAuthInfoActivity_ViewBinding(final CompAuthInfoActivity target, View source) {
        this.target = target;

        View view;
        target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", EditText.class);
        target.edt_company_address = Utils.findRequiredViewAsType(source, R.id.edt_company_address, "field 'edt_company_address'", EditText.class);
        target.edt_company_no = Utils.findRequiredViewAsType(source, R.id.edt_company_no, "field 'edt_company_no'", EditText.class);
        target.edt_connect_name = Utils.findRequiredViewAsType(source, R.id.edt_connect_name, "field 'edt_connect_name'", EditText.class);
        target.edt_connect_phone = Utils.findRequiredViewAsType(source, R.id.edt_connect_phone, "field 'edt_connect_phone'", EditText.class);
        target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
        // Each clickable view is first found as a plain View, so the same reference can be cast
        // into the field, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.riv_header, "field 'riv_header' and method 'click'");
        target.riv_header = Utils.castView(view, R.id.riv_header, "field 'riv_header'", ImageView.class);
        view7f0905fb = view;
        // DebouncingOnClickListener drops rapid repeat clicks; for the confirm button, click adds
        // its own DoubleUtils check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.riv_back, "field 'riv_back' and method 'click'");
        target.riv_back = Utils.castView(view, R.id.riv_back, "field 'riv_back'", ImageView.class);
        view7f0905f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.riv_hold, "field 'riv_hold' and method 'click'");
        target.riv_hold = Utils.castView(view, R.id.riv_hold, "field 'riv_hold'", ImageView.class);
        view7f0905fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.riv_comp_no, "field 'riv_comp_no' and method 'click'");
        target.riv_comp_no = Utils.castView(view, R.id.riv_comp_no, "field 'riv_comp_no'", ImageView.class);
        view7f0905fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view7f090885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompAuthInfoActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_company_name = null;
        target.edt_company_address = null;
        target.edt_company_no = null;
        target.edt_connect_name = null;
        target.edt_connect_phone = null;
        target.edt_id_no = null;
        target.riv_header = null;
        target.riv_back = null;
        target.riv_hold = null;
        target.riv_comp_no = null;
        target.tv_confirm = null;

        // The listeners capture the activity, so clearing them here means these views no longer
        // hold a reference to it through their click handlers.
        view7f0905fb.setOnClickListener(null);
        view7f0905fb = null;
        view7f0905f9.setOnClickListener(null);
        view7f0905f9 = null;
        view7f0905fc.setOnClickListener(null);
        view7f0905fc = null;
        view7f0905fa.setOnClickListener(null);
        view7f0905fa = null;
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
    }
}
