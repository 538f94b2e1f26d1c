package com.appsflyer.internal

import androidx.compose.runtime.Composer

/**
 * Closes the current replaceable group, opens the next one under [key] and reads its remembered
 * value.
 */
fun i_2.g(key: Int, composer: Composer, isNode: Boolean): Any? {
    if (isNode) composer.endNode() else composer.endReplaceableGroup()
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}
