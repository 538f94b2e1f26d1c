package app

import android.content.Context
import app.analytics3.Event
import app.analytics3.EventQueue
import com.google.gson.GsonBuilder
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The product-analytics client: events are queued and, once a batch is full or the process ends,
 * written as one batch line (device id, upload time, events) to the events file in
 * [ConfigurationHolder.storageDirectory].
 */
class ConfigManager(val configuration: ConfigurationHolder) {

    private val events = EventQueue()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = GsonBuilder().serializeNulls().create()

    /** Made once per install and kept in the client's preferences. */
    val deviceId: String by lazy {
        val preferences = configuration.context.getSharedPreferences("analytics-events", Context.MODE_PRIVATE)
        preferences.getString(DEVICE_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID_KEY, it).apply() }
    }

    fun track(eventType: String, eventProperties: Map<String, Any?>) {
        val event = Event(eventType, eventProperties, null, null, null)
        // A full queue is written out first so that the new event still finds room.
        while (!events.queue.offer(event)) {
            flush()
        }
        if (events.queue.size >= configuration.flushQueueSize) {
            scope.launch { flush() }
        }
    }

    /** Writes every queued event; with an empty queue nothing is written. */
    fun flush() {
        synchronized(events.lock) {
            val batch = ArrayList<Event>()
            events.queue.drainTo(batch)
            if (batch.isEmpty()) return
            val line = gson.toJson(
                mapOf(
                    "device_id" to deviceId,
                    "upload_time" to System.currentTimeMillis(),
                    "events" to batch.map {
                        mapOf(
                            "event_type" to it.eventType,
                            "event_properties" to it.eventProperties,
                            "user_properties" to it.userProperties,
                            "groups" to it.groups,
                            "group_properties" to it.groupProperties,
                        )
                    },
                ),
            )
            File(configuration.storageDirectory, EVENTS_FILE).appendText(line + "\n")
        }
    }

    companion object {
        const val EVENTS_FILE = "events.jsonl"
        private const val DEVICE_ID_KEY = "device_id"
    }
}
