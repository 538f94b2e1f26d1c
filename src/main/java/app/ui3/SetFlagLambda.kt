/*
 * Callback that ignores its argument, always sets isImageLoaded to true, and sets load to true for
 * kind 0 and false for any other kind.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class SetFlagLambda(
    val load: MutableState<Boolean>,
    val isImageLoaded: MutableState<Boolean>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                load.value = true
                isImageLoaded.value = true
            }
            else -> {
                load.value = false
                isImageLoaded.value = true
            }
        }
    }
}
