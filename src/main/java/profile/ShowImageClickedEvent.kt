/*
 * Profile event for a clicked post and its artwork filter tab, with a shortened toString label.
 */
package profile

import app.profile.ArtworkFilter
import com.quarefen.magicapp.data.firebasedb.Post

data class ShowImageClickedEvent(
    val post: Post,
    val tab: ArtworkFilter
) : ProfileEvent() {

    override fun toString(): String = "ShowImageClicked(post=$post, tab=$tab)"

}
