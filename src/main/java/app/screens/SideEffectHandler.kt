/*
 * Turns the sign-in effect collector into a suspend function of Any. Each value is cast to
 * AuthEffect and passed to authEventCollector along with the stored controller, launcher, context
 * and flag.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import auth.model.AuthEffect
import g.h_2
import v0.u0_2
import androidx.navigation.NavHostController

/** Carries out each sign-in effect with [authEventCollector]. */
internal class SideEffectHandler(
    private val navController: NavHostController,
    private val launcher: h_2,
    private val context: Context,
    private val flow: u0_2
) : suspend (Any) -> Unit {
    /**
     * The suppression covers the Boolean type argument, which is not checked at runtime; only the
     * MutableState type is.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effect: Any) =
        authEventCollector(effect as AuthEffect, navController, launcher, context, flow as MutableState<Boolean>)
}
