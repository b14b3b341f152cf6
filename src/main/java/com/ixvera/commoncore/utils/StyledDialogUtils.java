package com.ixvera.commoncore.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog shown while a request runs.
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();

    private ProgressDialog loading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    /** context is the activity that shows it; a dialog still showing is closed first. */
    public void loading(Context context) {
        dismissLoading();
        loading = ProgressDialog.show(context, null, "加载中...");
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}
