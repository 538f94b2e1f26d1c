/*
 * Forwards a title resource, an icon resource and a click callback unchanged to ClickableItem.
 */
package app.ui.dispatch

import androidx.compose.runtime.Composable

@Composable
fun ClickableContent(
    titleRes: Int,
    iconRes: Int,
    onClick: () -> Unit) {
    ClickableItem(
        titleRes=titleRes,
        iconRes=iconRes,
        onClick=onClick
    )
}
