package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.AppButton
import v0.runComposable

/** The app's buttons under the names the decompiled screens call. */
object Buttons {
    /** The main filled button labelled [text]; the colours ([background], [content]) are left at AppButton's. */
    @JvmStatic
    fun PrimaryButton(
        modifier: Modifier, onClick: () -> Unit, text: Int, background: Long, content: Long, flags: Int,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable(0) { AppButton(modifier, onClick, text) }
}
