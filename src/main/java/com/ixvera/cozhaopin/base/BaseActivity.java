/*
 * Base activity whose onCreate runs a fixed setup order: register with AppManager, color the
 * status bar, inflate the subclass layout, bind ButterKnife views, fill the optional title bar,
 * then call initView, initAdapter and initData in that order. Subclasses must supply getLayoutId
 * and initData and can override the other hooks. When isUseEventBus returns true, the activity is
 * registered with the default EventBus in onCreate and unregistered in onDestroy, and onDestroy
 * also hands the activity back to AppManager.
 */
package com.ixvera.cozhaopin.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Activity ctx;

    private RelativeLayout rl_back;
    private TextView center_title;
    Unbinder unbinder;//base类通过反射获得子类注入的控件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // ctx must be assigned before setStatusBar, because that method passes ctx to
        // StatusBarUtils.
        ctx = this;
        setStatusBar();
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views already exist in the inflated
        // layout.
        unbinder = ButterKnife.bind(this,this);//创建viewbind

        rl_back = findViewById(R.id.rl_back);
        center_title = findViewById(R.id.center_title);
        // Both title views are optional; layouts without them simply skip the title text and back
        // handling.
        if(center_title!=null){
            center_title.setText(getActTitle());
        }
        if(rl_back!=null){
            rl_back.setOnClickListener(this);
        }
        initView();
        initAdapter();
        initData();
        // The isRegistered check avoids registering twice, which the default EventBus rejects with
        // an exception.
        if(isUseEventBus()&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back container is handled here; subclasses overriding onClick must call super
        // to keep back navigation.
        if(v.getId()==R.id.rl_back)
            finish();
    }

    /**
     * Hides the soft keyboard only when the focused view is an EditText; any other focused view is
     * left alone.
     */
    protected void clearFocus() {
        View focused = getWindow().getDecorView().getRootView().findFocus();
        if (focused != null && focused instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) focused,ctx);
        }
    }

    protected String getActTitle(){
        return "";
    }

    /**
     * Unlike onCreate, this casts without null checks, so the layout must contain both ids; it
     * replaces the onCreate back listener with one that also removes this activity from
     * ActivityManagerUtils before finishing.
     */
    protected void initTitle(String s) {
        ((TextView)findViewById(R.id.center_title)).setText(s);
        ((RelativeLayout)findViewById(R.id.rl_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.remove(BaseActivity.this);
                finish();
            }
        });
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void setStatusBar() {
        // 这个方法设置状态栏的颜色。
        StatusBarUtils.setStatusBarColor(ctx, getStatusBarColor());
        // 这个方法设置状态栏上字体是否是黑色。
        StatusBarUtils.setAndroidNativeLightStatusBar(ctx, needStatusBarDarkText());
    }

    public void showProgress() {
    }

    public void closeProgress() {
    }

    /**
     * Returns a color resource id, not a color value; StatusBarUtils receives it as is.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    public  void  toast(String msg) {

        ToastUtils.show(this, msg);

    }

    public  void  toast(int msg) {

        ToastUtils.show(this, msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
        // Unregistration uses the same isUseEventBus condition as registration, so the hook must
        // return a constant for each subclass.
        if(isUseEventBus()&&EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected void initAdapter(){}

    protected abstract void initData();

    protected void initView(){}

}
