package androidx.lifecycle

/** Lifecycle's live data under its shrunk name. */
typealias g0_2 = LiveData<Any?>

/** The marker of live data that was never set. */
object d0_2 {
    @JvmField
    val k: Any = Any()
}

/** The held value, or [d0_2.k] while none was ever set. */
val LiveData<*>.e: Any? get() = if (isInitialized) value else d0_2.k
