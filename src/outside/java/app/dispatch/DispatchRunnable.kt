/*
 * Runs one of several deferred dispatches, chosen by `kind`, with `target`, `value` and `type` as
 * its arguments. The two constructors differ only in parameter order, so callers can pass `value`
 * and `type` in either position. Kinds 0 and 1 report a session acquisition, and kinds 2 and 3
 * deliver activity results to a registry. Kind 4 forwards to an event sink, and every other kind
 * broadcasts a `ListenerEvent` to a set of listener holders.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import contract.SyncResult
import drm.DrmEventDispatcher
import drm.DrmEventListener
import forwarding.ForwardingListener
import handlers.HandlerHost
import registry.ActivityRegistry
import result.CallbackEntry
import result.ResultCallback
import result.ResultRegistry
import sinks.EventSink
import source.MediaPeriodId
import util.ListenerEvent
import util.ListenerHolder
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable : Runnable {
    val kind: Int
    val target: Any?
    val type: Int
    val value: Any?

    constructor(target: Any?, type: Int, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.type = type
        this.value = value
    }

    constructor(target: Any?, value: Any?, type: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.type = type
    }

    override fun run() {
        when (kind) {
            0 -> {
                val collector = ((target as ForwardingListener).owner as SourceList).analyticsCollector
                val data = value as Pair<*, *>
                // The pair carries the window index and the media period id; `type` is passed
                // through as the third argument.
                collector.onSessionAcquired(data.first as Int?, data.second as MediaPeriodId?, type)
            }
            1 -> {
                val dispatcher = target as DrmEventDispatcher
                val listener = value as DrmEventListener
                listener.onSessionAcquired(dispatcher.windowIndex, dispatcher.periodId, type)
            }
            2 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val result = (value as SyncResult).value
                // `type` is the request code; a code with no registered key drops the result
                // without any call.
                val key = registry.requestKeys[type] as String?
                if (key != null) {
                    val entry = registry.callbacks[key] as CallbackEntry?
                    if (entry?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, result)
                    } else {
                        val callback = entry.callback as ResultCallback
                        // The result is delivered only while the key is still marked launched;
                        // removing it makes a repeated dispatch for the same key do nothing.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            3 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val exception = value as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // The failed intent-sender launch is reported as a result with code 0
                // (`Activity.RESULT_CANCELED`), with the exception in the extras.
                registry.dispatchResult(type, 0, intent)
            }
            4 -> {
                val sink = (target as HandlerHost).sink as EventSink
                sink.send(type, value as Serializable?)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                for (holder in target as CopyOnWriteArraySet<ListenerHolder>) {
                    if (!holder.released) {
                        val flag = type
                        // A type of -1 records no flag; any other value is added to the holder's
                        // flags before the event runs. Released holders are skipped entirely.
                        if (flag != -1) {
                            holder.flags.add(flag)
                        }
                        holder.needsIterationFinished = true
                        (value as ListenerEvent).invoke(holder.listener)
                    }
                }
            }
        }
    }
}
