package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.runComposable

/**
 * The modifier factory of [ScreenSectionLambda] for [onClick] and [kind], as a composable function
 * of the modifier, the composer and the changed flags.
 */
fun f0_2(onClick: () -> Unit, kind: Int): dk.l = { modifier, composer, _ ->
    (composer as Composer).runComposable(0) { ScreenSectionLambda(onClick, kind)(modifier as Modifier) }
}
