/*
 * Defers a suspend call: run applies block to the stored value.
 */
package app.ui2

class SuspendInvoker(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?
) {
    suspend fun run(): Any? = block(value)
}
