@file:OptIn(InternalComposeApi::class)

package v0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf

/** Compose's runtime types under their shrunk names. */
typealias p_2 = Composer
typealias u0_2 = MutableState<Any?>
typealias d_2 = Applier<*>
typealias c1_2 = CompositionLocalMap
typealias g0_2 = DisposableEffectScope

/** The composer's members under the shrunk names the decompiled composables call. */
fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.U(key: Int) = startReplaceableGroup(key)
fun Composer.K(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** Ends the current group: a node group when [isNode], else a replaceable group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
val Composer.P: Int get() = compoundKeyHash
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
val Composer.a: Applier<*> get() = applier
fun Composer.X() = startReusableNode()
val Composer.O: Boolean get() = inserting
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.B(): Boolean = skipping
fun Composer.P() = skipToGroupEnd()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)

/**
 * The block that recomposes the scope, a function of the composer and the changed flags; it can
 * only be handed to the scope ([ScopeUpdateScope.updateScope]), not read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** The composer's empty slot marker. */
object m_2 {
    @JvmField
    val a: Any? = Composer.Empty
}

/** Compose runtime functions under their shrunk names. */
object v_2 {
    /** A new mutable state holding [value] (`mutableStateOf`). */
    @JvmStatic
    fun H(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** Fails: a node was about to be emitted under a foreign applier. */
    @JvmStatic
    fun C() {
        error("Invalid applier")
    }

    /**
     * Sets [value] on the node through [block] when inserting or when it differs from the value
     * remembered for it (`Updater.set`).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <V> O(value: V, block: Function2<*, *, *>, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, V, Unit>)
        }
    }

    /**
     * The changed flags of a restarted call (`updateChangedFlags`): each argument's "same" bit
     * becomes "unknown", "different" stays, and the other bits stay as they are.
     */
    @JvmStatic
    fun R(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and CHANGED_HIGH_BITS
        return (flags and (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** The low bit of each argument's three-bit changed field, from bit 1 on. */
    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
}

/** The updater handed to a layout node's modifier materializer (`SkippableUpdater`). */
class v1_2(val composer: Composer)

/**
 * Runs the composable [block] in this composer, as the decompiled composables call real composable
 * code: a composable lambda is, once compiled, a function of the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.runComposable(changed: Int, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(this, changed)

/** The changed flags of a restarted call (`updateChangedFlags`, internal to the runtime). */
fun updateChangedFlags(flags: Int): Int = v_2.R(flags)

fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.u() = endDefaults()
