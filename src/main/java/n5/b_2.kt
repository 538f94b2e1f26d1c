package n5

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.ViewModelOwners

/** The composition's view-model store owner under its shrunk name. */
object b_2 {
    /** The current owner (`LocalViewModelStoreOwner.current`), or null when there is none. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = ViewModelOwners.current(composer)
}
