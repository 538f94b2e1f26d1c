/*
 * Reducer that replaces the premium flag, title, cover and selected product in a State, leaving
 * uploadInfo, error and isLoading unchanged.
 */
package app.inapp.avatar

import app.ui2.TextResource
import cover.CoverUi

class SetTitleCoverProductState(
    val isPremium: Boolean,
    val title: TextResource,
    val cover: CoverUi,
    val product: Product,
) : (State) -> State {
    override operator fun invoke(state: State): State = state.copy(
        isPremium = isPremium,
        title = title,
        cover = cover,
        selectedProduct = product,
    )
}
