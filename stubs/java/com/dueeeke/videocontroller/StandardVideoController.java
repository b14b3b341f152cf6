// Stand-in for DKPlayer's old package (com.dueeeke.videocontroller), which no registry serves: the
// served xyz.doikki controller under the old name.
package com.dueeeke.videocontroller;

import android.content.Context;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
