package app.memcache

import android.graphics.Bitmap

data class BitmapValue(
    val bitmap: Bitmap,
    // Each entry contains a key-pair of the image's extras.
    val extras: Map<String, String>
) {
    /**
     * Prints the label Value instead of the class name.
     */
    override fun toString(): String = "Value(bitmap=" + bitmap + ", extras=" + extras + ")"
}
