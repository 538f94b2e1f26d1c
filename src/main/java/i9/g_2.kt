package i9

/** Coil's network observer (internal to Coil): whether the device is online, and its release. */
interface NetworkObserver {
    fun isOnline(): Boolean

    fun shutdown()
}

/** The network observer under its shrunk name. */
typealias g_2 = NetworkObserver
