/*
 * Screen for editing job-content text, reusing the activity_advantage_personal layout. initView
 * attaches the counter watcher and then prefills from the 'company_name' extra. initData makes the
 * right-hand title hide the keyboard and return the trimmed text under 'job_content' with
 * RESULT_OK, and empty text is returned as is.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

/**
 * 工作内容
 */
public class JobContentActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    protected void initData() {
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtils.hideKeyboard(v);
                Intent intent = new Intent();
                intent.putExtra("job_content", edt_content.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Attached before setText, so the prefill itself updates tv_count; a 12-character prefill
        // shows '12/100' straight away.
        edt_content.addTextChangedListener(new MyTextWatcher());
        rightTitle.setText("确定");
        rightTitle.setTextColor(0xff39A8A1);
        // The prefill key is 'company_name' even though the result goes back under 'job_content'.
        String companyStr = getIntent().getStringExtra("company_name");
        edt_content.setText(companyStr);
    }

    @Override
    protected String getActTitle() {
        return "工作内容";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advantage_personal;
    }

    private class MyTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Counts the untrimmed text, so trailing spaces count here but are stripped from the
            // returned value.
            tv_count.setText(editable.length()+"/100");
        }
    }
}
