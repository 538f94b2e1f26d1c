package app.ui.generation

import androidx.compose.runtime.Composer
import app.ui2.UiImage
import v0.runComposable

/** The image field of [uiImage], called with the composer and changed flags. */
fun UiImageView(uiImage: UiImage, composer: Composer, changed: Int) =
    composer.runComposable(changed) { FeedScreen.ImageField(uiImage) }
