package galleryui

/** The gallery screen's state: its posts and whether the user is premium. */
data class GalleryState(
    val posts: List<*>,
    val isPremium: Boolean,
)
