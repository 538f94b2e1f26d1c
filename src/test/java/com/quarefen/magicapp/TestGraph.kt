package com.quarefen.magicapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule

/** The application's singleton graph, as MagicApp built it at start. */
object TestGraph {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    val graph: AppModule get() = (ApplicationProvider.getApplicationContext<MagicApp>().generatedComponent() as AppModule)
}
