/*
 * Java bridges to Compose runtime calls that take the composer as an explicit argument. They cover
 * setting a node property only when it changed, launched and disposable effects keyed on a value,
 * and mutable state with structural equality. One method also tests a bit in a slot table's group
 * array. The two effect methods pass a changed mask of 0 and leave the key comparison to the
 * runtime.
 */
package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime calls that the decompiled composables make with an explicit composer. */
public final class RuntimeFunctions {

    private RuntimeFunctions() {
    }

    /**
     * Calls block with value only while the node is being inserted, or when value is not equal to
     * the one remembered in this slot. The new value is stored before block runs, so an equal
     * value in the next composition skips the call.
     */
    public static <T, V> void setUpdater(V value, Function2<? super T, ? super V, Unit> block, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** LaunchedEffect(key, block); block is a suspending (CoroutineScope) -> Unit. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key, Object block, Composer composer) {
        // Casts the untyped block to the suspending lambda that LaunchedEffect takes. The runtime
        // restarts the effect whenever key changes.
        EffectsKt.LaunchedEffect(
                key, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void disposableEffect(
            Object key,
            Function1<?, ?> effect,
            Composer composer) {
        // The unchecked cast only erases the generic types, so effect must take a
        // DisposableEffectScope receiver and return the result of onDispose.
        @SuppressWarnings("unchecked")
        Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> body =
                (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect;
        EffectsKt.DisposableEffect(key, body, composer, 0);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        // With structural equality, writing a value equal to the current one does not notify the
        // readers of the state.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static boolean isNodeGroup(int group, int[] groups) {
        // Each group takes five ints in groups, and the test reads bit 30 of the group's second
        // int. For example, group 2 reads groups[11].
        return (groups[group * 5 + 1] & 0x40000000) != 0;
    }
}
