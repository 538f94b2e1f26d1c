package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The fold step that adds each element to the modifier, made in [composer] when it is a
 * `Modifier.composed` element (`Composer.materialize`).
 */
class f_2(private val composer: Composer, @Suppress("UNUSED_PARAMETER") kind: Int) : (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier = acc.then(composer.materialize(element))
}
