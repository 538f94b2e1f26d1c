/*
 * Routes many unrelated callback interfaces through one class whose behavior is chosen by the
 * integer `type`, with `value` as its only payload. Each override casts `value` back to the
 * receiver it needs, and where one interface serves several uses it branches on `type`. Most
 * branches hand off to a static method on the owning class. The `execute` and `apply` paths work
 * directly on an `SQLiteEventStore` database inside transactions. The cleanup branch of `execute`
 * creates a second instance with type 28, whose `apply` records per-transport counts of stale rows
 * as dropped before the delete runs.
 */
package app.dispatch

import analytics.EventTime
import analytics.MetricsListener
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.media3.common.Metadata
import appcheck.AppCheckProvider
import auth.AuthProvider
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.quarefen.magicapp.SplashActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageRegistrar
import components.ComponentContainer
import components.ComponentFactory
import deferred.DeferredHandler
import deferred.Provider
import guard.CriticalSection
import java.io.IOException
import java.util.HashMap
import metrics.ClientMetrics
import metrics.DropReason
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import persistence.SQLiteEventStore
import persistence.StoreFunction
import player.MediaMetadata
import player.PlaybackException
import app.util.PlayerListener
import player.Tracks
import providers.ProviderHolder
import result.ResultCallback
import scheduling.Uploader
import scheduling.WorkInitializer
import source.LoadEventInfo
import source.MediaLoadData
import splash.KeepCondition
import state.ValueState
import text.CueGroup
import transport.TransportContext
import util.ListenerEvent

