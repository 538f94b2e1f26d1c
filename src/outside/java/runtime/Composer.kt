package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer as RuntimeComposer

/** Compose's composer under the name the decompiled composables use. */
typealias Composer = RuntimeComposer

/** Ends the current group: a node group when [isNode], else a replaceable group. */
fun RuntimeComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun RuntimeComposer.getSkipping(): Boolean = skipping

fun RuntimeComposer.changedInt(value: Int): Boolean = changed(value)

fun RuntimeComposer.changedBoolean(value: Boolean): Boolean = changed(value)

fun RuntimeComposer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * The block that recomposes the scope, a function of the composer and the changed flags; it can
 * only be handed to the scope ([ScopeUpdateScope.updateScope]), not read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block is write-only")
    set(value) = updateScope(value as (RuntimeComposer, Int) -> Unit)
