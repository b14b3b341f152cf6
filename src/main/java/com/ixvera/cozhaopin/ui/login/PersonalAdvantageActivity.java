/*
 * Lets the user edit a free-text personal advantage, prefilled from the launching Intent's
 * "string" extra, and returns it to the caller. A TextWatcher keeps a character counter shown
 * against 100. Tapping the right title, labelled Save, returns the trimmed text as the
 * "personal_advantage" extra with RESULT_OK and closes the screen. Empty input shows a toast and
 * keeps the screen open.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.utils.Utils;

public class PersonalAdvantageActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView right_title;

    @BindView(R.id.edt_content)
    EditText edtContent;

    @BindView(R.id.tv_count)
    TextView tvCount;
    private String content;

    @Override
    protected void initView() {
        right_title.setText("保存");
        right_title.setTextColor(-12998495);
    }

    private class MyTextWatcher implements TextWatcher {

        //字符改变后执行（删除后也执行）
        @Override
        public void afterTextChanged(Editable arg0) {
            // Runs after every edit, including deletions and setText, so the label reads for
            // example 12/100 after twelve characters; it does not limit input itself.
            tvCount.setText(arg0.length() + "/100");
        }

        //字符改变前执行（删除后也执行）
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        //字符改变中执行

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {

        }
    }

    @Override
    protected void initData() {
        // The watcher is added before setText, so the prefilled content updates the counter at
        // once.
        edtContent.addTextChangedListener(new MyTextWatcher());
        content = getIntent().getStringExtra("string");
        edtContent.setText(content);
    }

    @OnClick({R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // Checks the text before trimming; the value returned below is the trimmed one.
                if (Utils.isEmpty(edtContent.getText().toString())) {
                    ToastUtils.show(this, "请先输入内容");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("personal_advantage", edtContent.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected String getActTitle() {
        return "个人优势";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advantage_personal;
    }
}
