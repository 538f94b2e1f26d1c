package avatardetails

import avatar.State
import com.quarefen.magicapp.data.firebasedb.Post

/** The avatar pack preview's view model, under the name its screen uses. */
typealias AvatarDetailsViewModel = com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel

/** The post the screen shows. */
val State.post: Post get() = avatar
