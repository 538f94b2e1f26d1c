/*
 * LRU cache of CachedBitmap values keyed by MemoryCache$Key, where each entry weighs its own size.
 * It passes the bitmap, extras and size of every entry given to entryRemoved on to the weak cache
 * held by its Analytics owner.
 */
package app.memcache;

import coil.memory.MemoryCache$Key;

import collection.LruCache;
import common.Analytics;

public final class RemovalAwareLruCache extends LruCache {
    public final Analytics owner;

    public RemovalAwareLruCache(int i, Analytics analytics) {
        super(i);
        this.owner = analytics;
    }

    @Override // collection.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        MemoryCache$Key memoryCache$Key = (MemoryCache$Key) obj;
        CachedBitmap cachedBitmap = (CachedBitmap) obj2;
        CachedBitmap cachedBitmap2 = (CachedBitmap) obj3;
        ((WeakMemoryCache) this.owner.weakCache).storeEvicted(memoryCache$Key, cachedBitmap.bitmap, cachedBitmap.extras, cachedBitmap.size);
    }

    @Override // collection.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        MemoryCache$Key memoryCache$Key = (MemoryCache$Key) obj;
        return ((CachedBitmap) obj2).size;
    }
}
