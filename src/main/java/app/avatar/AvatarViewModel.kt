/*
 * Holds avatar-screen state. On creation it may emit one effect picked from the saved navigation
 * arguments, then reloads avatars and starts a collector that reloads them again after avatar-kind
 * user events. Both coroutines run on Dispatchers.Default in viewModelScope.
 */
package app.avatar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.profile.PreferencesRepository
import app.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvatarViewModel(
    val userRepository: UserRepository,
    val preferences: PreferencesRepository,
    savedState: SavedStateHandle
) : BaseViewModel<AvatarEvent, MyAvatarsState, Any>() {
    val showAvatar: Boolean = savedState.get<Boolean>("showAvatar") ?: false
    val showCyveDex: Boolean = savedState.get<Boolean>("showCyveDex") ?: false

    init {
        // showAvatar takes priority over showCyveDex when both are true, giving effect argument 0
        // rather than 1.
        if (showAvatar) {
            setEffect(OwnerFactory(this, 0))
        } else if (showCyveDex) {
            setEffect(OwnerFactory(this, 1))
        }
        reloadAvatars()
        viewModelScope.launch(Dispatchers.Default, block = FlowCollector(this))
    }

    override fun initialState(): MyAvatarsState = MyAvatarsState(emptyList(), emptyList())

    override fun onEvent(event: AvatarEvent) {
    }

    fun reloadAvatars() {
        viewModelScope.launch(Dispatchers.Default) { LoadPostsCoroutine(this@AvatarViewModel)() }
    }
}
