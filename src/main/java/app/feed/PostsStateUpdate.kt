package app.feed

import com.quarefen.magicapp.data.firebasedb.Post
import profile.ProfileState

/**
 * Puts loaded posts into a screen state; [kind] 3: the profile's artworks, which ends its loading.
 */
class PostsStateUpdate(
    private val posts: List<Post>,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any =
        (state as ProfileState).copy(artworks = posts, isLoading = false)
}
