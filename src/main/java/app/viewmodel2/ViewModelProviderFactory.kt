package app.viewmodel2

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import lifecycle.ViewModelEntryPoint
import lifecycle.ViewModelKeysEntryPoint

/**
 * The view-model factory of an activity: a view model of the graph (the classes of
 * [defaultFeatureFlags]) is built by the graph with its own saved-state handle, any other by the
 * default factory.
 */
class ViewModelProviderFactory(
    private val defaultFeatureFlags: Map<Class<*>, Boolean>,
    private val defaultViewModelProviderFactory: ViewModelProvider.Factory,
    delegateFactory: Analytics,
) : ViewModelProvider.Factory {
    private val graphFactory = ViewModelFactory(delegateFactory, 0)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (defaultFeatureFlags.containsKey(modelClass)) {
            graphFactory.create(modelClass, extras)
        } else {
            defaultViewModelProviderFactory.create(modelClass, extras)
        }
}

/** The activity component as the activity's default factory asks for it. */
typealias ViewModelScope = ViewModelKeysEntryPoint

/** The view-model component's entry point to its map of bindings. */
typealias e_2 = ViewModelEntryPoint

/** The lifecycle of one view model, cleared with it. */
typealias h_2 = lifecycle.RetainedLifecycle

/** The creation-extras key under which a caller hands in the creation callback of an assisted view model. */
object f_2 {
    @JvmField
    val d: CreationExtras.Key<Function1<Any, ViewModel>> = HiltViewModelFactory.CREATION_CALLBACK_KEY
}

/** The value of one creation extra. */
fun <T> CreationExtras.a(key: CreationExtras.Key<T>): T? = get(key)

/** The closeables of a view model. */
val ViewModel.a: o5.c_2?
    get() = o5.c_2(this)
