/*
 * A WorkResult that keeps the throwable from a failed read and passes version on to the base
 * class.
 */
package app.worker

internal class ReadFailure(
    readException: Throwable,
    version: Int
) : WorkResult(version) {

    val cause = readException
}
