/*
 * Edits a department name and returns it to the caller. initView fills the field from the
 * "company_name" extra and keeps a live length counter. The confirm button in the title bar sends
 * the trimmed text back as "department_name" with RESULT_OK and closes the screen.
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

/**
 * 所属部门
 */

public class DepartmentActivity extends BaseActivity {


    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_content)
    TextView edt_content;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department;
    }

    @Override
    protected void initView() {
        // The watcher is attached before setText so the counter already reflects the prefilled
        // text. If the extra is missing, the field shows empty and the counter reads 0/20.
        edt_content.addTextChangedListener(new MyTextWatcher());
        rightTitle.setText("确定");
        rightTitle.setTextColor(0xff39a8a1);

        String company_name = getIntent().getStringExtra("company_name");
        edt_content.setText(company_name);
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Only displays the current length against 20, for example "12/20" for twelve
            // characters; nothing in this class stops input beyond 20.
            tv_number.setText(s.length() + "/20");

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected String getActTitle() {
        return "所属部门";
    }

    @Override
    protected void initData() {
        // The listener is set in initData, so it relies on rightTitle having been bound already.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // Trimming drops leading and trailing spaces, so an entry of only spaces returns
                // an empty string.
                intent.putExtra("department_name", edt_content.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }
}