class DispatchAdapter : ListenerEvent, DeferredHandler, DaemonRequest.Callback, LoginClient.OnCompletedListener,
    ResultCallback, ImageRequest.Callback, Continuation<Any?, Any?>, ComponentFactory, CriticalSection,
    EventListener.Factory, KeepCondition, StoreFunction {
    /**
     * Selects the branch in the methods that serve several uses; a value that a `when` does not
     * list falls into that method's `else` branch.
     */
    val type: Int
    val value: Any?

    constructor(eventTime: EventTime?, value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        loadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean,
    ) {
        // Only the load data is kept, and the type is fixed at 10. `invoke` reaches it through its
        // `else` branch and copies the data type onto the listener's `ioErrorType`. The event
        // time, load info, error and cancel flag are not stored.
        this.type = 10
        this.value = loadData
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    override fun create(container: ComponentContainer): Any? {
        return StorageRegistrar.a(this.value as StorageRegistrar, container as androidx.appcompat.widget.x_2)
    }

    override fun onCompleted(response: GraphResponse) {
        // Types 11 and 12 pick the choose and create dialogs; every other type casts `value` as a
        // `ContextSwitchDialog`.
        when (this.type) {
            11 -> ContextChooseDialog.a(this.value as ContextChooseDialog, response)
            12 -> ContextCreateDialog.b(this.value as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(this.value as ContextSwitchDialog, response)
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(this.value as EventListener, call)
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(this.value as ProfilePictureView, response)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.g(this.value as LoginFragment, result)
    }

    /**
     * Reads a cursor whose column 0 is a count and column 1 a transport name, matching the grouped
     * query in case 22. Each row is recorded as dropped with reason `MESSAGE_TOO_OLD`; for
     * example, a row (5, "t") records five dropped events for transport "t". It returns null
     * because only the side effect matters.
     */
    override fun apply(db: Any?): Any? {
        val cursor: Cursor = db as Cursor
        val store = this.value as SQLiteEventStore
        while (cursor.moveToNext()) {
            val droppedCount: Int = cursor.getInt(0)
            val transportName: String? = cursor.getString(1)
            store.recordLogEventDropped(droppedCount, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * Keeps the splash screen shown until the activity is launched.
     */
    override fun isPending(): Boolean {
        val activity = this.value as SplashActivity
        return !activity.isLaunched
    }

    /**
     * Runs one database job chosen by type. Each database branch ends its transaction in
     * `finally`, so a throw before `setTransactionSuccessful` rolls the work back.
     */
    override fun execute(): Any? {
        when (this.type) {
            21 -> {
                val store = this.value as SQLiteEventStore
                val builder = com.google.firebase.messaging.u_2(4)
                val countMap = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                try {
                    // The cursor function gets the store, the empty map and the value built above,
                    // and whatever it returns is handed back as `ClientMetrics`.
                    val metrics = SQLiteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.firebase.messaging.n_2(store, countMap, builder, 4)
                    ) as ClientMetrics?
                    database.setTransactionSuccessful()
                    // Returning inside `try` still runs the `finally`, which commits the
                    // transaction marked successful just before.
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            22 -> {
                val store = this.value as SQLiteEventStore
                // Events older than `cleanUpAge` are stale: with a clock time of 10000 ms and a
                // `cleanUpAge` of 3000, the cutoff is 7000, and every event with `timestamp_ms`
                // below 7000 is counted and then deleted.
                val cutoff: Long = store.clock.getTime() - store.config.cleanUpAge
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    // Stale events are counted per transport first, through a type-28 instance
                    // whose `apply` records the counts as dropped, so the counts exist before the
                    // rows are gone.
                    SQLiteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        DispatchAdapter(store, 28)
                    )
                    // The same argument array binds the cutoff in both statements, so the counted
                    // rows and the deleted rows match inside the transaction; the number deleted
                    // is returned.
                    val deleted: Int = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            23 -> {
                // This branch expects an `Uploader` whose metrics store is an `SQLiteEventStore`.
                val store = (this.value as Uploader).metricsStore as SQLiteEventStore
                val database: SQLiteDatabase = store.getDb()
                database.beginTransaction()
                try {
                    // The drop counts are cleared and the upload time is stamped in one
                    // transaction, so either both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Any other type treats `value` as a `WorkInitializer`. The store returns a set of
                // transport contexts from inside a transaction, and each context is scheduled with
                // attempt 1 and false.
                val initializer = this.value as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.store as SQLiteEventStore).inTransaction(com.facebook.f_2(29)) as Iterable<TransportContext>
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Fills the holder's reference once the deferred provider is available. Type 6 expects an
     * `AppCheckProvider` and any other type an `AuthProvider`; a null from `get` is passed
     * straight to `set`.
     */
    override fun handle(provider: Provider) {
        when (this.type) {
            6 -> {
                val holder = this.value as ProviderHolder
                val appCheck = provider.get() as AppCheckProvider?
                holder.reference.set(appCheck)
            }
            else -> {
                val holder = this.value as ProviderHolder
                val auth = provider.get() as AuthProvider?
                holder.reference.set(auth)
            }
        }
    }

    /**
     * Type 15 hands `value`, a function taking an `ActivityResult`, to `LoginFragment`. Any other
     * type reads the current function out of a `ValueState` at call time and invokes it, so a
     * later change to that state is picked up.
     */
    override fun onResult(activityResult: Any?) {
        when (this.type) {
            15 -> {
                @Suppress("UNCHECKED_CAST")
                LoginFragment.f(this.value as Function1<ActivityResult, Unit>, activityResult as ActivityResult)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                ((this.value as ValueState).value as Function1<Any?, Any?>).invoke(activityResult)
            }
        }
    }

    /** Invokes the listener method matching this event. */
    override fun invoke(listener: Any?) {
        when (this.type) {
            0 -> (listener as PlayerListener).onMediaMetadataChanged(this.value as MediaMetadata?)
            1 -> (listener as PlayerListener).onTracksChanged(this.value as Tracks?)
            2 -> (listener as PlayerListener).onCues(this.value as CueGroup?)
            // Type 3 reads metadata from the player at dispatch time rather than from a stored
            // snapshot.
            3 -> (listener as PlayerListener).onMediaMetadataChanged((this.value as ComponentListener).player.mediaMetadata)
            4 -> (listener as PlayerListener).onMetadata(this.value as Metadata?)
            8 -> {
                val player = listener as MetricsListener
                val counters = this.value as DecoderCounters
                // Frame counts accumulate across calls: adding 2 dropped and 30 rendered buffers
                // to 5 and 100 gives 7 and 130.
                player.droppedFrames = player.droppedFrames + counters.droppedBuffers
                player.playedFrames += counters.renderedBuffers
            }
            9 -> (listener as MetricsListener).pendingError = this.value as PlaybackException?
            else -> {
                // Type 10 and any unlisted type land here and need `value` to be `MediaLoadData`.
                val player = listener as MetricsListener
                player.ioErrorType = (this.value as MediaLoadData).dataType
            }
        }
    }

    /**
     * Turns a token task's bundle into the token string. `registration_id` is preferred, then
     * `unregistered`. Otherwise the `error` key decides the exception: "RST" becomes
     * `INSTANCE_ID_RESET`, and any other non-null error becomes the message.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var token: String? = result.getString("registration_id")
        if (token == null) {
            token = result.getString("unregistered")
            if (token == null) {
                val error: String? = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The bundle holds neither a token nor an error, so the whole bundle is logged
                // with a stack trace before failing.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }
}
