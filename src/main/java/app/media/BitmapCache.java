/*
 * Bitmap LRU cache keyed by string; each entry weighs row bytes times height, so maxSize counts
 * bytes.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache<String, Bitmap> {
    @Override
    public final int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
