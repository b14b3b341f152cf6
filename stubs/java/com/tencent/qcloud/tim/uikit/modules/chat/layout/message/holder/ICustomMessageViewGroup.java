// Stand-in for TUIKit's ICustomMessageViewGroup (TUIKit is not served; see the README).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Shows view alone in the message row. */
    void addMessageItemView(View view);

    /** Shows view alone in the message bubble. */
    void addMessageContentView(View view);
}
