/*
 * Shares one single-thread executor, so submitted tasks run one at a time, in order.
 */
package app.ui2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(1)
}
