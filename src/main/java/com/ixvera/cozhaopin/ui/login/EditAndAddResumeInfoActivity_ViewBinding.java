/*
 * Binds the views of the resume editing screen to fields of EditAndAddResumeInfoActivity using
 * ButterKnife, and routes clicks on eighteen of those views to the activity's single
 * setClick(View) handler. The constructor looks up each view by resource id inside a source view,
 * casts it to the field's declared type and assigns it to the activity. For each clickable view it
 * also keeps the view in this class so the listener can be removed later. unbind is meant to be
 * called once after binding: it nulls the activity's view fields and detaches every listener, and
 * a second call throws.
 */
package com.ixvera.cozhaopin.ui.login;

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

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity and the click source views from construction until unbind; an instance serves
 * one binding and cannot be reused once unbound.
 */
public class EditAndAddResumeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released, which unbind uses to reject a second call.
     */
    private EditAndAddResumeInfoActivity target;

    /**
     * Each of these eighteen fields keeps one view that received a click listener, so unbind can
     * remove the listener without looking the view up again. The seven from llChooseSexView down
     * have no matching activity field.
     */
    private View llHeaderView;
    private View ivIdcardView;
    private View tvPersonalAdvantageView;
    private View rightTitleView;
    private View tvBirthView;
    private View tvIfPublicView;
    private View rlBackView;
    private View llChooseExperienceView;
    private View rlHopeJobView;
    private View lyIntentMoreView;
    private View tvChaneRoleView;
    private View llChooseSexView;
    private View llChooseEducationView;
    private View rlAddJobView;
    private View rlAddEduView;
    private View llChooseTimeView;
    private View tvSaveBottomView;
    private View lyPersonalAdvantageView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public EditAndAddResumeInfoActivity_ViewBinding(EditAndAddResumeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below is searched for inside source. The activity parameter is final so the
     * anonymous listeners can capture it and call setClick.
     */
    public EditAndAddResumeInfoActivity_ViewBinding(final EditAndAddResumeInfoActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each click-bound view is fetched once into it, then both cast
        // into the activity field and stored in this class's own field for unbind.
        View view;
        // findRequiredView throws an exception carrying the description text when the id is
        // missing from source, so a layout without ll_header stops binding here instead of leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.ll_header, "field 'll_header' and method 'setClick'");
        target.ll_header = Utils.castView(view, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        llHeaderView = view;
        // Debounced listener: a tap that arrives while an earlier debounced click is still
        // settling is dropped, so a burst of taps reaches setClick once rather than several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler in this class calls the same method with the clicked view, so
                // setClick has to tell the sources apart by the view it receives, for example by
                // its id.
                target.setClick(v);
            }
        });
        // View-only bindings combine lookup and cast in one call; if the view is not a
        // CircleImageView, the cast fails with the field name in the message.
        target.riv_header = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'riv_header'", CircleImageView.class);
        target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
        // iv_idcard is cast to RoundedImageView, so the layout element for this id must be that
        // class or a subclass, or binding stops here.
        view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'iv_idcard' and method 'setClick'");
        target.iv_idcard = Utils.castView(view, R.id.iv_idcard, "field 'iv_idcard'", RoundedImageView.class);
        ivIdcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtIdentify = Utils.findRequiredViewAsType(source, R.id.edt_identify, "field 'edtIdentify'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_personal_advantage, "field 'tv_personal_advantage' and method 'setClick'");
        target.tv_personal_advantage = Utils.castView(view, R.id.tv_personal_advantage, "field 'tv_personal_advantage'", TextView.class);
        tvPersonalAdvantageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
        // RecyclerView fields are only looked up here; this class attaches no adapter or layout
        // manager to them.
        target.rv_job = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rv_job'", RecyclerView.class);
        target.rv_edu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'rv_edu'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'setClick'");
        target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tv_birth' and method 'setClick'");
        target.tv_birth = Utils.castView(view, R.id.tv_birth, "field 'tv_birth'", TextView.class);
        tvBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.edt_wechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'edt_wechat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvIfPublic, "field 'tvIfPublic' and method 'setClick'");
        target.tvIfPublic = Utils.castView(view, R.id.tvIfPublic, "field 'tvIfPublic'", ImageView.class);
        tvIfPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'setClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_experience, "field 'll_choose_experience' and method 'setClick'");
        target.ll_choose_experience = Utils.castView(view, R.id.ll_choose_experience, "field 'll_choose_experience'", LinearLayout.class);
        llChooseExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
        target.lySaveBottom = Utils.findRequiredViewAsType(source, R.id.lySaveBottom, "field 'lySaveBottom'", LinearLayout.class);
        target.rvHopeJob = Utils.findRequiredViewAsType(source, R.id.rvHopeJob, "field 'rvHopeJob'", RecyclerView.class);
        // The element with this id is cast to LinearLayout, which is the type the activity field
        // receives.
        view = Utils.findRequiredView(source, R.id.rl_hope_job, "field 'rl_hope_job' and method 'setClick'");
        target.rl_hope_job = Utils.castView(view, R.id.rl_hope_job, "field 'rl_hope_job'", LinearLayout.class);
        rlHopeJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
        target.imgWant = Utils.findRequiredViewAsType(source, R.id.imgWant, "field 'imgWant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lyIntentMore, "field 'lyIntentMore' and method 'setClick'");
        target.lyIntentMore = Utils.castView(view, R.id.lyIntentMore, "field 'lyIntentMore'", LinearLayout.class);
        lyIntentMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChaneRole, "field 'tvChaneRole' and method 'setClick'");
        target.tvChaneRole = Utils.castView(view, R.id.tvChaneRole, "field 'tvChaneRole'", TextView.class);
        tvChaneRoleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        // From here on the views only get a listener. The description names no field, nothing is
        // cast and no activity field is set, so these seven views are reachable afterwards only
        // through this class's fields.
        view = Utils.findRequiredView(source, R.id.ll_choose_sex, "method 'setClick'");
        llChooseSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_education, "method 'setClick'");
        llChooseEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_job, "method 'setClick'");
        rlAddJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_edu, "method 'setClick'");
        rlAddEduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'setClick'");
        llChooseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSaveBottom, "method 'setClick'");
        tvSaveBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyPersonalAdvantage, "method 'setClick'");
        lyPersonalAdvantageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
    }

    /**
     * Releases the binding in two passes: the activity's view fields first, then the listeners on
     * the stored click views.
     */
    @Override
    public void unbind() {
        // Copying to a local before clearing lets the nulling below still reach the activity after
        // this.target has been reset.
        EditAndAddResumeInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting this before the fields means a later unbind call hits the check above and
        // throws instead of clearing again.
        this.target = null;

        // Only the thirty-one fields assigned in the constructor are reset; the seven
        // listener-only views have no activity field to clear.
        target.ll_header = null;
        target.riv_header = null;
        target.center_title = null;
        target.tv_sex = null;
        target.tv_edu = null;
        target.iv_idcard = null;
        target.edtName = null;
        target.edtIdentify = null;
        target.edtMobile = null;
        target.edtEmail = null;
        target.tv_personal_advantage = null;
        target.tv_job = null;
        target.tv_industry = null;
        target.rv_job = null;
        target.rv_edu = null;
        target.tvTime = null;
        target.right_title = null;
        target.tv_birth = null;
        target.edt_wechat = null;
        target.tvIfPublic = null;
        target.rvImg = null;
        target.rl_back = null;
        target.ll_choose_experience = null;
        target.tv_experience = null;
        target.lySaveBottom = null;
        target.rvHopeJob = null;
        target.rl_hope_job = null;
        target.tvSalary = null;
        target.imgWant = null;
        target.lyIntentMore = null;
        target.tvChaneRole = null;

        // Removing each listener drops the anonymous class's reference to the activity, so a view
        // that outlives the activity no longer keeps it reachable or forwards clicks to it.
        llHeaderView.setOnClickListener(null);
        llHeaderView = null;
        ivIdcardView.setOnClickListener(null);
        ivIdcardView = null;
        tvPersonalAdvantageView.setOnClickListener(null);
        tvPersonalAdvantageView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        tvBirthView.setOnClickListener(null);
        tvBirthView = null;
        tvIfPublicView.setOnClickListener(null);
        tvIfPublicView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        llChooseExperienceView.setOnClickListener(null);
        llChooseExperienceView = null;
        rlHopeJobView.setOnClickListener(null);
        rlHopeJobView = null;
        lyIntentMoreView.setOnClickListener(null);
        lyIntentMoreView = null;
        tvChaneRoleView.setOnClickListener(null);
        tvChaneRoleView = null;
        llChooseSexView.setOnClickListener(null);
        llChooseSexView = null;
        llChooseEducationView.setOnClickListener(null);
        llChooseEducationView = null;
        rlAddJobView.setOnClickListener(null);
        rlAddJobView = null;
        rlAddEduView.setOnClickListener(null);
        rlAddEduView = null;
        llChooseTimeView.setOnClickListener(null);
        llChooseTimeView = null;
        tvSaveBottomView.setOnClickListener(null);
        tvSaveBottomView = null;
        // This is the last of the eighteen stored views. Each one set in the constructor is
        // non-null here, because a failed lookup would have thrown during binding.
        lyPersonalAdvantageView.setOnClickListener(null);
        lyPersonalAdvantageView = null;
    }
}
