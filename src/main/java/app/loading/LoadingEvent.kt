package app.loading

/** The creation results state changes, under the name the post jobs use. */
typealias LoadingEvent = loading.LoadingEvent
