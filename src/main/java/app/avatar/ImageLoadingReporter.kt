/*
 * Calls onLoadingChanged with the given index and the image list's size; every kind value takes
 * the same path.
 */
package app.avatar

class ImageLoadingReporter(
    val onLoadingChanged: (Int, Int) -> Unit,
    images: ArrayList<*>,
    val kind: Int,
) : (Int) -> Unit {
    val images: List<*> = images

    override fun invoke(index: Int): Unit = when (kind) {
        0 -> {
            onLoadingChanged(index, images.size)
        }
        else -> {
            onLoadingChanged(index, images.size)
        }
    }
}
