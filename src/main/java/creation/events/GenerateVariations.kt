/*
 * Creation event that asks for variations and carries the current Post.
 */
package creation.events

import com.quarefen.magicapp.data.firebasedb.Post

data class GenerateVariations(
    val currentPost: Post,
    ): CreationEvent()
