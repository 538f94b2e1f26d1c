/*
 * Reducer that returns a copy of a screen state with one list field replaced by items, where kind
 * picks both the state type and the field. Kind 6 differs: it registers grid entries on a
 * LazyGridScope and returns Unit. A state of the wrong type for the kind throws
 * ClassCastException.
 */
package app.avatar

import alledor.state.AlleDorState
import app.callbacks3.NoOpCallback
import app.home.HomeState
import app.paywall2.ListItemContent
import app.paywall4.PaywallState
import app.paywall4.SkuPackUI
import app.viewmodel.PhotoPackUI
import app.viewmodel.State
import d1.ComposableLambdaImpl
import i0.LazyGridScope
import profile.ProfileState

class ListStateUpdater(
    private val items: List<Any>,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        return when (kind) {
            1 -> (state as ProfileState).copy(avatars = items)
            2 -> (state as ProfileState).copy(avatarPacks = items)
            3 -> (state as ProfileState).copy(artworks = items)
            // Replacing products also resets discount to 0.
            4 -> (state as PaywallState).copy(
                discount = 0,
                products = items as ArrayList<SkuPackUI>
            )

            5 -> (state as State).copy(
                photoPackList = items as List<PhotoPackUI>,
            )

            6 -> {
                (state as LazyGridScope).items(
                    items.size,
                    null,
                    null,
                    ItemContentType(9, items, NoOpCallback),
                    ComposableLambdaImpl(699646206, true, ListItemContent(items, 2))
                )
                // Registering items yields no new state, so Unit is the when branch's value.
                Unit
            }

            7 -> (state as HomeState).copy(loggedScreens = rj.i0_2.T(items))

            // Used by SelectItemCoroutine to store the categories after selection flags change.
            0 -> (state as AvatarState).copy(categories = items)
            else -> (state as AlleDorState).copy(styles = items)
        }
    }


}
