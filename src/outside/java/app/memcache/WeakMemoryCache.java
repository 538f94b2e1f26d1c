/*
 * Keyed bitmap cache that accepts evicted entries with their extras and size, and can be trimmed
 * to a memory level.
 */
package app.memcache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface WeakMemoryCache {

    BitmapValue get(MemoryCache$Key memoryCache$Key);

    void storeEvicted(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map, int i);

    void trimMemory(int i);
}
