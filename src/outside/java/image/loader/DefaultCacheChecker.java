/*
 * Default CacheChecker singleton. isLargeImage judges a Size by its fixed pixel dimensions.
 * hasRoomInDiskCache answers from a directory entry count cached in static fields of PremiumEvent,
 * guarded by that object's lock.
 */
package image.loader;

import android.os.SystemClock;

import app.size.DimensionFixed;
import app.size.Size;

import java.io.File;

import w1.Dimension;

public final class DefaultCacheChecker implements CacheChecker {

    public static b9.DiskCache diskCache;
    public static final DefaultCacheChecker INSTANCE = new DefaultCacheChecker();

    @Override
    public boolean isLargeImage(Size size) {
        Dimension dimension = size.width;
        int heightPx = Integer.MAX_VALUE;
        // A dimension that is not DimensionFixed counts as Integer.MAX_VALUE and always passes. So
        // 200 by 50 is not large, but 200 by a non-fixed height is.
        int widthPx = dimension instanceof DimensionFixed ? ((DimensionFixed) dimension).px : Integer.MAX_VALUE;
        Dimension dimension2 = size.height;
        if (dimension2 instanceof DimensionFixed) {
            heightPx = ((DimensionFixed) dimension2).px;
        }
        return widthPx > 100 && heightPx > 100;
    }

    @Override
    public boolean hasRoomInDiskCache() {
        boolean hasRoom;
        PremiumEvent diskCheckHelper = PremiumEvent.INSTANCE;
        synchronized (diskCheckHelper) {
            // The directory is listed again only every 30 calls or after 30 seconds.
            int count = PremiumEvent.checkCount;
            PremiumEvent.checkCount = count + 1;
            // count holds the value from before the increment. After a reset, thirty calls reuse
            // the cached answer and the next one lists the directory, unless thirty seconds of
            // uptime pass first.
            if (count >= 30 || SystemClock.uptimeMillis() > PremiumEvent.lastCheckTime + 30000) {
                PremiumEvent.checkCount = 0;
                PremiumEvent.lastCheckTime = SystemClock.uptimeMillis();
                File directory = PremiumEvent.directory;
                String[] list = directory.list();
                // A null listing counts as zero entries, which gives room. A directory with 800 or
                // more entries means no room.
                PremiumEvent.hasRoom = (list != null ? list : new String[0]).length < 800;
            }
            hasRoom = PremiumEvent.hasRoom;
        }
        return hasRoom;
    }
}
