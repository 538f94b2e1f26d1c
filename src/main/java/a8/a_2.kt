package a8

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Navigation-compose's view model that keys a back stack entry's saved state ([b]) and clears that
 * state from the holder ([c]) when the entry goes away.
 */
class a_2(handle: SavedStateHandle) : ViewModel() {
    @JvmField
    val b: UUID = handle.get<UUID>(IdKey) ?: UUID.randomUUID().also { handle[IdKey] = it }

    lateinit var c: WeakReference<SaveableStateHolder>

    override fun onCleared() {
        super.onCleared()
        c.get()?.removeState(b)
        c.clear()
    }

    private companion object {
        const val IdKey = "SaveableStateHolder_BackStackEntryKey"
    }
}
