package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.components.AppButton
import com.quarefen.magicapp.R
import v0.runComposable

/** Preview: the main button, enabled. */
fun PrimaryButtonPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
    composer.runComposable(0) { AppButton(text = stringResource(R.string.next)) {} }

/** Preview: the main button, disabled. */
fun PrimaryButtonDisabledPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
    composer.runComposable(0) { AppButton(text = stringResource(R.string.next), enabled = false) {} }
