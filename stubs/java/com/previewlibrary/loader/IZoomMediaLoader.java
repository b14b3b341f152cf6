// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads the pictures of the preview; the app hands one in through ZoomMediaLoader.init. */
public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
