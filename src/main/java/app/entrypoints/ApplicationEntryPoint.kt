package app.entrypoints

/** Marks the component that serves the application. */
interface ApplicationEntryPoint
