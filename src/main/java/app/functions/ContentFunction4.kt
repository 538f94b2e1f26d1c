/*
 * Lets a destination implement a single composable `invoke` taking a `ScopeHolder`. The
 * four-argument function form that the navigation host calls forwards to it through
 * `runComposable`.
 */
package app.functions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.compose.ScopeHolder
import v0.runComposable

/** A navigation destination's content: the composable lambda of `composable(route) { ... }`. */
interface ContentFunction4 : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Composable
    fun invoke(scope: ScopeHolder, args: NavBackStackEntry)

    override fun invoke(scope: AnimatedContentScope, args: NavBackStackEntry, composer: Composer, changed: Int) {
        // Passes 0 to `runComposable` instead of the incoming changed flags.
        composer.runComposable(0) { invoke(scope, args) }
    }
}
