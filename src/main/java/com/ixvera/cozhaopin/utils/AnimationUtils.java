/*
 * Builds short slide animations that move a view by multiples of its own size, for dialogs
 * entering or leaving at the top or bottom edge.
 */
package com.ixvera.cozhaopin.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * @Description：弹框平移动画工具
 */
public class AnimationUtils {


    /**
     * The deltas are fractions of the view's own width and height, so 1.0 shifts it by one full
     * height, and each animation lasts 200 ms.
     */
    public static Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF,
                toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(200);
        return animation;
    }

    public static  Animation bottomInmAnim(){
        return createTranslateAnimation(0.0F, 0.0F, 1.0F, 0.0F);
    }

    public static  Animation topInAnim(){
        return  createTranslateAnimation(0.0F, 0.0F, -1.0F, 0.0F);
    }

    public static Animation topOutAnim() {
        return createTranslateAnimation(0.0F, 0.0F, 0.0F, -1.0F);
    }

    public static  Animation bottomOutAnim() {
        return createTranslateAnimation(0.0F, 0.0F, 0.0F,1.0F);
    }
}
