package pool;

import android.graphics.Bitmap;

/**
 * A bitmap pool interface that allows users to reuse {@link android.graphics.Bitmap}s when loading
 * images to reduce the number of bitmaps we allocate and deallocate.
 */
public interface BitmapPool {

    /** Returns the size used to determine when the pool has exceeded it's given size. */
    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    /**
     * Both logBitmap forms produce text for logging only.
     */
    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    Bitmap get(int width, int height, Bitmap.Config config);
}
