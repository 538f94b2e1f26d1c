package composeutils

import androidx.compose.runtime.Composer

/** The start of a `remember` inside a group (`startReplaceableGroup` twice, then the remembered slot). */
object RememberUtils {
    /** Opens the group [outerKey] and, in it, the group [innerKey]; returns the slot's remembered value. */
    @JvmStatic
    fun rememberSlot(outerKey: Int, innerKey: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
