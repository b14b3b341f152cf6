// Stand-in for UpdateAppUtils (com.zjn.updateapputils), which no registry serves: a DialogFragment
// that shows a layout, in the middle of the screen or at its bottom.
package com.zjn.updateapputils.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Inflates setUpLayoutId(), hands its views to convertView(), then calls initParamsView(). What
 * those set with setShowBottom and setDimAmout applies when the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private boolean showBottom;
    private float dimAmount = 0.5f;

    protected abstract int setUpLayoutId();

    protected abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    protected void initParamsView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        initParamsView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /** Shows the dialog at the bottom of the screen, as wide as the screen. */
    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /** How much the screen behind darkens, from 0 (not) to 1 (black). */
    public BaseDialogFragment setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment showDialog(FragmentManager manager) {
        show(manager, getClass().getName());
        return this;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
