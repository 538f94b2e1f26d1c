/*
 * A one-argument function whose kind selects how label is applied: most kinds pass label to
 * j2.t_2.e and 5 to j2.t_2.f, kind 1 calls e alone, kind 3 stores label under j2.r_2.E, and kind 5
 * compares a String with label.
 */
package app.actions

import j2.j_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SemanticsPropertyAction(
    private val label: String,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    /**
     * The no-argument form uses kind 4, so it calls both e and f.
     */
    constructor(): this("contentDescription", 4)

    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val config = value as j_2
            j2.t_2.e(config, label)
            j2.t_2.f(config, 5)
            Unit
        }

        1 -> {
            val config = value as j_2
            j2.t_2.e(config, label)
            Unit
        }

        2 -> {
            val config = value as j_2
            j2.t_2.e(config, label)
            j2.t_2.f(config, 5)
            Unit
        }

        3 -> {
            val config = value as j_2
            config.h(j2.r_2.E, label)
            Unit
        }

        4 -> {
            val config = value as j_2
            j2.t_2.e(config, label)
            j2.t_2.f(config, 5)
            Unit
        }

        5 -> (value as String) == label
        else -> {
            val config = value as j_2
            j2.t_2.e(config, label)
            j2.t_2.f(config, 5)
            Unit
        }
    }
}
