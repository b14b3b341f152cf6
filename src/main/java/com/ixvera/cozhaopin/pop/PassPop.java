/*
 * Popup that slides in from the bottom and asks for a pass comment. Confirm hands a non-empty
 * comment to the OnSubmitSuccListener given to the constructor and closes the popup, while cancel
 * only closes it.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description : 通过
 */
public class PassPop extends BasePopupWindow {

    @BindView(R.id.tfl_tag)
    TagFlowLayout tflTag;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.edt_comment)
    EditText edtComment;

    private OnSubmitSuccListener listener;
    private String id;
    private Context mContext;
    public PassPop(Context context, OnSubmitSuccListener listener) {
        // The width is the screen width less Utils.dp2px(context, 76), and the height of 0 is
        // passed to BasePopupWindow as given.
        super(context, ScreenUtil.getScreenWidth(context) - Utils.dp2px(context, 76), 0);
        setContentView(R.layout.passepop);
        this.listener = listener;
        this.mContext = context;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        this.id = id;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // An empty comment shows a toast asking for a reason and leaves the popup open, so
                // the user can type one.
                if (!Utils.isEmpty(listener + "")) {
                    if (Utils.isEmpty(edtComment.getText().toString())) {
                        ToastUtils.show(mContext,"请输入通过理由");
                        return;
                    }
                    // The comment is sent before dismiss, so the popup closes only after a comment
                    // has gone out.
                    listener.onSubmitSucc(edtComment.getText().toString());
                    dismiss();
                }
                break;
        }
    }



    /**
     * Implemented by the caller to receive the entered comment.
     */
    public interface OnSubmitSuccListener {
        void onSubmitSucc(String comment);
    }


}
