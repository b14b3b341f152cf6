package com.ixvera.cozhaopin.ui.login;

/**
 * Takes the school experience text, prefilled from extra "company_name", and returns it trimmed
 * under "school_exp".
 */
public class SchoolExpActivity extends SchoolActivity {

    @Override
    protected String getActTitle() {
        return "在校经历";
    }

    @Override
    protected int maxLength() {
        return 500;
    }

    @Override
    protected String emptyHint() {
        return "请输入在校经历";
    }

    @Override
    protected String resultKey() {
        return "school_exp";
    }
}
