package runtime

/** The updater handed to a layout node's modifier materializer. */
typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<Any?>

/** Compose runtime calls of the inlined layout calls. */
object RuntimeSupport {
    /** Sets [value] on the node through [block] when it is new or changed (`Updater.set`). */
    @JvmStatic
    fun <T, V> setProperty(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        RuntimeFunctions.setUpdater(value, block, composer)

    @JvmStatic
    fun invalidApplier() = RuntimeFunctions.invalidApplier()
}
