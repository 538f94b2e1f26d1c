/*
 * Profile effect carrying a post, its prompt and the filter tab, with a shortened toString label.
 */
package profile

import app.profile.ArtworkFilter
import com.quarefen.magicapp.data.firebasedb.Post

data class ShowResultEvent(
    val post: Post,
    val prompt: String,
    val tab: ArtworkFilter
) : ProfileEffect() {

    override fun toString(): String = "ShowResult(post=$post, prompt=$prompt, tab=$tab)"

}
