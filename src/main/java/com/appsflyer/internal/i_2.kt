package com.appsflyer.internal

import app.di.AppModule
import app.di.ProviderFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

object i_2 {
    /** A provider of id [id] that builds its instance once, on the first get(). */
    @JvmStatic
    fun <T : Any> b(module: AppModule, id: Int): Provider<T> = DoubleCheck.provider<ProviderFactory<T>, T>(ProviderFactory<T>(module, id))
}
