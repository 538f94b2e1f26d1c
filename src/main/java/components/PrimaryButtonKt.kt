package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import v0.runComposable

/** The main button ([AppButton]) with the composer passed in. */
object PrimaryButtonKt {
    /**
     * [AppButton] labelled with the string [text]; bits 3 and 4 of [defaults] leave the packed
     * [backgroundColor] and [contentColor] at AppButton's defaults. [flags] is not used.
     */
    @JvmStatic
    fun PrimaryButton(
        modifier: Modifier,
        onClick: Function0<*>,
        text: Int,
        backgroundColor: Long,
        contentColor: Long,
        @Suppress("UNUSED_PARAMETER") flags: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val background = if (defaults and 8 != 0) AppColors.primary else Color(backgroundColor.toULong())
        val content = if (defaults and 16 != 0) AppColors.primaryBackground else Color(contentColor.toULong())
        composer.runComposable(0) { AppButton(modifier, { onClick() }, text, background, content) }
    }
}
