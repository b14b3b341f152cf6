/*
 * Builds a one-wheel picker from the caller's list and hands back the bean at the wheel's row, so
 * the names shown and the beans returned share one order. The close icon and the cancel text only
 * dismiss; the caller's text view is read once, here, and never written.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.mine.bean.PushFilterBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom wheel picker of a statistics period. It opens on the entry named like the caller's text
 * view, else on the first, and confirm reports the chosen entry.
 */
public class ChangeFilterPop extends BasePopupWindow {

    public ChangeFilterPop(Activity context, List<PushFilterBean> list, TextView tvChange, OnClickListener listener) {
        super(context);
        setContentView(R.layout.pop_current);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ((TextView) findViewById(R.id.tv_title)).setText("选择时间段");
        // names keeps list's order, so a wheel row is also an index into list.
        List<String> names = new ArrayList<>();
        for (PushFilterBean bean : list) {
            names.add(bean.getName());
        }
        WheelView wheel = findViewById(R.id.salary);
        Util.initWheel(wheel);
        wheel.setAdapter(new ArrayWheelAdapter<>(names));
        // indexOf gives -1 when the text matches no name, and Math.max turns that into row 0: for
        // names [A, B], text "B" opens on row 1 and text "C" on row 0.
        wheel.setCurrentItem(Math.max(0, names.indexOf(tvChange.getText().toString())));
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // A null listener makes confirm act like cancel.
            if (listener != null) {
                listener.confirm(list.get(wheel.getCurrentItem()));
            }
            dismiss();
        });
    }

    public interface OnClickListener {
        void confirm(PushFilterBean bean);
    }
}
