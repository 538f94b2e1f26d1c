package xe

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import v0.runComposable

/** Compose UI's string resource lookup under its shrunk name. */
object b_2 {
    @JvmStatic
    fun S(id: Int, composer: Composer): String = composer.runComposable(0) { stringResource(id) }
}
