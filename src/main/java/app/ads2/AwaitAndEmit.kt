/*
 * Calls c on the consent object, and only after it returns emits AlleDorStateReady to the view
 * model.
 */
package app.ads2

import alledor.state.AlleDorStateReady
import q0.b3_2
import q0.c

class AwaitAndEmit(
    private val consent: b3_2,
    private val viewModel: EditorViewModel
) {
    suspend operator fun invoke() {
        consent.c()
        viewModel.emit(AlleDorStateReady)
    }
}
