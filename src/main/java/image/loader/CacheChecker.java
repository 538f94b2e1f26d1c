/*
 * Checks whether the disk cache has room and whether a size counts as large.
 */
package image.loader;

import app.size.Size;

public interface CacheChecker {

    boolean hasRoomInDiskCache();

    boolean isLargeImage(Size size);
}
