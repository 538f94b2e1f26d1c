/*
 * Composable body, called with a composer and changed flags, that lays out the creation results
 * content. It remembers three objects across recompositions: a PagerLayoutState, a
 * ConstraintLayoutScope and a mutable flag that starts false. From these it takes a measure policy
 * and a callback, then emits one layout node. That node's child is an ImageResultsContent built
 * from those values plus every field captured in the constructor. The fields are only passed
 * through; nothing here reads or writes them.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.screens.SemanticsBinder;
import composelambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import composeutils.RememberUtils;
import creation.events.CreationState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layouts.ComposeNodeFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.Modifier;
import pagers.PagerLayoutState;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlinx.coroutines.CoroutineScope;
import semantics.SemanticsModifier;

public final class ComposeContent implements Function2 {
    public final CoroutineScope scope;

    public final MutableState theme;

    public final CreationState state;
    public final Function1 onAction;
    public final ModalBottomSheetState focusState;

    public final ParcelableSnapshotMutableIntState pageIndex;
    public final com.google.accompanist.pager.PagerState navigator;

    /**
     * The parameter names do not match the fields: navController is the pager state and
     * consentStore is the bottom sheet state, so go by the assignments.
     */
    public ComposeContent(
            MutableState mutableState,
            CreationState creationState,
            ViewModelEventAdapter viewModelEventAdapter,
            com.google.accompanist.pager.PagerState navController,
            ModalBottomSheetState consentStore,
            CoroutineScope coroutineScopeHolder,
            ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntStatee) {
        this.theme = mutableState;
        this.state = creationState;
        this.onAction = viewModelEventAdapter;
        this.navigator = navController;
        this.focusState = consentStore;
        this.scope = coroutineScopeHolder;
        this.pageIndex = parcelableSnapshotMutableIntStatee;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object tmpValue;
        Composer composer2 = (Composer) obj;
        // This is the Compose skip check: when the changed bits show no input changed and the
        // composer allows skipping, the body is skipped and the earlier output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            int dimenInt = 16;

            Modifier modifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(companion, 0.0f, dimenInt, 0.0f, dimenInt, 5), 1.0f);

            // Every remembered value follows one pattern: read the slot, and if it still holds the
            // Composer empty marker, create the object and store it so later recompositions get
            // the same instance.
            tmpValue = RememberUtils.rememberSlot(-270267587, -3687241, composer2);
            Object composer3 = Composer.Companion.getEmpty();

            // Empty means this slot is being filled for the first time; without storing the new
            // object, the layout state would be recreated on every recomposition.
            if (tmpValue == composer3) {
                tmpValue = new PagerLayoutState();
                composer2.updateRememberedValue(tmpValue);
            }
            composer2.endReplaceableGroup();
            PagerLayoutState layoutState = (PagerLayoutState) tmpValue;
            // Each later slot gets its own replaceable group with the same key; every start needs
            // its matching end, or the composer's groups fall out of balance.
            composer2.startReplaceableGroup(-3687241);
            Object nextSlot = composer2.rememberedValue();
            if (nextSlot == composer3) {
                nextSlot = new ConstraintLayoutScope();
                composer2.updateRememberedValue(nextSlot);
            }
            composer2.endReplaceableGroup();
            ConstraintLayoutScope pagerState = (ConstraintLayoutScope) nextSlot;
            composer2.startReplaceableGroup(-3687241);
            Object nextSlot2 = composer2.rememberedValue();
            if (nextSlot2 == composer3) {
                // The flag is false only on first composition; later recompositions keep whatever
                // value it has been set to since.
                Boolean bool = false;
                nextSlot2 = ComposerUtils.mutableStateOf(bool);
                composer2.updateRememberedValue(nextSlot2);
            }
            composer2.endReplaceableGroup();
            // The returned pair is unpacked by position: the first value becomes the node's
            // measure policy, and the second is handed to ImageResultsContent as a callback.
            Pair pair = com.google.android.play.core.appupdate.b_2.S(pagerState, (MutableState) nextSlot2, layoutState, composer2);
            MeasurePolicy measurePolicy = (MeasurePolicy) pair.getFirst();
            Function0 function0 = (Function0) pair.getSecond();

            // Semantics are layered onto the modifier built above and bound to the same layout
            // state the pair was derived from.
            Modifier contentModifier = SemanticsModifier.semantics(modifier, false, new SemanticsBinder(layoutState, 5));
            // Emits a single layout node whose content is a keyed composable lambda, so
            // ImageResultsContent recomposes with the captured values.
            ComposeNodeFactory.composeNode(
                    contentModifier,
                    ComposableLambdaFactory.composableLambda(composer2, -819894182,
                            new ImageResultsContent(
                                    pagerState,
                                    function0,
                                    this.theme,
                                    this.state,
                                    (ViewModelEventAdapter) this.onAction,
                                    this.navigator,
                                    this.focusState,
                                    this.scope,
                                    this.pageIndex
                            )
                    ),
                    measurePolicy,
                    composer2,
                    48
            );
            // Across the method, ends outnumber explicit starts by two, the same number as keys
            // handed to rememberSlot, so both sides must change together to stay balanced.
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
