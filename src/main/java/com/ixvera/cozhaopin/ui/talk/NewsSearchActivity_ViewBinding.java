/*
 * Binds the views of NewsSearchActivity from a root view and sends clicks on the cancel text and
 * the delete icon to its setClick method. The two clickable views are also kept in fields of their
 * own, so unbind can remove their listeners as well as clearing each view field. Every lookup is
 * required and throws if the id is missing or the view has another type. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
    private NewsSearchActivity target;

    /**
     * The iv_del view, kept so that unbind can detach its click listener.
     */
    private View view2131297109;

    /**
     * The tv_cancel view, kept so that unbind can detach its click listener.
     */
    private View view2131298398;

    public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The untyped view is needed to attach the listener, and castView then checks its type
        // before it is assigned to the field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'setClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        view2131298398 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive close together, so a
        // double tap calls setClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.lyHistory = Utils.findRequiredViewAsType(source, R.id.lyHistory, "field 'lyHistory'", LinearLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'setClick'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.tgl = Utils.findRequiredViewAsType(source, R.id.tgl, "field 'tgl'", TagFlowLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsSearchActivity target = this.target;
        // A second call to unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cancel = null;
        target.edt_search = null;
        target.rlContent = null;
        target.lyHistory = null;
        target.tvNodata = null;
        target.iv_del = null;
        target.tgl = null;
        target.rvContent = null;
        target.sml = null;

        // The anonymous listeners capture the activity, so they are removed to keep the views from
        // referencing it after unbind.
        view2131298398.setOnClickListener(null);
        view2131298398 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
    }
}
