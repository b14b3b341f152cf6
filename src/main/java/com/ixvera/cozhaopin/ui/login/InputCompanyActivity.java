/*
 * Screen for editing a company name. It prefills the field from the 'company_name' extra, shows a
 * live 'n/20' character count, and on a tap of the right-hand title returns the trimmed text under
 * the same key with RESULT_OK. Blank input is refused with a toast and the screen stays open.
 */
package com.ixvera.cozhaopin.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;

public class InputCompanyActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.edt_content)
    EditText edt_content;

    @Override
    protected void initView() {
        String companyStr = getIntent().getStringExtra("company_name");
        edt_content.setText(companyStr);
        rightTitle.setText("确定");
        rightTitle.setTextColor(0xff39A8A1);
        // Added after the prefill, so the prefilled text does not update tv_number; only later
        // edits do.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts every character including spaces, e.g. 'ab c' shows 4/20; this code only
                // displays the 20 and does not apply it.
                tv_number.setText(charSequence.length()+"/20");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
	            // Trimmed before the check, so input made only of spaces counts as empty and is
	            // refused.
	            String str=edt_content.getText().toString().trim();
            	if (TextUtils.isEmpty(str)){
		            toast("请输入公司名称");
	            	return;
	            }
            	Intent intent=new Intent();
				intent.putExtra("company_name",str);
				setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected String getActTitle() {
        return "公司名称";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_input;
    }

    @Override
    protected void initData() {

    }

}
