/*
 * Bottom-sliding popup with two wheels for choosing a minimum and a maximum age, reported as
 * strings through OnClickListener.confirm. The constructor binds the views, sets the animations
 * and fills both wheels through initAdapter. The wheel listeners keep minAge and maxAge in step
 * with the selection, and setClick checks the range before passing it on.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AgePop extends BasePopupWindow {

    @BindView(R.id.wheel_age01)
    WheelView wheel_age;
    @BindView(R.id.wheel_age02)
    WheelView wheel_age02;

    private String selectAge;
    /**
     * Both start at "18" to match index 0 of the age list, which is the wheels' starting position.
     */
    private String minAge="18";
    private String maxAge="18";
    private ConfigSelectBean configBean;
    private TextView tv_age;
    private OnClickListener onClickListener;

    public AgePop(Activity activity, ConfigSelectBean configBean, TextView tv_age, OnClickListener onClickListener) {
        super(activity);
        setContentView(R.layout.pop_choose_age);
        // Binding must come before Util.initWheel and initAdapter below, which use the bound
        // wheels.
        ButterKnife.bind(this, getContentView());
        this.configBean = configBean;
        this.tv_age = tv_age;
        this.onClickListener = onClickListener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_age);
        Util.initWheel(wheel_age02);
        initAdapter();
    }

    private void initAdapter() {
        // Ages 18 through 64 inclusive, 47 entries, so index i stands for age 18 + i.
        final List<String> listAge01 = new ArrayList<>();
        for (int i = 18; i < 65; i++) {
            listAge01.add(i + "");
        }
        selectAge = listAge01.get(0)+"";

        // One adapter serves both wheels, so an index maps to the same age on each.
        ArrayWheelAdapter adapter01 = new ArrayWheelAdapter(listAge01);
        wheel_age.setAdapter(adapter01);
        wheel_age02.setAdapter(adapter01);
        wheel_age.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minAge = listAge01.get(index);
            }
        });

        wheel_age02.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                maxAge = listAge01.get(index);
            }
        });
        wheel_age02.setCurrentItem(0);
        wheel_age.setCurrentItem(0);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (selectAge == null) return;
                // Without a listener, confirm neither reports nor dismisses.
                if (onClickListener != null) {
                    // Compares the ages as numbers. For example, min 30 and max 25 shows a toast
                    // and keeps the popup open, while equal values are accepted.
                    if (Integer.valueOf(minAge)>Integer.valueOf(maxAge)){
                        ToastUtils.show(getContext(),"请选择正确的年龄范围");
                        return;
                    }else {
                        onClickListener.confirm(minAge, maxAge);
                        dismiss();

                    }
                }
                break;
        }
    }

    /**
     * confirm receives the minimum first and then the maximum, as age-number strings.
     */
    public interface OnClickListener {
        void confirm(String age, String age02);
    }
}
