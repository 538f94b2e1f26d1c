package android.support.v4.media.session

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Foundation's border modifiers under their shrunk names. */
object h_2 {
    /** A border of [width] dp painted with [brush] along [shape] (`Modifier.border`). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** A navigation controller remembered across recompositions, with [navigators] added (`rememberNavController`). */
    @JvmStatic
    fun O(navigators: Array<out androidx.navigation.Navigator<out androidx.navigation.NavDestination>>, composer: androidx.compose.runtime.Composer): androidx.navigation.NavHostController =
        composer.runComposable(0) { androidx.navigation.compose.rememberNavController(*navigators) }
}
