package app.ui.common

import cyvedex.IdleEvent

/**
 * Gives the shared effect of a kind; kind 27 is the pack details' back effect.
 */
class EffectFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        27 -> IdleEvent.instance
        else -> error("no effect of kind $kind")
    }
}
