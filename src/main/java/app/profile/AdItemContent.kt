package app.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads2.AdEventHandler
import app.serialization.StyleUiModel
import styles.StyleCard
import v0.runComposable

/** The card body of the style at [index] in [styles]; a tap hands the style to [handler]. */
class AdItemContent(
    private val index: Int,
    private val styles: List<*>,
    private val handler: AdEventHandler
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val style = styles[index] as StyleUiModel
        composer.runComposable(0) { StyleCard(Modifier.fillMaxSize(), style) { handler(it) } }
    }
}
