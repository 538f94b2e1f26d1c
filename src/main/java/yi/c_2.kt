package yi

/** The application's entry point to the singleton component. */
typealias c_2 = app.entrypoints.ApplicationEntryPoint

/** The view model that keeps an activity's retained component. */
typealias d_2 = app.components.RetainedComponentViewModel
