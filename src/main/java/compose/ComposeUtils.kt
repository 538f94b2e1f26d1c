/*
 * Three full-screen previews, each a centred Box drawn through runComposable: a progress spinner
 * in the primary colour, the app name in the text colour, or an error message in the error colour.
 */
package compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.runComposable

/** Previews of a screen's loading, content and error states. */
object ComposeUtils {
    /**
     * The changed argument is ignored and runComposable always gets 0 instead.
     */
    @JvmStatic
    fun LoadingPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        composer.runComposable(0) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.primary)
            }
        }

    @JvmStatic
    fun ContentPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        composer.runComposable(0) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Both texts come from string resources, so they follow the device's language.
                Text(text = stringResource(R.string.app_name), color = AppColors.text)
            }
        }

    @JvmStatic
    fun ErrorPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        composer.runComposable(0) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.something_went_wrong), color = AppColors.error)
            }
        }
}
