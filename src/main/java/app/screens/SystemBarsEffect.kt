package app.screens

import app.theme.AppColors
import kotlin.jvm.functions.Function1
import v0.g0_2

/**
 * A DisposableEffect body that sets the status bar color through the system UI controller
 * and returns the matching [AvatarCreationEvent] for the given kind.
 */
class SystemBarsEffect (private val systemUiController: td.a_2, private val kind: Int) : Function1<g0_2, AvatarCreationEvent> {
    /**
     * Kind 0 uses statusBarColor; every other kind falls through to altStatusBarColor, and the
     * returned event carries 0 or 1 to match.
     */
    override fun invoke(p1: g0_2): AvatarCreationEvent = when (kind) {
        0 -> {
            td.a_2.a(
                systemUiController,
                AppColors.statusBarColor,
                false
            )

            AvatarCreationEvent(systemUiController, 0)
        }
        else -> {
            td.a_2.a(
                systemUiController,
                AppColors.altStatusBarColor,
                false
            )

            AvatarCreationEvent(systemUiController, 1)
        }
    }
}
