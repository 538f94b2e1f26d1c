package runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import v0.runComposable

/** Compose runtime functions under the names the decompiled composables call. */
object RuntimeFunctions {
    /** Fails: a node was about to be emitted under a foreign applier. */
    @JvmStatic
    fun invalidApplier() = v0.v_2.C()

    /** Sets [value] on the node through [block] when it changed (`Updater.set`). */
    @JvmStatic
    fun <V> setUpdater(value: V, block: Function2<*, *, *>, composer: Composer) = v0.v_2.O(value, block, composer)

    /** Runs the suspending [block] while [key] stays the same (`LaunchedEffect`). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        composer.runComposable(0) {
            LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Sets up [effect] for [key] and disposes it when the key changes or leaves (`DisposableEffect`). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        composer.runComposable(0) {
            DisposableEffect(key, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
    }
}
