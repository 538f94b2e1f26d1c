/*
 * Composable content taking a Composer and changed flags. Variant 0 draws PostsGrid and any other
 * value draws SecondaryPostsGrid, each with the same posts, tab and callback.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quarefen.magicapp.data.firebasedb.Post

import app.ui.PostsGrid
import app.ui.SecondaryPostsGrid

class PostsGridContent(
    private val posts: List<Post>,
    private val tab: ArtworkFilter,
    private val onEventSent: (UserEvent) -> Unit,
    private val dirty: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> PostsGrid(
                posts,
                tab,
                onEventSent,
                composer,
                updateChangedFlags(dirty or 0b1)
            )
            else -> SecondaryPostsGrid(
                posts,
                tab,
                onEventSent,
                composer,
                updateChangedFlags(dirty or 0b1)
            )
        }
    }
}
