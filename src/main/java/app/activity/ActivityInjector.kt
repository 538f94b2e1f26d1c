package app.activity

/** Injects the fields of the launcher activity. */
interface ActivityInjector
