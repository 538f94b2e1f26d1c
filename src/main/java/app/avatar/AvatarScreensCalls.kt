package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import style.Style2
import v0.runComposable

/** The avatar screens' composables called with the composer and changed flags. */
object AvatarScreens {
    @JvmStatic
    fun StyleMedia(changed: Int, modifier: Modifier, styleUiModel: Style2, composer: Composer) =
        composer.runComposable(changed) { app.avatar.StyleMedia(modifier, styleUiModel) }
}
