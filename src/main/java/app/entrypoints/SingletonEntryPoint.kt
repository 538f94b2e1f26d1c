package app.entrypoints

/** Marks the singleton component. */
interface SingletonEntryPoint
