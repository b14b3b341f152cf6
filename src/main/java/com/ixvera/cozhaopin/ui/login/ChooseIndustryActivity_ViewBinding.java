/*
 * Connects ChooseIndustryActivity's views through ButterKnife. It finds the list and the right
 * title in the given view, which is the window's decor view by default, and sends clicks on the
 * title through a debouncing listener to setClick. unbind clears these references and may run only
 * once.
 */
package com.ixvera.cozhaopin.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class ChooseIndustryActivity_ViewBinding implements Unbinder {
    private ChooseIndustryActivity target;

    private View view7f0905f3;

    public ChooseIndustryActivity_ViewBinding(ChooseIndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseIndustryActivity_ViewBinding(final ChooseIndustryActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // Fails with the quoted field and method names if the layout has no right_title view.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
        target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
        // Kept so that unbind can remove the click listener from this same view.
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
        ChooseIndustryActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.right_title = null;

        view7f0905f3.setOnClickListener(null);
        view7f0905f3 = null;
    }
}
