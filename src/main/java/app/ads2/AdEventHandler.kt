/*
 * Adapts a one-argument callback to editor events. The variant fixed at construction decides how
 * the argument is cast and wrapped before it goes to viewModel.onEvent.
 */
package app.ads2

import alledor.model.Style2
import alledor.state.AdFailedToLoad
import alledor.state.AdPaid
import alledor.state.AlleDorEvent
import alledor.state.AlleDorState
import alledor.state.SelectedStyle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError

class AdEventHandler(val viewModel: EditorViewModel, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        // A variant whose case does not match the argument's runtime type throws
        // ClassCastException at the cast.
        return when (variant) {
            in 2..5, 7 -> {
                viewModel.onEvent(p as AlleDorEvent)
                Unit
            }
            0 -> {
                viewModel.onEvent(AdFailedToLoad((p as LoadAdError).message, p.code))
                Unit
            }
            1 -> {
                viewModel.onEvent(AdPaid(p as AdValue))
                Unit
            }
            6 -> {
                viewModel.onEvent(SelectedStyle(p as Style2))
                Unit
            }
            else -> {
                // Unlisted variants send nothing and return a copy of the state with searchInput
                // emptied.
                val s = p as AlleDorState
                s.copy(searchInput = EditorViewModel.toTextFieldValue(""))
            }
        }
    }

}
