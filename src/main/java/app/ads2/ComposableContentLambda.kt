package app.ads2

import androidx.compose.runtime.Composer
import app.ui3.ShareStyleList

/**
 * Restarts the share sheet's style list with the same arguments ([kind] 0, the only kind the list
 * hands in).
 */
class ComposableContentLambda(
    val styles: List<*>,
    val onEventSent: AdEventHandler,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ShareStyleList(styles, onEventSent, composer, v0.v_2.R(changed or 1))
    }
}
