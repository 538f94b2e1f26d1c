/*
 * Wraps one call as a one-argument function object: the argument is cast to j_2 and passed with
 * the held state to u_2.a, and Unit is returned.
 */
package app.screens

import d3.s_2
import d3.u_2
import j2.j_2
import kotlin.jvm.internal.Lambda

/**
 * The kind value picks a branch, but every branch, 0 through 9 and the fallback, runs the same
 * cast and call, so any integer gives the same effect.
 */
class SemanticsBinder(
    private val state: s_2,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null or differently typed argument makes this cast throw before u_2.a runs.
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            1 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            2 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            3 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            4 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            5 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            6 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            7 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            8 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            9 -> {
                val config = p1 as j_2
                u_2.a(config, state)
                Unit
            }
            else -> {
                val config = p1 as j_2
                u_2.a(config, state)
                // Values outside 0 to 9, including negatives, land here and behave like the
                // numbered kinds.
                Unit
            }
        }
    }
}
