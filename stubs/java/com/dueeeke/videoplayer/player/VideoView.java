// Stand-in for DKPlayer's 1.x-era package (com.dueeeke.videoplayer), which no registry serves: the
// served xyz.doikki player under the old name.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

/** The served VideoView; its states, scale types and state listeners come with it. */
public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
