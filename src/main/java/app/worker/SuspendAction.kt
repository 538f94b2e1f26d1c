/*
 * Wraps a suspending block so it can be called like a function, returning the block's result.
 */
package app.worker

internal class SuspendAction(
    private val block: suspend () -> Any?
) {
    suspend operator fun invoke(): Any? {
        return block.invoke()
    }
}
