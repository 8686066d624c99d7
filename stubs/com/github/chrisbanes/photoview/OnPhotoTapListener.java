// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not served here):
// told of a tap on the photo, with the tap position relative to the photo (0..1).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
