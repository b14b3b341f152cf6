/*
 * Connects InterviewConfirmActivity's view fields and click handling to the views of its layout
 * through ButterKnife's helper calls. The constructor looks up each view by resource id and stores
 * it in the activity's field. For eight clickable views it also attaches a debounced listener that
 * forwards the click to the activity's one onViewClicked method, which has to tell the views apart
 * by the view it receives. Those eight views are kept in this object's own fields, so that unbind,
 * called once when the activity is done with its views, can null the activity's fields and detach
 * every listener attached here.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class InterviewConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, which the anonymous listeners also capture. unbind sets it to
     * null, and a second unbind call is detected by that null.
     */
    private InterviewConfirmActivity target;

    /**
     * This field and the seven like it below hold the views that were given a click listener, so
     * unbind can remove each listener without looking the view up again.
     */
    private View view6fb;

    private View view5d8;

    private View view87c;

    private View view717;

    private View view776;

    private View view3e3;

    private View view6c8;

    private View view6a0;

    /**
     * Binds against the window's decor view, so it works only after the activity's content view
     * has been set; before that, the required lookups below fail because the ids are not yet in
     * the hierarchy.
     */
    public InterviewConfirmActivity_ViewBinding(InterviewConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is missing from source, or the view found is not of
     * the expected class, the helper throws and binding stops part way, leaving later fields unset
     * and later listeners unattached.
     */
    public InterviewConfirmActivity_ViewBinding(final InterviewConfirmActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string only names the field in the exception message when the lookup fails;
        // it has no effect on a successful bind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.comTag = Utils.findRequiredViewAsType(source, R.id.com_tag, "field 'comTag'", TagFlowLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        // Clickable views are looked up once as a plain View, so the same instance can be cast
        // into the activity's field, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        view6fb = view;
        // After handling a click, the debouncing listener ignores further clicks until the main
        // thread runs the re-enable step posted by that click. The flag it checks is shared by all
        // such listeners, so a fast tap on cancel and then confirm runs only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners pass the clicked view to this same method, so a clickable
                // view added here also needs handling inside onViewClicked.
                target.onViewClicked(p0);
            }
        });
        // Confirm follows the same three steps as cancel: cast into the field, remember for
        // unbind, then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view5d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.ll_comment_info = Utils.findRequiredViewAsType(source, R.id.ll_comment_info, "field 'll_comment_info'", LinearLayout.class);
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", RatingBar.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view87c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two containers get no listener, so unbind only nulls their fields.
        target.resultCard = Utils.findRequiredViewAsType(source, R.id.resultCard, "field 'resultCard'", LinearLayout.class);
        target.lyCompanyOprate = Utils.findRequiredViewAsType(source, R.id.lyCompanyOprate, "field 'lyCompanyOprate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvNoPass, "field 'tvNoPass' and method 'onViewClicked'");
        target.tvNoPass = Utils.castView(view, R.id.tvNoPass, "field 'tvNoPass'", TextView.class);
        view717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPass, "field 'tvPass' and method 'onViewClicked'");
        target.tvPass = Utils.castView(view, R.id.tvPass, "field 'tvPass'", TextView.class);
        view776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        // Only the inner tv_delete forwards clicks; the ll_delete container above it has no
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view3e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.lyRemark = Utils.findRequiredViewAsType(source, R.id.lyRemark, "field 'lyRemark'", LinearLayout.class);
        target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
        target.ly_pass = Utils.findRequiredViewAsType(source, R.id.ly_pass, "field 'ly_pass'", LinearLayout.class);
        target.lyOther = Utils.findRequiredViewAsType(source, R.id.lyOther, "field 'lyOther'", LinearLayout.class);
        // iv_report is cast to ImageView rather than TextView; if the layout gives this id another
        // view type, castView throws here.
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'onViewClicked'");
        target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
        view6c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyComp = Utils.findRequiredViewAsType(source, R.id.lyComp, "field 'lyComp'", LinearLayout.class);
        target.lyUser = Utils.findRequiredViewAsType(source, R.id.lyUser, "field 'lyUser'", LinearLayout.class);
        target.civ_user = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'civ_user'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_interview_status = Utils.findRequiredViewAsType(source, R.id.tv_interview_status, "field 'tv_interview_status'", TextView.class);
        target.tv_Comp_Time = Utils.findRequiredViewAsType(source, R.id.tv_Comp_Time, "field 'tv_Comp_Time'", TextView.class);
        target.tv_com_city = Utils.findRequiredViewAsType(source, R.id.tv_com_city, "field 'tv_com_city'", TextView.class);
        target.tvunRead = Utils.findRequiredViewAsType(source, R.id.tvunRead, "field 'tvunRead'", TextView.class);
        target.tv_com_tag = Utils.findRequiredViewAsType(source, R.id.tv_com_tag, "field 'tv_com_tag'", TextView.class);
        target.tv_comp_stauts = Utils.findRequiredViewAsType(source, R.id.tv_comp_stauts, "field 'tv_comp_stauts'", TextView.class);
        target.tvPassStatus = Utils.findRequiredViewAsType(source, R.id.tvPassStatus, "field 'tvPassStatus'", TextView.class);
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tvUserStatus, "field 'tvUserStatus'", TextView.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        target.lyUserTime = Utils.findRequiredViewAsType(source, R.id.lyUserTime, "field 'lyUserTime'", LinearLayout.class);
        target.lyCompTime = Utils.findRequiredViewAsType(source, R.id.lyCompTime, "field 'lyCompTime'", LinearLayout.class);
        target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
        // No cast is needed because the field accepts any View, but the lookup still throws if the
        // id is absent.
        target.viewLineBottom = Utils.findRequiredView(source, R.id.viewLineBottom, "field 'viewLineBottom'");
        // rl_back has no field in the activity. The view is found only to attach the listener, so
        // view6a0 is the only reference to it here, and the description names just the method.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view6a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be cleared before the activity's views
        // are released.
        InterviewConfirmActivity target = this.target;
        // A second call fails here instead of calling setOnClickListener on saved views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the old layout's views; activity
        // code that touches them after unbind gets null.
        target.tvName = null;
        target.tvSalary = null;
        target.tvTag = null;
        target.comTag = null;
        target.tvType = null;
        target.tvComName = null;
        target.tvAddressDetail = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.ll_comment = null;
        target.ll_comment_info = null;
        target.civHeader = null;
        target.tvCommentName = null;
        target.rbNum = null;
        target.tvJobName = null;
        target.tvCommentContent = null;
        target.tvComment = null;
        target.resultCard = null;
        target.lyCompanyOprate = null;
        target.tvNoPass = null;
        target.tvPass = null;
        target.ll_delete = null;
        target.tv_delete = null;
        target.img_logo = null;
        target.lyRemark = null;
        target.tv_mark = null;
        target.ly_pass = null;
        target.lyOther = null;
        target.iv_report = null;
        target.lyComp = null;
        target.lyUser = null;
        target.civ_user = null;
        target.tv_user_name = null;
        target.tv_interview_status = null;
        target.tv_Comp_Time = null;
        target.tv_com_city = null;
        target.tvunRead = null;
        target.tv_com_tag = null;
        target.tv_comp_stauts = null;
        target.tvPassStatus = null;
        target.tvUserStatus = null;
        target.ll_operate = null;
        target.lyUserTime = null;
        target.lyCompTime = null;
        target.tvUserTime = null;
        target.viewLineBottom = null;

        // Listeners are removed too, because each one captures the activity and a view still
        // holding one keeps the activity reachable. Each saved view is then dropped from this
        // object.
        view6fb.setOnClickListener(null);
        view6fb = null;
        view5d8.setOnClickListener(null);
        view5d8 = null;
        view87c.setOnClickListener(null);
        view87c = null;
        view717.setOnClickListener(null);
        view717 = null;
        view776.setOnClickListener(null);
        view776 = null;
        view3e3.setOnClickListener(null);
        view3e3 = null;
        view6c8.setOnClickListener(null);
        view6c8 = null;
        view6a0.setOnClickListener(null);
        view6a0 = null;
    }
}
