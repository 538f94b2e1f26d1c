/*
 * Keyed bitmap cache with lookup, storing a bitmap with its extras, and trimming to a given memory
 * level.
 */
package app.memcache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface StrongMemoryCache {

    BitmapValue get(MemoryCache$Key memoryCache$Key);

    void set(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map);

    void trimMemory(int i);
}
