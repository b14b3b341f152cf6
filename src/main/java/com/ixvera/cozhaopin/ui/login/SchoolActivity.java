/*
 * Single-field text entry screen. The caller's text is shown in an editor capped at maxLength
 * characters, with a live count. Tapping the title-bar action either returns the text under
 * resultKey or shows emptyHint and stays open. maxLength, emptyHint, resultKey and getActTitle are
 * the hooks that SchoolExpActivity overrides to reuse the same screen.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;

/**
 * Takes the school name, prefilled from extra "company_name", and returns it trimmed under
 * "school_name".
 */
public class SchoolActivity extends BaseActivity {
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_text;
    }

    @Override
    protected String getActTitle() {
        return "学校";
    }

    /**
     * The longest text and the message for an empty one.
     */
    protected int maxLength() {
        return 50;
    }

    protected String emptyHint() {
        return "请输入学校名称";
    }

    protected String resultKey() {
        return "school_name";
    }

    @Override
    protected void initData() {
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the prefill below; 12 characters show as
                // "12/50" here, or as "12/500" in SchoolExpActivity.
                tv_number.setText(s.length() + "/" + maxLength());
            }
        });
        // The length filter also applies to setText, so a prefill longer than the limit is cut to
        // maxLength characters.
        edt_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength())});
        edt_content.setHint(emptyHint());
        // Runs after the watcher and the filter, so both the counter and the limit see the
        // prefill. A missing extra gives null, which shows as an empty field.
        edt_content.setText(getIntent().getStringExtra("company_name"));
    }

    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        // Trimming first means input made only of whitespace counts as empty.
        if (Utils.isEmpty(edt_content.getText().toString().trim())) {
            ToastUtils.show(this, emptyHint());
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(resultKey(), edt_content.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
