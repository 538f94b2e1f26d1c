package app.ui.generation

import dagger.hilt.EntryPoints

/** Entry points of the graph's components. */
object o_2 {
    /** The entry point [entryPoint] of the component that [holder] is or holds. */
    @JvmStatic
    fun e(holder: Any, entryPoint: Class<*>): Any? = EntryPoints.get(holder, entryPoint)

    /** [template] with each `%s` replaced by the next of [args] (Guava's lenient format). */
    @JvmStatic
    fun g(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)
}
