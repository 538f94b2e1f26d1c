package notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the notification permission prompt: whether the request was launched and what it
 * answered (null until an answer arrives).
 */
data class NotificationsState(
    val requested: Boolean = false,
    val granted: Boolean? = null,
)

/**
 * Keeps the notification permission prompt's state from the events its screen sends.
 */
class NotificationsViewModel : ViewModel() {

    private val _state = MutableStateFlow(NotificationsState())
    val state: StateFlow<NotificationsState> = _state.asStateFlow()

    fun setEvent(event: NotificationsEvent) = onEvent(event)

    fun onEvent(event: NotificationsEvent) {
        when (event) {
            is PostNotificationsRequested -> _state.update { it.copy(requested = true) }
            is NotificationsToggled -> _state.update { it.copy(granted = event.isGranted) }
        }
    }
}
