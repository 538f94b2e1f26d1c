package app.ui.creation

import cyvedex.FlagEvent

/**
 * Builds the effect of a kind that carries a flag; kind 1 opens the avatar creation from the pack
 * details, the flag telling whether the user is signed in.
 */
class FlagEffectFactory(private val flag: Boolean, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> FlagEvent(flag)
        else -> error("no flag effect of kind $kind")
    }
}
