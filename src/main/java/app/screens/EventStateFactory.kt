/*
 * Builds an object from the stored AuthIntent by type code: 0 wraps the flag value in FlagChanged,
 * 1 yields a RefreshEffect, and any other code yields a ResetEffect.
 */
package app.screens

import auth.model.AuthIntent
import auth.model.BooleanFlagEvent
import auth.model.FlagChanged
import auth.model.RefreshEffect
import auth.model.RefreshEvent
import auth.model.ResetEffect
import auth.model.ResetEvent

internal class EventStateFactory(
    private val type: Int,
    private val event: AuthIntent
) : Function0<Any> {
    
    override fun invoke(): Any {
        return when (type) {
            0 -> FlagChanged((event as BooleanFlagEvent).value)
            1 -> {
                (event as RefreshEvent)
                RefreshEffect()
            }
            else -> {
                (event as ResetEvent)
                ResetEffect()
            }
        }
    }
}
