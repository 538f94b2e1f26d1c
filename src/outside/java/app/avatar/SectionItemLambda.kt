/*
 * Renders one section slot chosen by kind, casting the untyped data and callback to what that slot
 * needs: a header (0), a category section (1), or else an optional icon button.
 */
package app.avatar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class SectionItemLambda(
    val data: Any?,
    val callback: Function<*>?,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any): Unit = when (kind) {
        0 -> {
            HeaderItem((data as StylesUiState).header, callback as () -> Unit)
        }
        1 -> {
            CategorySection(data as StylesUiState, callback as (Any) -> Unit)
        }
        else -> {
            // A null resource id draws nothing, and a null callback leaves the button doing
            // nothing.
            val titleResId = data as Int?
            if (titleResId == null) { } else {
                IconButton(onClick = (callback as (() -> Unit)?) ?: {}) {
                    Icon(painter = painterResource(titleResId), contentDescription = null)
                }
            }
        }
    }
}
