package callbacks

import app.avatar.MyAvatarsState
import com.quarefen.magicapp.data.firebasedb.Post

/**
 * Puts loaded lists into a state; kind 2 gives the my-avatars screen its avatar posts and its
 * avatar pack posts.
 */
class StateReducer(
    private val first: ArrayList<*>,
    private val second: ArrayList<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        2 -> (state as MyAvatarsState).copy(
            avatars = first as List<Post>,
            cyveDexAvatars = second as List<Post>,
        )
        else -> error("no list update of kind $kind")
    }
}
