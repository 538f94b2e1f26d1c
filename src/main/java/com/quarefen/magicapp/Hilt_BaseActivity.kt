/*
 * Lazily creates one ActivityComponentHolder per activity, injects the activity through it the
 * first time a context becomes available, and supplies a view-model factory that wraps the
 * framework default. On creation, when the application manages a generated component, it fetches a
 * RetainedComponentViewModel from the activity's ViewModelStore and gives that model's holder the
 * activity's default creation extras. onDestroy clears those extras again.
 */
package com.quarefen.magicapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.o0_2
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.components.ActivityComponentHolder
import app.components.RetainedComponentViewModel
import app.di.BaseActivityInjector
import app.di.FeatureFlagsModule
import app.request.ViewModelHolder
import dagger.hilt.EntryPoints
import app.viewmodel2.ViewModelFactory
import app.viewmodel2.ViewModelProviderFactory
import app.viewmodel2.ViewModelScope
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Objects

/**
 * Base of [BaseActivity] that owns its generated component and injects it.
 */
abstract class Hilt_BaseActivity: ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile so the unlocked null check in getActivityComponentManager sees a holder that
     * another thread has already published.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentHolder? = null
    @JvmField
    val componentManagerLock = Any()
    @JvmField
    var injected = false
    @JvmField
    var viewModelHolder: ViewModelHolder? = null

    /** Returns the generated component, creating its holder on first use. */
    final override fun generatedComponent(): Any =
        getActivityComponentManager().generatedComponent()

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating a holder.
     */
    fun getActivityComponentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    open fun injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice; the cast below means only BaseActivity instances can be injected.
            injected = true
            (generatedComponent() as BaseActivityInjector).injectBaseActivity(this as BaseActivity)
        }
    }

    init {
        // Injection runs once a context is available
        addOnContextAvailableListener {
            // ComponentActivity runs context-available listeners during its onCreate, so injected
            // fields are ready once a subclass's super.onCreate call returns.
            injectIfNecessary()
        }
    }

    /**
     * Built anew on every read: the framework factory must be non-null and becomes the fallback,
     * next to feature flags and an Analytics delegate taken from the ViewModelScope entry point.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val defaultFeatureFlagModule = EntryPoints.get(
            this,
            ViewModelScope::class.java,
        ) as FeatureFlagsModule
        val defaultFeatureFlags = defaultFeatureFlagModule.createFeatureFlags()
        val appPreferences = Analytics(
            5,
            defaultFeatureFlagModule.component,
            defaultFeatureFlagModule.scopes,
        )

        return ViewModelProviderFactory(
            defaultFeatureFlags = defaultFeatureFlags,
            defaultViewModelProviderFactory = Objects.requireNonNull(defaultFactory),
            delegateFactory = appPreferences
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped entirely when the application is not a generated component manager, which leaves
        // viewModelHolder null.
        if (application is GeneratedComponentManager<*>) {
            val activityComponentManager = getActivityComponentManager()
            val companion = activityComponentManager.delegate as ActivityComponentHolder
            val activity = companion.owner as ComponentActivity
            val defaultFactory = ViewModelFactory(companion.delegate as ComponentActivity, 1)
            val viewModelProvider = o0_2(
                activity.viewModelStore,
                defaultFactory,
                activity.defaultViewModelCreationExtras
            )
            val modelClass = RetainedComponentViewModel::class
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches the default key ViewModelProvider builds for a class, so the same
            // retained instance comes back across configuration changes.
            val retainedViewModel = (viewModelProvider.S(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as RetainedComponentViewModel)
            viewModelHolder = retainedViewModel.viewModelHolder
            // Only the first creation fills the extras; a recreated activity keeps the ones
            // already stored.
            if (viewModelHolder!!.creationExtras == null) {
                viewModelHolder!!.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Null-checked because the holder stays null when onCreate skipped the retained-view-model
        // setup.
        viewModelHolder?.creationExtras = null
    }
}
