package q0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d1.asComposable
import v0.runComposable

/** Material's icon button under its shrunk name; bits 2 and 3 of [defaults] leave enabled and the interaction source at their defaults. */
object z1_2 {
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable(0) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            interactionSource = interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() },
            content = content.asComposable<@Composable () -> Unit>()
        )
    }
}
