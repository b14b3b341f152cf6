// Stand-in for DKPlayer's old package (com.dueeeke.videocontroller), which no registry serves: the
// served xyz.doikki component under the old name.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class GestureView extends xyz.doikki.videocontroller.component.GestureView {

    public GestureView(Context context) {
        super(context);
    }
}
