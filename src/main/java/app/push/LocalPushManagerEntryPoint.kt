package app.push

/**
 * Lets code that the dependency graph does not build (the reminder receiver) get the push manager
 * from the application's component.
 */
interface LocalPushManagerEntryPoint {
    fun createPushManager(): LocalPushManager
}
