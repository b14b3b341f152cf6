/*
 * Shows a bottom-sliding popup menu of up to four actions (tv_bj, tv_xx, tv_sx, tv_sc) that sends
 * the chosen one to OnClickListener. The constructor inflates and binds the layout and then hides
 * entries according to type and status. Each click calls the matching listener method, if a
 * listener is set, and dismisses the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * type为1时显示上下线/删除，status为1时另显示tv_xx；
 * 其他type只保留编辑。
 */

public class WorkerEditPop extends BasePopupWindow {
    /**
     * May be null; clicks then just dismiss the popup.
     */
    private OnClickListener onClickListener;
    @BindView(R.id.tv_xx)
    TextView tv_xx;
    @BindView(R.id.tv_sx)
    TextView tv_sx;
    @BindView(R.id.tv_sc)
    TextView tv_sc;

    public WorkerEditPop(Context context, int type, int status, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.pop_worker_edit);
        this.onClickListener = onClickListener;
        // Must follow setContentView, since binding looks the views up in the content view.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        // With type 1, tv_sx and tv_sc keep their layout visibility and tv_xx appears only for
        // status 1; any other type leaves tv_bj as the only one of the four click targets not
        // hidden here.
        if (type == 1) {
            tv_xx.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        } else {
            tv_xx.setVisibility(View.GONE);
            tv_sx.setVisibility(View.GONE);
            tv_sc.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch dismisses the popup, whether or not a listener is set.
     */
    @OnClick({R.id.tv_xx, R.id.tv_sx, R.id.tv_sc, R.id.tv_bj})
    public void setClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bj:
                if (onClickListener != null) onClickListener.bj();
                dismiss();
                break;
            case R.id.tv_xx:
                if (onClickListener != null) onClickListener.xx();
                dismiss();
                break;
            case R.id.tv_sx:
                if (onClickListener != null) onClickListener.sx();
                dismiss();
                break;
            case R.id.tv_sc:
                if (onClickListener != null) onClickListener.sc();
                dismiss();
                break;
        }
    }

    /**
     * One method for each clickable entry, named after its view id.
     */
    public interface OnClickListener {
        void xx();

        void sx();

        void sc();

        void bj();
    }


}
