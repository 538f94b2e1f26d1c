/*
 * Creation event for a refresh that carries the current Post.
 */
package creation.events

import com.quarefen.magicapp.data.firebasedb.Post

data class Refresh(
    val currentPost: Post
) : CreationEvent()
