/*
 * A click callback for a grid post. It wraps the post and the current tab in a
 * ShowImageClickedEvent and passes it to onEventSent. Both variant branches build and send the
 * same event.
 */
package app.profile

import com.quarefen.magicapp.data.firebasedb.Post

import profile.ShowImageClickedEvent

class PostClickHandler(
    private val onEventSent: (UserEvent) -> Unit,
    private val post: Post,
    private val tab: ArtworkFilter,
    private val variant: Int
) : Function1<Post, Unit> {
    override fun invoke(clicked: Post) {
        // The captured post is sent, not the clicked argument
        when (variant) {
            0 -> {
                val event = ShowImageClickedEvent(post, tab)
                onEventSent(event)
            }
            else -> {
                val event = ShowImageClickedEvent(post, tab)
                onEventSent(event)
            }
        }
    }
}
