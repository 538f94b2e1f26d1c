/*
 * Composable lambda that draws the top part of the intro offer screen for index 0 and the bottom
 * part for any other index, both from one state. It passes the stored flags with the lowest bit
 * set, and the changed argument is ignored.
 */
package app.config.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.IntroOfferBottomContent
import app.screens.IntroOfferTopContent

internal class UiStateContentLambda(private val uiState: IntroOfferUiState, private val flags: Int, private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.index) {
            0 -> IntroOfferTopContent(this.uiState, composer, updateChangedFlags(flags or 1))
            else -> IntroOfferBottomContent(this.uiState, composer, updateChangedFlags(flags or 1))
        }
    }
}
