package app.ui.generation

import com.google.common.base.Supplier
import java.io.Serializable

/** Guava's supplier, as the memoizing helpers take it. */
typealias ValueSupplier = Supplier<Any?>

/**
 * Calls [delegate] once, on the first [get], and returns that value from then on; the delegate
 * is dropped after that call (Guava's NonSerializableMemoizingSupplier).
 */
class MemoizedSupplier : Supplier<Any?> {
    @Volatile
    @JvmField
    var delegate: Supplier<Any?>? = null

    @Volatile
    private var initialized = false
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate!!.get()
                    initialized = true
                    delegate = null
                }
            }
        }
        return value
    }

    override fun toString(): String =
        "Suppliers.memoize(" + (if (initialized) "<supplier that returned $value>" else delegate) + ")"
}

/** The same for a serializable [delegate], which stays and keeps the wrapper serializable (Guava's MemoizingSupplier). */
class SerializableMemoizedSupplier(@JvmField val delegate: Supplier<Any?>) : Supplier<Any?>, Serializable {
    @Volatile
    @Transient
    private var initialized = false

    @Transient
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate.get()
                    initialized = true
                }
            }
        }
        return value
    }

    override fun toString(): String =
        "Suppliers.memoize(" + (if (initialized) "<supplier that returned $value>" else delegate) + ")"
}
