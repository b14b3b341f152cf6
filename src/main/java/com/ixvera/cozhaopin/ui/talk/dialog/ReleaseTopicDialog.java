/*
 * Bottom-anchored dialog for typing a comment, with a live count of characters left and a send
 * action that hands the trimmed text to a listener. convertView looks up the views, and
 * initParamsView reads those fields, so it needs convertView to have run first. initParamsView
 * attaches the click and text listeners, focuses the input and opens the keyboard after a short
 * delay. Dismissal notifies the listener so the host can close the keyboard.
 */
package com.ixvera.cozhaopin.ui.talk.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.zjn.updateapputils.dialogfragment.BaseDialogFragment;
import com.zjn.updateapputils.dialogfragment.ViewHolder;

public class ReleaseTopicDialog extends BaseDialogFragment {
    private EditText releaseComment;
    private TextView tvSendClick;
    private EditText etReleaseComment;
    private TextView tvReleaseNum;

    private ReleaseTopicListener topicListener;

    /**
     * With this constructor the listener stays null, so sending and dismissing do nothing beyond
     * the empty-input toast.
     */
    public ReleaseTopicDialog(){
    }

    public ReleaseTopicDialog(ReleaseTopicListener listener){
        this.topicListener = listener;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_topic_release_layout;
    }

    @Override
    protected void initParamsView() {
        //背景透明度
        setDimAmout(0.6f);
        //是否弹窗底部
        setShowBottom(true);
        tvSendClick.setOnClickListener(v->{
            String content = etReleaseComment.getText().toString().trim();
            // Input that trims to nothing, such as only spaces, shows a toast and is not sent.
            if (TextUtils.isEmpty(content)){
                ToastUtils.show(requireContext(),"请输入评论");
                return;
            }
            if (topicListener != null){
                topicListener.sureRelease(content);
            }
        });
        etReleaseComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int before) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                if (TextUtils.isEmpty(content)){
                    tvReleaseNum.setText("200");
                }else {
                    // Remaining count is 200 minus the trimmed length; for example "  hi " gives
                    // 198. Input over 200 characters would show a negative number.
                    tvReleaseNum.setText(String.valueOf(200-content.length()));
                }
            }
        });
        releaseComment.setFocusable(true);
        releaseComment.findFocus();
        releaseComment.requestFocus();
        // The keyboard is opened 300 ms later through a Handler on the current thread's looper,
        // after the focus requests above.
        new Handler().postDelayed(() -> SoftInputUtils.showSystemKeyBord(releaseComment.getContext(),releaseComment), 300);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is told before the base class handles the dismissal.
        if (topicListener != null){
            topicListener.closeKeyBord();
        }
        super.onDismiss(dialog);
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        // This id is also looked up for etReleaseComment below, so both fields refer to one input:
        // this one drives focus and keyboard, the other text reading and counting.
        releaseComment = holder.getView(R.id.et_release_comment);
        tvSendClick = holder.getView(R.id.tv_send_click);
        etReleaseComment = holder.getView(R.id.et_release_comment);
        tvReleaseNum = holder.getView(R.id.tv_release_num);
    }


    /**
     * sureRelease receives only non-empty trimmed text; closeKeyBord is called on every dismissal.
     */
    public interface ReleaseTopicListener{
        void sureRelease(String content);
        void closeKeyBord();
    }
}
