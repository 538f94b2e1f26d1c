package story

/** One page of a story: its media and the preview image shown for it. */
data class StoryItem(val media: String, val preview: String?)

/** A story's pages; when [hasEndPage] is set, the last item is drawn as the clickable end page. */
data class StoryState(val items: List<StoryItem>, val hasEndPage: Boolean)

/** The story's end page was tapped. */
object StoryEndClicked

/** A story page was tapped. */
data class StoryItemClicked(val item: StoryItem)
