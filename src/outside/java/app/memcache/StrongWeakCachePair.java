/*
 * Immutable pair that bundles a strong and a weak memory cache so the two travel together.
 */
package app.memcache;

public final class StrongWeakCachePair {
    public final StrongMemoryCache strongCache;
    public final WeakMemoryCache weakCache;

    public StrongWeakCachePair(StrongMemoryCache strongCache, WeakMemoryCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
