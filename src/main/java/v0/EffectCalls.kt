@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Runs the suspend [block] while [key] stays the same, restarting it when it changes (`LaunchedEffect`). */
@Suppress("UNCHECKED_CAST")
fun v_2.f(key: Any?, block: Function2<*, *, *>, composer: Composer) {
    composer.runComposable(0) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}

/** A coroutine scope bound to the composition, on [context] (`createCompositionCoroutineScope`). */
fun v_2.x(context: CoroutineContext, composer: Composer): CoroutineScope =
    createCompositionCoroutineScope(context, composer)

/** A new int state holding [value] (`mutableIntStateOf`). */
fun v_2.F(value: Int): MutableIntState = mutableIntStateOf(value)

/** The state's int value. */
fun MutableIntState.f(): Int = intValue

/** Keeps the composition's coroutine scope [a] and cancels it when it leaves the composition. */
class y_2(val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        a.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        a.cancel("The coroutine scope left the composition")
    }
}
