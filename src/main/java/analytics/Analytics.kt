/*
 * Collects a saved-state handle through builder calls, then builds a ProviderRegistry from it and
 * the two stored parent components. savedStateHandle must be called before build.
 */
package analytics

import androidx.lifecycle.SavedStateHandle
import app.di.AppModule
import app.di.ProviderRegistry
import app.di.SingletonScope
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builder of one view model's component: the singleton and retained components with the view
 * model's saved-state handle.
 */
class Analytics(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @JvmField val singletonComponent: AppModule,
    @JvmField val retainedComponent: SingletonScope,
) : ViewModelComponentBuilder {
    /**
     * Null until savedStateHandle is called; a later call replaces the earlier handle.
     */
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    /**
     * The lifecycle is dropped and never reaches the built component.
     */
    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * checkNotNull throws IllegalStateException when build runs before any handle was set.
     */
    override fun build(): ViewModelComponent =
        ProviderRegistry(singletonComponent, retainedComponent, checkNotNull(savedStateHandle))
}
