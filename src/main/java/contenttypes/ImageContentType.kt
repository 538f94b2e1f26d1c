package contenttypes

/** The content type of the images' lazy items: one type for all of them. */
class ImageContentType(val images: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
