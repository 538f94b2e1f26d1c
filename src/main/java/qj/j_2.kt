package qj

/** The exception of a `when` that matched no branch. */
fun j_2(@Suppress("UNUSED_PARAMETER") kind: Int): Throwable = NoWhenBranchMatchedException()
