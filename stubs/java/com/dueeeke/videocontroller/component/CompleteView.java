// Stand-in for DKPlayer's old package (com.dueeeke.videocontroller), which no registry serves: the
// served xyz.doikki component under the old name.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }
}
