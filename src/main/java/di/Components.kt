package di

/** The graph's components under the names the view-model factory gives them. */
typealias SingletonComponentImpl = app.di.AppModule
typealias RetainedComponentImpl = app.di.SingletonScope
typealias ViewModelComponentImpl = app.di.ProviderRegistry
