/*
 * Fixed option set: hardware bitmaps, RGB 565 and premultiplied alpha are all on, with four
 * dispatcher threads and the RESPECT_PERFORMANCE policy stored in the field named precision.
 */
package image.loader;

public final class ImageOptions {

    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final int dispatcherThreads;
    public final a9.ExifOrientationPolicy precision;

    public ImageOptions() {
        a9.ExifOrientationPolicy policy = a9.ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.premultipliedAlpha = true;
        this.dispatcherThreads = 4;
        this.precision = policy;
    }
}
