/*
 * Screen for editing a work-achievement text. initView prefills the box from the 'company_name'
 * extra, a watcher keeps tv_count at 'n/100', and a tap on the right-hand title hides the keyboard
 * and returns the trimmed text under 'achievement' with RESULT_OK. Unlike the company screen, it
 * returns an empty result without complaint.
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

public class JobAchievementActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    protected void initView() {
        rightTitle.setText("确定");
        rightTitle.setTextColor(0xff39A8A1);
        // The prefill is read from the 'company_name' extra, not 'achievement', so callers must
        // pass the current text under that key.
        String achievementStr = getIntent().getStringExtra("company_name");
        edt_content.setText(achievementStr);
    }

    @Override
    protected String getActTitle() {
        return "工作业绩";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initData() {
        edt_content.addTextChangedListener(new MyTextWatcher());
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the tapped view before finish, while that view is
                // still attached.
                SoftInputUtils.hideKeyboard(v);
                Intent intent = new Intent();
                intent.putExtra("achievement", edt_content.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every change, e.g. 37 characters show '37/100'; the 100 is shown here but
            // not enforced.
            tv_count.setText(editable.length() + "/100");
        }
    }
}
