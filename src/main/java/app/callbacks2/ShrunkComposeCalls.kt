/*
 * Gives short-named extension members on layout and colour types their Compose meaning. Each
 * forwards to one standard modifier or constant. The last one wraps Material's clickable Card and
 * picks which of its parameters to pass from bits of a defaults mask.
 */
package app.callbacks2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import v0.runComposable

/** `aspectRatio(1f)`, the ratio folded in by the shrinker. */
internal fun androidx.compose.foundation.layout.a_2.b(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

/** `height(height)`. */
internal fun androidx.compose.foundation.layout.c_2.f(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** `size(size)`. */
internal fun androidx.compose.foundation.layout.c_2.j(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** Compose's transparent colour (`Color.Transparent`). */
internal val Color.Companion.g: Color get() = Color.Transparent

/**
 * Material's clickable card: bit 4 of [defaults] leaves the background at Card's default, bit 7
 * the elevation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
internal fun il.b_2.f(
    onClick: () -> Any?, modifier: Modifier, shape: Shape, backgroundColor: Long, elevation: Int,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) {
    composer.runComposable(0) {
        // With bit 4 (16) set, backgroundColor is not passed and is ignored. In both branches, bit
        // 7 (128) sets the elevation to 1 dp, otherwise elevation is taken as dp. Defaults of 144
        // give the default background and 1 dp.
        if (defaults and 16 != 0) {
            Card(
                onClick = { onClick() },
                modifier = modifier,
                shape = shape,
                elevation = if (defaults and 128 != 0) 1.dp else elevation.dp,
                content = content as @Composable () -> Unit,
            )
        } else {
            // The Long's bits are read as a packed Compose Color value through the ULong
            // constructor.
            Card(
                onClick = { onClick() },
                modifier = modifier,
                shape = shape,
                backgroundColor = Color(backgroundColor.toULong()),
                elevation = if (defaults and 128 != 0) 1.dp else elevation.dp,
                content = content as @Composable () -> Unit,
            )
        }
    }
}
