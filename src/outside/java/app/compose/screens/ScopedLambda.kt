/*
 * Implements two one-argument callbacks, chosen by kind. Kind 0 ignores its argument, registers a
 * TransitionListener on a navigation entry's lifecycle, and returns a ScopeHolder that carries the
 * entry and the listener. Kind 1 feeds a pointer change to a velocity tracker. If the change is
 * not yet consumed, it consumes it and offers its position delta as a DragDelta.
 */
package app.compose.screens

import channels.EventChannel
import channels.EventSink
import geometry.Offsets
import gestures.DragDelta
import input.PointerChange
import input.PointerChanges
import navigation.NavEntry
import tracking.VelocityTracker
import tracking.VelocityTracking
import transition.TransitionData
import kotlin.jvm.internal.Lambda

class ScopedLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val target: Any,
    val source: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(source: TransitionData, target: NavEntry, flag: Boolean) : this(
        kind = 0,
        flag = flag,
        target = target,
        source = source,
    )

    constructor(target: VelocityTracker, source: EventChannel, flag: Boolean) : this(
        kind = 1,
        flag = flag,
        target = target,
        source = source,
    )

    /**
     * Kind 0 returns the ScopeHolder; kind 1 returns Unit whether or not a delta was offered.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val listener = TransitionListener(
                source as TransitionData,
                target as NavEntry,
                flag,
            )
            target.lifecycleRegistry.addObserver(listener)
            ScopeHolder(0, target, listener)
        }

        else -> {
            val ownerScope = value as PointerChange
            // The tracker receives every change, consumed or not, because this call comes before
            // the consumption check.
            VelocityTracking.addPointerChange(target as VelocityTracker, ownerScope)
            if (!PointerChanges.isConsumed(ownerScope)) {
                var result =
                    PointerChanges.positionDelta(ownerScope, false)
                ownerScope.consume()
                // The flag reverses the direction of the reported delta.
                if (flag) {
                    result = Offsets.times(result, -1.0f)
                }
                (source as EventSink).offer(DragDelta(result))
            }
            Unit
        }
    }
}
