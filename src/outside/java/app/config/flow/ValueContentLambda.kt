/*
 * Composable lambda that draws one value cell from the stored amount, count and text. It ignores
 * its flags argument and passes the stored changed bits with the lowest bit set.
 */
package app.config.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.ValueCell

internal class ValueContentLambda(private val count: Int, private val changed: Int, private val value: String, private val amount: Long) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ValueCell(this.amount, this.count, this.value, composer, updateChangedFlags(changed or 1))
    }
}
