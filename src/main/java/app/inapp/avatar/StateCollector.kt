/*
 * Collects the view model's effects and runs a fresh ActionEffectHandler for each one, one at a
 * time, since collect waits for each handler to finish.
 */
package app.inapp.avatar

import android.content.Context
import navigation.ScreenAction

class StateCollector(
    private val viewModel: AvatarPaywallViewModel,
    private val context: Context,
    private val navigator: ScreenAction,
) {
    suspend fun run() {
        viewModel.effects.collect { action: PaywallAction ->
            ActionEffectHandler(action, context, navigator)
                .run()
        }
    }
}
