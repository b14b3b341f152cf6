/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager. Each helper
 * looks up the input method service from a Context, Activity or View. It then acts on the window
 * token of a view or of the current focus. The last helper instead sets a window's soft input
 * mode, so that the keyboard stays hidden for that activity.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class SoftInputUtils {


    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Activity activity) {
        // With no focused view there is no window token to hide against, so the method returns
        // without doing anything.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 2);
        }
    }

    /**
     * 关闭软件盘
     */
    public static void hideSoftKeyboard(Context context, List<View> viewList){
        // A null list is ignored, but each entry must be non-null because its window token is read
        // directly.
        if(viewList==null){
            return;
        }
        InputMethodManager manager= (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View v:viewList) {
            manager.hideSoftInputFromWindow(v.getWindowToken(),2);
        }

    }

    /**
     * 显示系统软键盘
     * @return
     */
    public static boolean showSystemKeyBord(Context context,View edSearch) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns whether the input method accepted the show request for this view.
        return imm.showSoftInput(edSearch, 2);
    }



    //隱藏軟鍵盤
    public static void hideKeyboard(Context context,IBinder token) {
        // A null token is skipped; the isActive check also skips the call when no input method is
        // active.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im.isActive()) {
                im.hideSoftInputFromWindow(token,2);
            }
        }
    }


    public static void hideKeyboard(Activity context) {
        InputMethodManager im = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is called again for each check, so focus must not change between these
        // calls.
        if (im.isActive() && context.getCurrentFocus() != null) {
            if (context.getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(context.getCurrentFocus()
                        .getWindowToken(),2);
            }
        }
    }


    public static void showKeyboard(View edSearch) {
        InputMethodManager imm = (InputMethodManager) edSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view takes focus first because the input method shows the keyboard for the
            // focused view.
            edSearch.requestFocus();
            imm.showSoftInput(edSearch,0);
        }
    }

    public static void hideKeyboard(View edSearch) {
        InputMethodManager imm = (InputMethodManager) edSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edSearch.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param editText
     * @param context
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * 设置窗口软键盘始终隐藏
     *
     * @param activity
     */
    public static void activityCloseKeyBord(Activity activity) {
        // This sets the mode of the activity's window rather than dismissing a keyboard that is
        // already open, so it affects how the window treats the keyboard from then on.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * 切换键盘显示与否状态
     * 当系统键盘显示时则隐藏，当系统键盘隐藏时则显示
     *
     */
    public static void toggleSoftInput(View view) {
        // The view supplies only the Context; the toggle flips the keyboard state regardless of
        // which view is focused.
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }

}
