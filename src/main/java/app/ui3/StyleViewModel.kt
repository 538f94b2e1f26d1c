/*
 * Keeps prompt state for a style screen. The style and starting prompt come from SavedStateHandle,
 * prompt edits replace the state, and a generate click sends a GenerateImages action with
 * URL-encoded arguments.
 */
package app.ui3

import app.callbacks2.ActionInvoker
import app.ui3.ViewModelEventAdapter
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.google.gson.Gson
import app.splash.ScreenStateMapper
import qc.BaseViewModel
import qc.UiEvent
import qc.UiState
import creation.events.CreationPrompt
import creation.events.GenerateClicked
import creation.events.GenerateImages
import creation.events.PromptEvent
import creation.events.PromptUpdated

class StyleViewModel(
    state: SavedStateHandle
) : BaseViewModel() {

    val style: Style? = state.get<Style>("style")

    init {
        // A missing prompt entry starts the screen with an empty prompt.
        val prompt = state.get<String>("prompt") ?: ""
        setState(ScreenStateMapper(prompt, 3))
    }

    override fun onEvent(event: UiEvent) {
        // Any event that is not a PromptEvent makes this cast throw ClassCastException.
        when (val promptEvent = event as PromptEvent) {
            is PromptUpdated ->
                setState(ScreenStateMapper(promptEvent.prompt, 3))

            GenerateClicked -> {
                // The prompt comes from the current state, which must be a CreationPrompt. The
                // style and a default Post are serialised with Gson, where a null style becomes
                // the JSON text null, and each value passes through Uri.encode.
                sendEvent(ActionInvoker(GenerateImages(prompt = Uri.encode((state.value as CreationPrompt).prompt), style = Uri.encode(Gson().toJson(style)), post = Uri.encode(Gson().toJson(Post()))), 16))
            }
        }
    }

    override fun initialState(): UiState {
        return CreationPrompt(prompt = "")
    }

}
