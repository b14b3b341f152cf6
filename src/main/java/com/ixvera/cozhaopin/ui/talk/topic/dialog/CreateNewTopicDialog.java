/*
 * A dialog fragment that reads a topic name from its text field and hands the trimmed text to a
 * listener. convertView wires the close and confirm buttons and sets the dim amount. The confirm
 * handler rejects blank input with a toast. It does not dismiss the dialog itself, so closing
 * after a valid entry is left to the listener.
 */
package com.ixvera.cozhaopin.ui.talk.topic.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.cozhaopin.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zjn.updateapputils.dialogfragment.BaseDialogFragment;
import com.zjn.updateapputils.dialogfragment.ViewHolder;

/**
 * Dialog that collects a topic name and passes it to the listener given at construction. A dialog
 * the system recreated has no listener.
 */
public class CreateNewTopicDialog extends BaseDialogFragment{

    private  CreateNewTopicListener newTopicListener;

    /**
     * Assigned in convertView and read by the confirm click, so it is only usable once the view
     * has been built.
     */
    private EditText placeTopic;

    public CreateNewTopicDialog(){
    }

    public CreateNewTopicDialog(CreateNewTopicListener newTopicListener){
        this.newTopicListener = newTopicListener;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        placeTopic = (EditText) holder.getView(R.id.et_place_topic);
        holder.setOnClickListener(R.id.but_close_dialog, v -> {
            dismissDialog();
        });
        holder.setOnClickListener(R.id.tv_sure_create, v -> {
            // Trimming first makes input of only spaces count as empty: '  ' becomes '' and
            // triggers the toast instead of reaching the listener.
            String topic = placeTopic.getText().toString().trim();
            if (TextUtils.isEmpty(topic)){
                ToastUtil.toastLongMessage("请输入话题");
                return;
            }
            if (newTopicListener != null) {
                newTopicListener.newTopic(topic);
            }
        });

        setDimAmout(0.6f);
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_create_new_topic_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A static helper that takes the activity and field explicitly. It makes the field focusable,
     * focuses it and asks the window to keep the soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public interface CreateNewTopicListener {

        void newTopic(String topic);
    }
}
