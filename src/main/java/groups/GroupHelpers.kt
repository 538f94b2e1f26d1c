package groups

import androidx.compose.runtime.Composer

/** Group steps that decompiled composables share. */
object GroupHelpers {
    /** Opens the replaceable groups [outerKey] and [innerKey] and reads the next remembered slot. */
    @JvmStatic
    fun startGroupsAndRemembered(outerKey: Int, innerKey: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
