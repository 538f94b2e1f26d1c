package app.common

import androidx.compose.runtime.Composer
import app.ui6.StringResources
import com.quarefen.magicapp.data.firebasedb.Post
import v0.runComposable
import coil.compose.AsyncImagePainter

/** The profile picture drawn from [painter], called with the composer and changed flags. */
fun PainterImage(painter: AsyncImagePainter, composer: Composer, changed: Int) =
    composer.runComposable(changed) { StringResources.ProfileImage(painter) }

/** The grid of the avatar post's images, called with the composer and changed flags. */
fun AvatarImage(avatar: Post, composer: Composer, changed: Int) =
    composer.runComposable(changed) { StringResources.AvatarImagesGrid(avatar) }
