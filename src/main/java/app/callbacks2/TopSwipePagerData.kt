package app.callbacks2

/** The pages of the top swipe pager; compact pagers draw their pages smaller. */
data class TopSwipePagerData(val pages: List<SwipePage>, val isCompact: Boolean)

/** One page of the top swipe pager: its media, its preview image and how it answers a tap. */
data class SwipePage(
    val media: String,
    val preview: String?,
    val isClickable: Boolean,
    val isHighlighted: Boolean,
)
