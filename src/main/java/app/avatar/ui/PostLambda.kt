/*
 * Packages a post as a one-argument function whose variant number picks the action. Variant 0
 * fills a lazy grid scope with image items. Every other variant turns a CreationState into a copy
 * that carries the post, with its error cleared.
 */
package app.avatar.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import avatar.AvatarGridItem
import com.quarefen.magicapp.data.firebasedb.Post
import creation.events.CreationState

class PostLambda(
    private val variant: Int,
    private val post: Post
) : Function1<Any?, Any?> {
        override fun invoke(arg: Any?): Any {
            when (variant) {
                0 -> {
                    // Caps the grid at nine images; take returns fewer when the post has fewer.
                    val bulkSize = 9
                    val items = post.images.take(bulkSize)

                    val lazyScope = (arg as LazyGridScope)
                    lazyScope.items(items) { image -> AvatarGridItem(image) }
                }
                1 -> {
                    val currentState = arg as CreationState
                    return currentState.copy(error = null, post = post, update = "update")
                }
                else -> {
                    val currentState = arg as CreationState
                    return currentState.copy(error = null, post = post)
                }
            }
            return Unit
        }
    }
