/*
 * Composable lambda that shows its text as a discount badge for index 0 and as a plain label for
 * any other index. It passes the stored flags with the lowest bit set.
 */
package app.config.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.DiscountBadge
import app.ui.generation.showLabel

internal class DiscountLabelLambda(private val text: String, private val flags: Int, private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.index) {
            0 -> DiscountBadge(this.text, composer, updateChangedFlags(flags or 1))
            else -> showLabel(this.text, composer, updateChangedFlags(flags or 1))
        }
    }
}
