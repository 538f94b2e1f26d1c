/*
 * Pushes one countdown state update that carries the shared counter reference CountdownLoop
 * decrements.
 */
package app.config.flow

import kotlin.jvm.internal.Ref
import state.CountdownStateUpdate

internal class CountdownTick(
    private val viewModel: IntroOfferViewModel,
    private val remainingSeconds: Ref.IntRef,
) {

    suspend fun run() {
        viewModel.updateState(
            CountdownStateUpdate(remainingSeconds)
        )
    }

}
