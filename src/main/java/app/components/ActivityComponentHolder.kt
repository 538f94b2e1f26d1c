package app.components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.FeatureFlagsModule
import app.di.SingletonScope
import app.request.ViewModelHolder
import app.viewmodel2.ViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The component manager of one activity. The activity's holder, whose [delegate] is the retained
 * holder, builds the activity component; the retained holder, whose [owner] and [delegate] are the
 * activity, keeps the retained component in the activity's view-model store, so that it outlives
 * configuration changes.
 */
class ActivityComponentHolder private constructor(
    @JvmField val owner: ComponentActivity,
    @JvmField val delegate: Any,
) : GeneratedComponentManager<Any> {

    constructor(activity: ComponentActivity) : this(activity, ActivityComponentHolder(activity, activity))

    private val component: Any by lazy {
        if (delegate is ActivityComponentHolder) {
            val retained = delegate.generatedComponent() as SingletonScope
            FeatureFlagsModule(retained.component, retained)
        } else {
            ViewModelProvider(owner.viewModelStore, ViewModelFactory(delegate, 1), owner.defaultViewModelCreationExtras)
                .get(RetainedComponentViewModel::class.java)
                .retainedComponent
        }
    }

    override fun generatedComponent(): Any = component
}

/** Keeps an activity's retained component across configuration changes and clears its lifecycle with it. */
class RetainedComponentViewModel(
    @JvmField val retainedComponent: SingletonScope,
    @JvmField val viewModelHolder: ViewModelHolder,
) : ViewModel() {
    override fun onCleared() {
        (retainedComponent.helperProvider.get() as lifecycle.RetainedLifecycle).a()
    }
}
