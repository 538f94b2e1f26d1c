package layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import v0.runComposable

/** The layout node that measures its content more than once (`MultiMeasureLayout`), as ConstraintLayout emits it. */
object ComposeNodeFactory {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    fun composeNode(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val layoutContent = content as @Composable () -> Unit
        composer.runComposable(0) { MultiMeasureLayout(modifier, layoutContent, measurePolicy) }
    }
}
