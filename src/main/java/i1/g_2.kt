package i1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/** This modifier followed by [other] (`Modifier.then`). */
fun Modifier.j(other: Modifier): Modifier = then(other)

/**
 * A modifier made in composition by [factory], a composable function of the modifier, the composer
 * and the changed flags (`Modifier.composed`).
 */
@Suppress("UNCHECKED_CAST")
fun g_2(inspectorInfo: Function1<Any?, Unit>, factory: Function3<*, *, *, *>): Modifier =
    Modifier.composed(
        inspectorInfo as InspectorInfo.() -> Unit,
        factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier
    )
