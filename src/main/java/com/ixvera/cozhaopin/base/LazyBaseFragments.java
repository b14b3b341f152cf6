/*
 * Fragment base that builds its view once and reports real visibility through
 * onFragmentFirstVisible, onFragmentResume and onFragmentPause. ViewPager hints, show and hide
 * changes, and onResume and onPause all go through dispatchUserVisibleHint. That method ignores
 * repeats via currentVisibleState, refuses to show while a LazyBaseFragments parent is invisible,
 * and forwards the new state to visible LazyBaseFragments children. Opted-in fragments are
 * registered with EventBus in onCreate and onCreateView and unregistered in onDestroyView.
 */
package com.ixvera.cozhaopin.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.StringUtils;
import com.kongzue.dialog.v3.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class LazyBaseFragments extends Fragment {
    /**
     * The log tag is the base class name for every subclass.
     */
    private String mFragmentTag = LazyBaseFragments.class.getName();

    protected View mRootView;
    /**
     * Gates setUserVisibleHint: hints that arrive before the view exists are ignored there and
     * handled by onViewCreated instead.
     */
    protected boolean isViewCreated = false;
    /**
     * Last state passed to dispatchUserVisibleHint; used to ignore repeats and read by child
     * fragments through isSupportVisible.
     */
    protected boolean currentVisibleState = false;
    /**
     * Cleared on the first visible dispatch, so onFragmentFirstVisible runs at most once per
     * instance.
     */
    protected boolean mIsFirstVisible = true;
    private boolean isPrepared;
    protected boolean isVisible;
    protected Activity ctx;
    Unbinder unbinder;     //ButterKnife初始化标记
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
        // Registration is repeated in onCreateView because onDestroyView unregisters while the
        // fragment itself may live on; isRegistered prevents double registration.
        if(isUseEventBus()&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    public void toast(String msg){
        // Empty or null messages show nothing; the cast requires the host activity to be an
        // AppCompatActivity.
        if(StringUtils.isEmpty(msg)){
            return;
        }

        TipDialog.show((AppCompatActivity) ctx,msg,TipDialog.TYPE.WARNING);

    }

    public void toast(int msg){
        // Valid resource ids are positive, so zero or negative ids are skipped.
        if(msg<=0){
            return;
        }

        TipDialog.show((AppCompatActivity) ctx,msg,TipDialog.TYPE.WARNING);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(isUseEventBus()&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The root view is kept across view destruction; when it already exists, it is returned as
        // is and the init hooks are not run again.
        if (mRootView == null) {
            mRootView = inflater.inflate(bindLayout(), null);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
            initAdapter();
            initData();
            isViewCreated = true;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = view;
        }
        super.onViewCreated(view, savedInstanceState);
        // 如果 viewpager 和 fragment 结合使用，
        // 这里可能会导致提前触发分发事件。因为在 viewpager 中
        // setMenuVisibility | setUserVisibleHint 会先于 rootView 的创建而触发
        if (!isHidden() && getUserVisibleHint())
            dispatchUserVisibleHint(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(mFragmentTag, "setUserVisibleHint: " + isVisibleToUser);
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d(mFragmentTag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // Show and hide transitions map directly to visible and invisible; duplicates are filtered
        // in dispatchUserVisibleHint.
        if (hidden)
            dispatchUserVisibleHint(false);
        else
            dispatchUserVisibleHint(true);
    }

    /**
     * Trace of the first show: currentVisibleState goes from false to true, mIsFirstVisible goes
     * from true to false, then onFragmentFirstVisible, onFragmentResume and the child dispatch run
     * in that order. A second true dispatch returns early.
     */
    private void dispatchUserVisibleHint(boolean isVisible) {
        Log.d(mFragmentTag, "dispatchUserVisibleHint: " + isVisible);
        // 当前 Fragment 是 child 时，优先判断 parent 的状态
        if (isVisible && isParentInvisible()) return;
        // 避免重复分发
        if (currentVisibleState == isVisible) return;
        currentVisibleState = isVisible;
        if (isVisible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }

    private void dispatchChildVisibleState(boolean state) {
        Log.d(mFragmentTag, "dispatchChildVisibleState " + state);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment child : fragments) {
                // 这里注意要满足 Fragment 是 LazyBaseFragments 的子类
                // 因为支持不同 Fragment 的切换可见
                if (child instanceof LazyBaseFragments && !child.isHidden() && child.getUserVisibleHint()) {
                    ((LazyBaseFragments) child).dispatchUserVisibleHint(state);
                }
            }
        }
    }

    /**
     * 埋点统计 log 等 Fragment Pause 的操作
     */
    protected void onFragmentPause() {
        Log.d(mFragmentTag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }

    /**
     * 埋点统计 log 等 Fragment Resume 的操作
     */
    protected void onFragmentResume() {
        Log.d(mFragmentTag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    /**
     * 父fragment是否是不可见的
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyBaseFragments) {
            // Parents that are not LazyBaseFragments never block, because false is returned for
            // them.
            return !((LazyBaseFragments) parentFragment).isSupportVisible();
        }
        return false;
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first visible dispatch, resume is left to onViewCreated or
        // setUserVisibleHint, so the first-visible callback is not triggered from here.
        if (!mIsFirstVisible)
            if (!isHidden() && !currentVisibleState && getUserVisibleHint())
                dispatchUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is currently shown and hinted visible reports a pause.
        if (currentVisibleState && getUserVisibleHint())
            dispatchUserVisibleHint(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        Log.d(mFragmentTag, "onDestroyView");
        if(isUseEventBus()&&EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 当前 Fragment 是第一次可见
     */
    protected void onFragmentFirstVisible() {
        Log.d(mFragmentTag, "onFragmentFirstVisible  第一次可见");
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 0 is not a valid layout id, so subclasses must override this for onCreateView to inflate.
     */
    public int bindLayout() {
        return 0;
    }

    public abstract void initView();

    public abstract void initData();

    protected void initAdapter(){}
}
