package app.ui.generation

import dagger.hilt.EntryPoints

/** Entry points of the graph's components. */
object o_2 {
    /** The entry point [entryPoint] of the component that [holder] is or holds. */
    @JvmStatic
    fun e(holder: Any, entryPoint: Class<*>): Any? = EntryPoints.get(holder, entryPoint)
}
