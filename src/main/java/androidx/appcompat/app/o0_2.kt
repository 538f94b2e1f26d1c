package androidx.appcompat.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A view-model provider over one store; [S] gets the view model of a class under a key. */
class o0_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> S(modelClass: KClass<T>, key: String): T = provider.get(key, modelClass)
}
