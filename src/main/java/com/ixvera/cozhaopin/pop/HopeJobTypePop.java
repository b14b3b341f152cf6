/*
 * Bottom-sliding popup that reuses the sex-choice layout to let the user pick a job-seeking type
 * from a two-row wheel and returns the choice as an int code. initAdapter sets the title, fills
 * the wheel and keeps type in step with the selected row. setType moves the wheel to the row for a
 * code. Confirm passes the current type to the listener and closes.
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

public class HopeJobTypePop extends BasePopupWindow {

    @BindView(R.id.wheel_sex)
    WheelView wheel_sex;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private OnClickListener onClickListener;
    /**
     * Code of the selected row, starting at 1 to match the wheel's initial first row.
     */
    private int type = 1;
    private ArrayList<String> list;
    public HopeJobTypePop(Activity context, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_choose_sex);
        this.onClickListener = onClickListener;
        this.list = list;
        ButterKnife.bind(this,getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_sex);
        initAdapter();
    }


    private void initAdapter() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("全职");
        list.add("兼职");
        tvTitle.setText("请选择求职类型");
        wheel_sex.setAdapter(new ArrayWheelAdapter(list));
        wheel_sex.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //1全职 2兼职
                if (index == 0){
                    // Codes are the row index plus one: row 0 gives 1 and row 1 gives 2.
                    type = 1;
                }else if (index == 1){
                    type = 2;
                }else {
                    type=3;
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void setClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Unlike the other pickers there is no null guard, because type is a primitive
                // that always holds a code.
                if (onClickListener != null){
                    onClickListener.onClickConfirm(type);
                }
                dismiss();
                break;
        }
    }

    /**
     * Inverse of the row mapping: setType(2) scrolls to row 1. The code is stored as given, so it
     * has to be 1 or 2 for the wheel and type to agree.
     */
    public void setType(int type) {
        wheel_sex.setCurrentItem(type-1);
        this.type = type;
    }

    public interface OnClickListener{
        void onClickConfirm(int type);
    }
}
