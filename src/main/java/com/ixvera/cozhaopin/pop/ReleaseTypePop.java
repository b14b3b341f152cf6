/*
 * Shows a bottom popup with one wheel picker over a list of strings, and the confirm button passes
 * the string under the wheel to OnClickListener.confirm. The constructor binds the views, sets the
 * slide animations, prepares the wheel and then fills it. wheel_edu must therefore be bound before
 * initWheel and initAdapter run.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ReleaseTypePop extends BasePopupWindow {

    private TextView tv_edu;
    @BindView(R.id.wheel_edu)
    WheelView wheel_edu;
    private int index = 0;
    ArrayList<String> objects = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Holds the string currently under the wheel. It starts as the first item and stays null when
     * the list is empty.
     */
    private String type;


    public ReleaseTypePop(Activity context, ArrayList<String> objects, TextView tv_edu, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_releasetype);
        ButterKnife.bind(this, getContentView());
        this.tv_edu = tv_edu;
        this.objects = objects;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_edu);
        initAdapter();
    }

    private void initAdapter() {
        // With an empty list the wheel gets no adapter and type stays null, so confirm would pass
        // null.
        if (Util.isEmpty(objects)){
            return;
        }
        wheel_edu.setAdapter(new ArrayWheelAdapter<>(objects));
        wheel_edu.setCurrentItem(0);
        // Sets the starting value to match setCurrentItem(0), because the listener fires only when
        // the wheel moves.
        type = objects.get(0);
        wheel_edu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // position indexes objects directly because the adapter wraps the same list.
                type = objects.get(position);
            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm reports the value before dismissing; cancel dismisses without any
                // callback.
                onClickListener.confirm(type);
                dismiss();
                break;
        }
    }


    public interface OnClickListener {
        void confirm(String type);
    }


}
