/*
 * Fills ManyChooseAreaPop's four view fields from the source view and sends taps on the back row
 * and the right title to its setClick. unbind clears the fields and listeners and throws if called
 * twice. rl_back and right_title are each both a field and a click target. Each is looked up once,
 * and that same view is stored and given a listener.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ManyChooseAreaPop_ViewBinding implements Unbinder {
    private ManyChooseAreaPop target;

    private View view7f090615;
    private View view7f0905f3;

    public ManyChooseAreaPop_ViewBinding(ManyChooseAreaPop target, View source) {
        this.target = target;

        View view;
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        // The description names both uses, so a missing view is reported against the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'setClick'");
        // castView checks that the found view is a RelativeLayout; a wrong type in the layout
        // fails here.
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view7f090615 = view;
        // Debounced, so quick repeat taps on back call setClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
        target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
        view7f0905f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManyChooseAreaPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_right = null;
        target.rl_back = null;
        target.center_title = null;
        target.right_title = null;

        // The listeners are removed before the references are dropped, so the views stop pointing
        // back at the popup.
        view7f090615.setOnClickListener(null);
        view7f090615 = null;
        view7f0905f3.setOnClickListener(null);
        view7f0905f3 = null;
    }
}
