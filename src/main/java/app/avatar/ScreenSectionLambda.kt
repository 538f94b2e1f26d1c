/*
 * Kind 0 composes ScreenSection with content. Any other kind treats the receiver as a Modifier and
 * returns it with a ripple-free click that runs content.
 */
package app.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScreenSectionLambda(
    val content: () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(receiver: Any): Any = when (kind) {
        0 -> {
            ScreenSection(content)
        }
        else -> {
            // Click handling without a ripple indication
            (receiver as Modifier).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { content() },
            )
        }
    }
}
