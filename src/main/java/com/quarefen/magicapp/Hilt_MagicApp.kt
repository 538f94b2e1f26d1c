package com.quarefen.magicapp

import android.app.Application
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import app.context.ContextHolder
import app.di.AppModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of [MagicApp] that builds the singleton component, injects the application's fields before
 * its onCreate runs, and serves the component to the activities.
 */
abstract class Hilt_MagicApp : Application(), GeneratedComponentManager<Any> {
    private val component: AppModule by lazy { AppModule(ContextHolder(this)) }

    final override fun generatedComponent(): Any = component

    override fun onCreate() {
        val app = this as MagicApp
        // No worker of the app takes assisted arguments, so the factory's map is empty.
        app.hiltWorkerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(emptyMap())
        app.storePreferences = component.preferencesRepositoryProvider.get()
        app.analytic = component.createAnalyticsRepository()
        app.userRepository = component.dataSourceProvider.get()
        super.onCreate()
    }
}
