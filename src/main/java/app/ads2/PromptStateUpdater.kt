/*
 * State transform that returns a copy of an AlleDorState with searchInput set to the prompt after
 * preparePrompt has processed it. Both branches of caseIndex build the same copy, so the index
 * changes nothing in the result.
 */
package app.ads2

import alledor.state.AlleDorState

class PromptStateUpdater(
    private val viewModel: EditorViewModel,
    private val prompt: String,
                         private val caseIndex: Int) : Function1<AlleDorState, Object> {
    override fun invoke(state: AlleDorState): Object {
        when (caseIndex) {
            0 -> {

                return (state.copy(
                    searchInput = viewModel.preparePrompt(prompt)
                ) as Object)
            }

            else -> {
                return (state.copy(
                    searchInput = viewModel.preparePrompt(prompt)
                ) as Object)
            }
        }
    }
}
