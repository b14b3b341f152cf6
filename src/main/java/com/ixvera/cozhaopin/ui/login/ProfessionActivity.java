/*
 * Edits a school major name, prefilled from the "company_name" Intent extra, and returns it
 * trimmed as the "school_pro_name" extra with RESULT_OK when the right title is tapped. A
 * TextWatcher shows the current length against 50. Tapping with an empty field shows a toast
 * asking for the major name and keeps the screen open.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.utils.Utils;

public class ProfessionActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.edt_content)
    TextView edt_content;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected void initView() {
        // The watcher is attached before the setText below, so the prefilled text is counted right
        // away.
        edt_content.addTextChangedListener(new MyTextWatcher());
        rightTitle.setText("确定");
        rightTitle.setTextColor(-12998495);
        String company_name = getIntent().getStringExtra("company_name");
        edt_content.setText(company_name);
    }

    @Override
    protected void initData() {
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check runs on the untrimmed text, while the value returned is
                // trimmed.
                if(Utils.isEmpty(edt_content.getText().toString())) {
                    ToastUtils.show(ProfessionActivity.this, "请输入专业名称");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("school_pro_name", edt_content.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private class MyTextWatcher implements TextWatcher {
        //字符改变后执行（删除后也执行）
        @Override
        public void afterTextChanged(Editable arg0) {
            // For example, ten characters show 10/50; the watcher only reports the length and does
            // not cap it.
            tv_number.setText(arg0.length() + "/50");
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
    protected String getActTitle() {
        return "专业";
    }

    @Override
    protected int getLayoutId() {
        // This layout must provide right_title, edt_content and tv_number, which the binding looks
        // up as required views.
        return R.layout.activity_prefession;
    }
}
