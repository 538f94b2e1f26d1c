// Stands for Realm's CompactOnLaunchCallback (io.realm), which is not on the classpath.
package io.realm;

/** Decides, when a Realm file is opened, whether to compact it. */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
