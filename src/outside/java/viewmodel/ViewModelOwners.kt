package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import v0.runComposable

/** The view-model store owner of the composition (`LocalViewModelStoreOwner`). */
object ViewModelOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = composer.runComposable(0) { LocalViewModelStoreOwner.current }
}
