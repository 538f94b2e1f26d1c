package billing

import java.util.concurrent.atomic.AtomicInteger

/**
 * Attempts made by [RetryDelayAction], counted once for the whole process.
 */
object RetryAttempts {
    val count = AtomicInteger(0)
}
