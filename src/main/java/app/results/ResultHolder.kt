package app.results

import java.util.concurrent.atomic.AtomicReference

/** Keeps the last result state that a collector received. */
class ResultHolder {
    val value: AtomicReference<ResultState?> = AtomicReference(null)
}
