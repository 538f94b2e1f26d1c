/*
 * State reducer that copies the given state with new post data. Kinds 0 to 2 cast the input to
 * CreationState and set post and index; any other kind casts it to AvatarDetailsState and sets
 * images and initialIndex.
 */
package app.ui3

import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import creation.events.CreationState
import app.avatar2.AvatarDetailsState
import kotlin.math.max

class SetPostStateLambda private constructor(
    val kind: Int,
    val index: Int,
    val payload: Any
) : Function1<Any?, Any> {

    constructor(index: Int, post: Post, kind: Int) : this(kind, index, post)

    /**
     * The images constructor always selects kind 3, which puts the images and index into an avatar details state.
     */
    constructor(index: Int, images: ArrayList<*>) : this(3, index, images)

    /**
     * The input must match the kind's state type, or the cast throws. A negative index becomes
     * initialIndex 0, so -1 gives 0, while 2 stays 2.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> (p1 as CreationState).copy(post = payload as Post, index = index)
            1 -> (p1 as CreationState).copy(post = payload as Post, index = index)
            2 -> (p1 as CreationState).copy(post = payload as Post, index = index)
            else -> (p1 as AvatarDetailsState).copy(images = payload as List<Image>, initialIndex = max(index, 0))
        }
    }
}
