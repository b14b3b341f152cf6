/*
 * Binds VideoSkimActivity's views by ID: rl_back and player are looked up in the given root view
 * and stored on the activity. rl_back also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind clears those fields and the listener, and calling it a second time
 * throws.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.dueeeke.videoplayer.player.VideoView;

public class VideoSkimActivity_ViewBinding implements Unbinder {
    private VideoSkimActivity target;

    private View rlBackView;

    /**
     * Uses the window's decor view as the root, so both IDs must exist in the activity's content.
     */
    public VideoSkimActivity_ViewBinding(VideoSkimActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoSkimActivity_ViewBinding(final VideoSkimActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores rapid repeat taps before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    }

    @Override
    public void unbind() {
        VideoSkimActivity target = this.target;
        // A null target marks bindings that were already cleared, so a second unbind fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_back = null;
        target.player = null;

        // Removing the listener drops its reference to the old target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
