package app

import android.content.Context
import java.io.File

/**
 * Settings of the product-analytics client: the app context, the folder its events are stored in
 * and how many queued events make a batch.
 */
class ConfigurationHolder(val context: Context) {

    val storageDirectory: File
        get() = context.getDir("analytics-events", Context.MODE_PRIVATE)

    val flushQueueSize = 30
}
