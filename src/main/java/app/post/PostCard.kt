package app.post

import androidx.compose.runtime.Composer
import app.ui6.StringResources
import com.quarefen.magicapp.data.firebasedb.Post
import v0.runComposable

/** The card of [post] in the profile grids, called with the composer and changed flags. */
fun PostCard(post: Post, onClick: (Post) -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) { StringResources.AvatarCard(post, onClick) }
