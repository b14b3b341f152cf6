// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One picture to preview: its address and where its thumbnail lies on the screen. */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
