package q0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d1.asComposable
import v0.runComposable

/** Material's IconButton under its shrunk name; bit n of [defaults] leaves the n-th argument at its default. */
object z1_2 {
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable(0) {
        IconButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            interactionSource = (if (defaults and 8 != 0) null else interactionSource as? MutableInteractionSource)
                ?: remember { MutableInteractionSource() },
            content = content.asComposable<@Composable () -> Unit>(),
        )
    }
}
