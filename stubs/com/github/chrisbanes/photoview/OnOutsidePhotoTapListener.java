// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not served here):
// told of a tap on the view outside the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
