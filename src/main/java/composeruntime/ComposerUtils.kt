package composeruntime

import androidx.compose.runtime.MutableState

/** Compose runtime functions under the names decompiled Java calls. */
object ComposerUtils {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
