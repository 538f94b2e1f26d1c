package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModel under the name the graph's code gives it. */
typealias d1_2 = ViewModel

/** A view-model factory whose create(class, extras) is written under the name [b]. */
interface f1_2 : ViewModelProvider.Factory {
    fun b(modelClass: Class<*>, extras: CreationExtras): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = b(modelClass, extras) as T
}

/** The saved-state handle of a view model, made from its creation extras. */
object v0_2 {
    @JvmStatic
    fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
