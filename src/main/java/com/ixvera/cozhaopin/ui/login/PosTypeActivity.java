/*
 * Edits a single position-type name and returns it trimmed to the caller as the "pos_name" extra
 * with RESULT_OK when the right title, labelled Confirm, is tapped. initView prefills the field
 * from the "company_name" Intent extra. initData attaches the counter watcher and the click
 * listener. No emptiness check runs, so an empty string can be returned.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

public class PosTypeActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.edt_content)
    TextView edt_content;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected void initData() {
        // The counter and the confirm listener are wired here in code rather than through
        // annotations, so the view binding attaches no click listener for this screen.
        edt_content.addTextChangedListener(new MyTextWatcher());
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("pos_name",edt_content.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private class MyTextWatcher implements TextWatcher {

        //字符改变后执行（删除后也执行）
        @Override
        public void afterTextChanged(Editable arg0) {
            // Shows the current length against 50, for example 7/50 after seven characters; input
            // length itself is not limited here.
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
    protected void initView() {
        rightTitle.setText("确定");
        rightTitle.setTextColor(-98754);
        String company_name = getIntent().getStringExtra("company_name");
        edt_content.setText(company_name);
    }

    @Override
    protected String getActTitle() {
        return "职位类型";
    }

    @Override
    protected int getLayoutId() {
        // Uses the department layout, which must contain right_title, edt_content and tv_number
        // for the binding's required lookups to succeed.
        return R.layout.activity_department;
    }
}
