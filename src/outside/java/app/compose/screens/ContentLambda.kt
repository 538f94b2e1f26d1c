/*
 * Bundles two arguments and a flags value into a composable function of (Composer, Int), with kind
 * picking which composable receives them. The private constructor stores kind as given. The public
 * constructors either take kind explicitly or fix it: to 1 for an a0_2 first argument, and to 5
 * for a text value with a list. Most kinds cast first and second to the callee's parameter types
 * and forward them, setting bit 0 of changedFlags before ComposerUtils.updateChangedFlags. Kind 1
 * alone may skip its group, and kind 3 sets bit 0 after the update instead.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.layout.a0_2
import androidx.lifecycle.n_2
import app.onboarding.PermissionEffects
import app.onboarding.PermissionState
import com.google.android.play.core.appupdate.b_2
import components.TextScreens
import composables.Composable
import functions.ComposedFactory
import layout.AndroidComposeView
import layout.AndroidViewLocals
import material.MaterialSurfaces
import material.TextUtils2
import modifier.Modifier
import navhost.DetailScreens
import runtime.Composer
import runtime.ComposerUtils
import runtime.LocalValue
import text.TextStyle
import text.TextValue
import transition.TransitionData
import widgets.ConstraintHelper
import kotlin.jvm.internal.Lambda

class ContentLambda private constructor(
    val kind: Int,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 1, so changed is read only for the skip check and the stored flags go to e.
     */
    constructor(changedFlags: Int, first: a0_2, second: Any?) : this(1, changedFlags, first, second)

    constructor(first: Any?, second: Any?, changedFlags: Int, kind: Int) : this(
        kind,
        changedFlags,
        first,
        second
    )

    /**
     * The list is stored in first and the text in second; kind 5 swaps them back, passing the text
     * before the list to TextScreens.textWithItems.
     */
    constructor(
        second: TextValue,
        first: List<*>,
        changedFlags: Int,
    ) : this(
        5,
        changedFlags,
        first,
        second,
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> DetailScreens.syncEntries(
                first as TransitionData,
                second as Collection<*>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            // Skips the group only when changed masked with 0xb equals 2 and the composer permits
            // skipping. Otherwise the stored changedFlags, not changed, go to e, with 64 as its
            // last argument.
            1 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                (first as a0_2).e(changedFlags, second, composer, 64)
            }

            2 -> ConstraintHelper.constrained(
                first as Modifier,
                second as Function1<*, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            // Here the 1 bit is set after the flags are updated.
            3 -> (first as Composable).invokeWith(
                second,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags) or 1
            )

            4 -> AndroidViewLocals.provideLocals(
                first as AndroidComposeView,
                second as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            5 -> TextScreens.textWithItems(
                second as TextValue,
                first as List<*>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            6 -> b_2.c(
                first as Modifier,
                second as ComposedFactory,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            7 -> MaterialSurfaces.surface(
                first as Composable,
                second as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            8 -> TextUtils2.provideTextStyle(
                first as TextStyle,
                second as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            9 -> PermissionEffects.PermissionLifecycleEffect(
                first as PermissionState,
                second as n_2,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            // copyOf hands the callee a fresh array, so it cannot alter the array held in first.
            // For kind 10, first must be an Array<LocalValue>.
            10 -> ComposerUtils.provideValues(
                (first as Array<LocalValue>).copyOf(),
                second as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )

            else -> ComposerUtils.provideValue(
                first as LocalValue,
                second as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
