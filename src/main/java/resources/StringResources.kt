package resources

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.quarefen.magicapp.R
import v0.runComposable

object StringResources {
    /** Preview: the app's name from its string resources. */
    @JvmStatic
    fun StringsPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        composer.runComposable(0) { Text(text = stringResource(R.string.app_name)) }

    /** The string [id] of the app's resources (`stringResource`). */
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = composer.runComposable(0) { stringResource(id) }
}
