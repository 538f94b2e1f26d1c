/*
 * Resets the generation count, loads two post lists from the user repository and splits them by
 * whether a post has a cyveDexId. Each list is sorted with SortComparator(2), then the avatar grid
 * is built on the main dispatcher from both lists.
 */
package app.avatar

import app.result.Success
import app.repository.UserRepository
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPostsCoroutine(
    private val owner: AvatarViewModel
) {

    suspend operator fun invoke() {
        owner.preferences.resetGenerationCount()

        val prompts = (owner.userRepository as UserRepository).fetchPromptPosts()
        val avatarsPacks = (owner.userRepository as UserRepository).fetchCyveDexPosts()

        val avatarItems: MutableList<Post> = ArrayList()
        val cyveDexItems: MutableList<Post> = ArrayList()

        // A fetch that is not Success leaves its list empty, but the grid is still built.
        if (prompts is Success) {
            avatarItems.addAll(
                prompts.data!!.filter { it.cyveDexId.isNullOrEmpty() || it.cyveDexId == "null" }
                    .sortedWith(SortComparator(2)))
        }
        if (avatarsPacks is Success) {
            cyveDexItems.addAll(
                avatarsPacks.data!!.filter { !it.cyveDexId.isNullOrEmpty() && it.cyveDexId != "null" }
                    .sortedWith(SortComparator(2)))
        }

        // Both lists were created as ArrayList, so these casts hold.
        withContext(Dispatchers.Main, BuildAvatarGridLambda(owner, avatarItems as ArrayList<Post>, cyveDexItems as ArrayList<Post>, null) as suspend CoroutineScope.() -> Unit)
    }
}
