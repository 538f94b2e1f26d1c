package avatars

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.avatar.ui.PostLambda
import com.quarefen.magicapp.data.firebasedb.Post

/** The lazy grid content of [post]'s images ([variant] 0: the first nine). */
fun AvatarImagesGridContent(variant: Int, post: Post): LazyGridScope.() -> Unit = { PostLambda(variant, post).invoke(this) }
