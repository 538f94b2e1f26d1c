/*
 * Returns null for any argument; INSTANCE is a shared instance built with arity 1.
 */
package app.avatar.ui

import kotlin.jvm.internal.Lambda

class NullResultFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction(1)
    }
}
