/*
 * Creation event for an update click that carries the current Post.
 */
package creation.events

import com.quarefen.magicapp.data.firebasedb.Post

data class UpdateClicked(
    val currentPost: Post,
): CreationEvent()
