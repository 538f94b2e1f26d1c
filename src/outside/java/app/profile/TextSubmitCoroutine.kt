/*
 * Sends the text in textState as RenameSubmitted through onSubmit, then suspends while the sheet
 * in channel hides. A null text throws at the !! before anything is sent or hidden.
 */
package app.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.profile.contract.RenameSubmitted
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class TextSubmitCoroutine(
    private val onSubmit: EventForwarder,
    private val channel: SheetState,
    private val textState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = textState.value!!
        onSubmit(RenameSubmitted(value))
        channel.hide()
    }
}
