package app.common

/** The shared three-argument state reducers (profile tabs, renamed user) under this package. */
typealias StateReducer = app.callbacks2.StateReducer
