/*
 * Draws Material 3's TopAppBar from untyped lambdas, nullable arguments and an explicit Composer.
 * Each untyped function is cast to the composable lambda shape it must have, and each null
 * argument is replaced by the bar's default or an empty slot. The bar then runs through
 * runComposable in the given composer.
 */
package t0

import d1.asComposable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.runComposable

/** Material 3's top app bar under its shrunk name. */
object f_2 {
    /**
     * A top app bar (`TopAppBar`) of composable [title], [navigationIcon] and [actions], in [colors]
     * (`TopAppBarColors`); a null argument leaves that argument at the bar's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?, windowInsets: WindowInsets?, colors: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // title must be a two-argument function of composer and changed flags, the compiled shape
        // of a no-argument composable.
        val titleContent = title as @Composable () -> Unit
        val navigationContent: @Composable () -> Unit =
            if (navigationIcon != null) navigationIcon as @Composable () -> Unit else ({})
        // A null actions yields an empty row; asComposable reinterprets the three-argument
        // function as a RowScope composable.
        val actionsContent: @Composable RowScope.() -> Unit =
            if (actions != null) actions.asComposable<@Composable RowScope.() -> Unit>() else ({})
        composer.runComposable(0) {
            TopAppBar(
                title = titleContent,
                modifier = modifier ?: Modifier,
                navigationIcon = navigationContent,
                actions = actionsContent,
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors as TopAppBarColors? ?: TopAppBarDefaults.topAppBarColors()
            )
        }
    }
}
