package q0

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import d1.asComposable
import v0.runComposable

/** Material's tab row under its shrunk name. */
object l5_2 {
    /**
     * The tabs [tabs] over the [selectedTabIndex]'s [indicator] and the [divider]; a [contentColor]
     * of 0 takes the one that goes with [backgroundColor].
     */
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier, backgroundColor: Color, contentColor: Long,
        indicator: Any, divider: Any, tabs: Any, composer: Composer, changed: Int
    ) = composer.runComposable(0) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = if (contentColor == 0L) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
            indicator = indicator.asComposable<@Composable (List<TabPosition>) -> Unit>(),
            divider = divider.asComposable<@Composable () -> Unit>(),
            tabs = tabs.asComposable<@Composable () -> Unit>()
        )
    }
}
