/*
 * Carries one integer and two untyped references in a single object that can serve as a player
 * listener event, a result callback or a guarded task. The constructor used decides what `code`,
 * `first` and `second` mean. Only the matching one of `execute`, `onResult` or `invoke` should
 * then be called, because each casts the fields back to that constructor's parameter types.
 */
package app.dispatch

import android.util.Pair
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import guard.CriticalSection
import kotlin.jvm.internal.Ref
import app.util.PlayerListener
import player.PositionInfo
import result.ResultCallback
import scheduling.Uploader
import transport.TransportContext
import util.ListenerEvent

class CallbackTask : ListenerEvent, ResultCallback, CriticalSection {
    /**
     * Holds the discontinuity reason, the request code or the attempt number, depending on which
     * constructor filled it.
     */
    val code: Int
    val first: Any?
    val second: Any?

    constructor(type: Int, oldPosition: PositionInfo?, newPosition: PositionInfo?) {
        this.code = type
        this.first = oldPosition
        this.second = newPosition
    }

    constructor(callbackManager: CallbackManager?, requestCode: Int, result: Ref.ObjectRef<*>?) {
        this.first = callbackManager
        this.code = requestCode
        this.second = result
    }

    constructor(uploader: Uploader?, context: TransportContext?, attempt: Int) {
        this.first = uploader
        this.second = context
        this.code = attempt
    }

    override fun execute(): Any? {
        // The context is rescheduled with the following attempt: an attempt of 2 schedules it
        // again with 3, passing false.
        val step: Int = this.code + 1
        (this.first as Uploader).scheduler.schedule(this.second as TransportContext?, step, false)
        return null
    }

    override fun onResult(activity: Any?) {
        val result = this.second as Ref.ObjectRef<*>?
        val pair = activity as Pair<*, *>?
        DialogPresenter.a(this.first as CallbackManager?, this.code, result, pair)
    }

    override fun invoke(type: Any?) {
        val listener: PlayerListener = type as PlayerListener
        val oldPosition = this.first as PositionInfo?
        val newPosition = this.second as PositionInfo?
        listener.onPositionDiscontinuity(this.code, oldPosition, newPosition)
    }
}
