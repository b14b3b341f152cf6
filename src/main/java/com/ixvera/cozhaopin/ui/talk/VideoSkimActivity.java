/*
 * Plays one video full screen inside a player with a standard controller, taking the path from the
 * "video_path" intent extra. initData hands the path to bofang_config, which picks a proxied or
 * direct URL, builds the controller, starts playback and then registers mOnStateChangeListener.
 * That listener adjusts the window's cutout mode and system UI flags when the player switches
 * between normal and full-screen modes. The back row closes the screen, and the Activity lifecycle
 * pauses the player in onPause and releases it in onDestroy.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.utils.ProxyVideoCacheManager;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.video.StatusBarUtil;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;

public class VideoSkimActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.player)
    VideoView player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_skim;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTitleBarTrans(this);
        String url=getIntent().getStringExtra("video_path");
        bofang_config(url);
    }
    /**
     * Reacts to player events. Only the playing state and the two screen modes are handled, and
     * other states leave the window untouched.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            //正在播放
            if (playState == VideoView.STATE_PLAYING) {
                player.getVideoSize();
            }

        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            // setSystemUiVisibility replaces the whole flag set rather than adding to it. Entering
            // normal mode therefore drops LAYOUT_FULLSCREEN, and entering full screen drops
            // LIGHT_STATUS_BAR.
            switch (playerState) {
                //小屏
                case VideoView.PLAYER_NORMAL:
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    // The display-cutout field exists only from API 28, so older devices skip it
                    // and keep their default cutout handling.
                    if (Build.VERSION.SDK_INT >= 28) {
                        params.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.
                                        LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    // The edited attributes only take effect once they are written back to the
                    // window.
                    getWindow().setAttributes(params);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
                //全屏
                case VideoView.PLAYER_FULL_SCREEN:

                    WindowManager.LayoutParams params1 = getWindow().getAttributes();
                    if (Build.VERSION.SDK_INT >= 28) { //刘海屏全屏显示FLAG,全屏显示时延伸至耳朵区域
                        params1.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.
                                        LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    getWindow().setAttributes(params1);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    break;

            }
        }
    };

    /**
     * Plays the given path and wires up the controller. Its components are added one by one, then
     * the controller is attached, and start() is called before the state listener is registered.
     */
    private void bofang_config(String url) {
        // Any path containing "http", including https URLs, is routed through the cache proxy's
        // URL. Other paths, such as local files, are passed to the player unchanged.
        if (url.contains("http")) {
            String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(url);
            player.setUrl(proxyUrl);
        } else {
            player.setUrl(url);
        }

        StandardVideoController mController = new StandardVideoController(this);

        VodControlView vodControlView = new VodControlView(this);
        mController.addControlComponent(vodControlView);
        // Keeps the control bar but hides its thin bottom progress strip.
        vodControlView.showBottomProgress(false);

        PrepareView prepareView = new PrepareView(this);
        mController.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);
        mController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);
        mController.addControlComponent(errorView);
        GestureView gestureView = new GestureView(this);
        mController.addControlComponent(gestureView);
        // Lets the controller change the playback position, so seeking through controller
        // components such as the gesture view is allowed.
        mController.setCanChangePosition(true);
        player.setVideoController(mController);
        player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        player.start();
        player.addOnStateChangeListener(mOnStateChangeListener);
    }
    @OnClick(value = {R.id.rl_back})
    @Override
    public void onClick(View view) {
        // The base class sees the click first, and only the back row is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
    @Override
    protected void onPause() {
        // Pausing here stops playback while the Activity is not in the foreground.
        super.onPause();
        String s = "" + player;
        if (!Utils.isEmpty(s)) {
            player.pause();
        }
    }
    @Override
    protected void onDestroy() {
        // Releasing on destroy frees the player's resources when the screen goes away.
        super.onDestroy();
        String s = "" + player;
        if (!Utils.isEmpty(s)) {
            player.release();
        }
    }
}
