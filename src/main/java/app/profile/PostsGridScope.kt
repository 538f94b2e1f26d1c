/*
 * Fills a lazy grid with one item per post. Each item is drawn by PostListItems, which gets the
 * same posts, callback and tab. Content types come from an IndexedMapLambda built over the posts.
 */
package app.profile

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quarefen.magicapp.data.firebasedb.Post

import app.avatar.IndexedMapLambda
import app.paywall.items

class PostsGridScope(
    private val posts: List<Post>,
    private val onEventSent: (UserEvent) -> Unit,
    private val tab: ArtworkFilter,
    private val variant: Int
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // Variant 0 pairs PostListItems variant 0 with the Default null content-type provider, and
        // any other value pairs variant 1 with Alternate. Both branches pass null for key and
        // span, so the grid uses its default keys and spans.
        when (variant) {
            0 -> scope.items(
                posts.size,
                key = null,
                span = null,
                contentType = IndexedMapLambda(4, posts, NullResultLambda.Default),
                itemContent = composableLambdaInstance(699646206, true, PostListItems(posts, onEventSent, tab, 0))
            )
            else -> scope.items(
                posts.size,
                key = null,
                span = null,
                contentType = IndexedMapLambda(5, posts, NullResultLambda.Alternate),
                itemContent = composableLambdaInstance(699646206, true, PostListItems(posts, onEventSent, tab, 1))
            )
        }
    }
}
