package app.worker

/** What a store read has reached, with the data version it applies to. */
abstract class WorkResult(val version: Int)

/** A value read, with its hash code when read. */
internal class Success(val value: Any?, val hashCode: Int, version: Int) : WorkResult(version)

/** Nothing read yet. */
internal object Empty : WorkResult(-1)

/** The store is closed; reads fail with [finalException]. */
internal class Retrying(val finalException: Throwable) : WorkResult(Int.MAX_VALUE)
