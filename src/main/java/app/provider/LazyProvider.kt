package app.provider

import javax.inject.Provider

/** Asks its delegate once and hands out that instance from then on. */
class LazyProvider : Provider<Any?> {
    @Volatile
    var instance: Any? = UNINITIALIZED
    var delegate: Provider<*>? = null

    override fun get(): Any? {
        if (instance === UNINITIALIZED) {
            synchronized(this) {
                if (instance === UNINITIALIZED) {
                    instance = delegate!!.get()
                    delegate = null
                }
            }
        }
        return instance
    }

    companion object {
        val UNINITIALIZED = Any()
    }
}
