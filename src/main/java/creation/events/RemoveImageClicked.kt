/*
 * Creation event naming the image at an index within the current Post.
 */
package creation.events

import com.quarefen.magicapp.data.firebasedb.Post

data class RemoveImageClicked(
    val index: Int,
    val currentPost: Post,
): CreationEvent()
