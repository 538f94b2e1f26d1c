package app.artwork

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Load state of the artwork resources. */
sealed interface ArtworkResourceState

object ResourceLoading : ArtworkResourceState

object ResourceLoaded : ArtworkResourceState

class ResourceFailed(val error: Throwable) : ArtworkResourceState

/** Loads the artwork resources through [load] and keeps their state; refresh loads again. */
class ArtworkRepository(private val load: suspend (force: Boolean) -> Unit) {
    private val _state = MutableStateFlow<ArtworkResourceState>(ResourceLoading)
    val state: StateFlow<ArtworkResourceState> = _state

    suspend fun refresh(force: Boolean) {
        _state.value = ResourceLoading
        _state.value = try {
            load(force)
            ResourceLoaded
        } catch (e: Exception) {
            ResourceFailed(e)
        }
    }
}
