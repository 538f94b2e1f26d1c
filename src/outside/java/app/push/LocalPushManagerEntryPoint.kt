package app.push

/** Gives the reminder receiver a push manager from the singleton component. */
interface LocalPushManagerEntryPoint {
    fun createPushManager(): LocalPushManager
}
