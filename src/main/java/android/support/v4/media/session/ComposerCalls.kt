/*
 * Exposes Composer members as plain functions, and reaches the slot-table reader and writer by
 * reflection on private fields and methods. The block property keeps each scope's restart lambda
 * in a weak map, so the lambda can be read back while the scope is alive.
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * True ends a node and false ends a replaceable group, so the call must match the kind of start it
 * closes.
 */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun Composer.getSkipping(): Boolean = skipping

fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.changedInt(value: Int): Boolean = changed(value)

/**
 * Weak keys let a scope and its block be collected once nothing else holds the scope, and every
 * access locks the map.
 */
private val scopeBlocks = java.util.WeakHashMap<ScopeUpdateScope, (Composer, Int) -> Unit>()

/** The restart block of a recompose scope: setting it calls updateScope; reading gives the last one set. */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = synchronized(scopeBlocks) { scopeBlocks[this] }
    set(value) {
        // Assigning null does nothing: the stored block and the scope keep what they had.
        if (value != null) {
            synchronized(scopeBlocks) { scopeBlocks[this] = value }
            updateScope(value)
        }
    }

/** A view of the composer's slot table reader or writer, as the inlined early-return code reads it. */
class SlotCursor(private val target: Any) {
    /**
     * Each read looks the method up again by reflection.
     */
    val parent: Int get() = target.javaClass.getMethod("getParent").invoke(target) as Int

    val groups: IntArray
        get() = target.javaClass.getDeclaredField("groups").let { it.isAccessible = true; it.get(target) as IntArray }

    fun isNode(group: Int): Boolean =
        target.javaClass.getMethod("isNode", Int::class.javaPrimitiveType).invoke(target, group) as Boolean
}

/**
 * getDeclaredField sees only fields declared on the composer's own class, and a null field value
 * throws at the !!.
 */
private fun Composer.slotField(name: String): SlotCursor {
    val field = javaClass.getDeclaredField(name)
    field.isAccessible = true
    return SlotCursor(field.get(this)!!)
}

val Composer.writer: SlotCursor get() = slotField("writer")

val Composer.reader: SlotCursor get() = slotField("reader")

fun androidx.compose.foundation.layout.BoxScope.a(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }
