/*
 * Supplies three composable bodies picked by caseIndex, each casting the constructor fields to the
 * types its case needs. Case 0 renders one keyed child of an animated-content host. Case 1 hosts a
 * lazy layout over a subcompose state. The remaining case builds a blinking text cursor modifier.
 * Every case keeps state across recompositions the same way: it reads the remembered value and
 * creates and stores a new one only while the slot still holds Composers.EMPTY. ProfileContent
 * case 0 builds case 0 with the host, key, item list and item content.
 */
package app.ui.compose

import anim.Animatables
import anim.FloatAnimatable
import anim.GroupSteps
import composer.Composers
import composer.Effects
import composer.GroupComposer
import composer.MutableValue
import functions.QuadFunction
import functions.TriFunction
import graphics.Colors
import graphics.Paint
import graphics.SolidPaint
import input.FieldValue
import input.OffsetMap
import kotlin.jvm.internal.Lambda
import lambdas.DrawLambda
import lambdas.PolicyLambda
import lambdas.ValueReader
import layout.Layouts
import layout.SubcomposeState
import modifier.EmptyModifier
import modifier.UiModifier
import prefetch.PrefetchTracker
import reuse.SlotReusePolicy
import saveable.SaveableHolder
import snapshot.ObservableList
import textfield.CursorBlink
import textfield.FieldState
import textrange.SelectionRange

/**
 * Three-argument composable body shared by several call sites; caseIndex picks which one runs.
 */
class AnimatedVisibilityContent(
    val caseIndex: Int,
    val subject: Any?,
    val key: Any?,
    val value: Any?,
    val extra: Any?,
) : Lambda<Any?>(3), TriFunction {
    /**
     * The parameters and fields mean different things per case, and a field cast to the wrong type
     * for a caseIndex throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Content of one animated item
                val scope = p1 as ContentScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                // The composer compares the scope only when the 0xe bits of changed are all zero,
                // adding 4 if the scope changed and 2 if not; for example, changed = 16 with an
                // unchanged scope gives dirty = 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skips only when the masked flags equal 18, as in the example above, and the
                // composer allows skipping; a changed scope with changed = 16 gives dirty = 20,
                // and 20 and 0x5b is 16, so it recomposes.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val list = value as ObservableList
                    val host = subject as AnimatedContentHost
                    // The effect is keyed on the scope, so a new scope restarts it with a
                    // ContentDisposer holding the list, key and host.
                    Effects.disposableEffect(scope, ContentDisposer(list, key, host, 0), composer)
                    // Runs on every recomposition, so the host's map holds this scope's current
                    // visibility under the item key, and a repeated key overwrites the earlier
                    // entry.
                    host.visibilityByKey.put(key, (scope as ContentScopeImpl).visibility)
                    composer.startGroup(-492369756)
                    // One ItemContentScope is created per item position and reused on later
                    // recompositions.
                    var holder = composer.rememberedValue()
                    if (holder === Composers.EMPTY) {
                        holder = ItemContentScope()
                        composer.updateRememberedValue(holder)
                    }
                    composer.endGroup(false)
                    // The item content receives the remembered scope and the key, with 0 as its
                    // changed flags.
                    val itemScope = holder as ItemContentScope
                    (extra as QuadFunction).invoke(itemScope, key, composer, 0)
                }
                return Unit
            }
            1 -> {
                // Lazy layout host
                val saveableHolder = p1 as SaveableHolder
                val composer = p2 as GroupComposer
                composer.startGroup(-492369756)
                // The factory is built once from the first saveableHolder and state, and later
                // values in those fields are not picked up while this slot is kept.
                var factory = composer.rememberedValue()
                if (factory === Composers.EMPTY) {
                    val state = extra as MutableValue
                    factory = androidx.compose.foundation.lazy.layout.z_2(saveableHolder, ValueReader(state, 1))
                    composer.updateRememberedValue(factory)
                }
                composer.endGroup(false)
                val itemFactory = factory as androidx.compose.foundation.lazy.layout.z_2
                composer.startGroup(-492369756)
                var subcompose = composer.rememberedValue()
                // The subcompose state wraps a SlotReusePolicy that shares the item factory and
                // starts with an empty reusable-slot map, and it is also created only once.
                if (subcompose === Composers.EMPTY) {
                    val policy = SlotReusePolicy()
                    policy.contentFactory = itemFactory
                    policy.reusableSlots = LinkedHashMap<Any?, Any?>()
                    subcompose = SubcomposeState(policy)
                    composer.updateRememberedValue(subcompose)
                }
                composer.endGroup(false)
                val subcomposeState = subcompose as SubcomposeState
                composer.startGroup(-1523807258)
                // Prefetching is wired only when a tracker is supplied, and the group is opened
                // and closed either way so the slot layout matches in both cases.
                val prefetch = subject as PrefetchTracker?
                if (prefetch != null) {
                    androidx.compose.foundation.lazy.layout.v_2.e(prefetch, itemFactory, subcomposeState, composer, 576)
                }
                composer.endGroup(false)
                composer.startGroup(511388516)
                // Boolean or does not short-circuit, so both changed() calls always run and record
                // their slots; the measure lambda is rebuilt when either the item factory or the
                // content function changes.
                val factoryChanged = composer.changed(itemFactory)
                val content = value as Function2<*, *, *>
                val changed = factoryChanged or composer.changed(content)
                var measure = composer.rememberedValue()
                if (changed || measure === Composers.EMPTY) {
                    measure = PolicyLambda(2, itemFactory, content)
                    composer.updateRememberedValue(measure)
                }
                composer.endGroup(false)
                val measureFunction = measure as Function2<*, *, *>
                // In this case key serves as the layout's modifier.
                Layouts.subcomposeLayout(subcomposeState, key as UiModifier, measureFunction, composer, 8)
                return Unit
            }
            else -> {
                // Blinking cursor: drawn only while focused, with a collapsed selection and a visible paint
                val modifier = p1 as UiModifier
                val composer = p2 as GroupComposer
                // Takes two group keys and reads the remembered alpha; one group is closed right
                // after the remember and the other just before returning, in both branches.
                var cursorAlpha = GroupSteps.startAndRemember(1634330012, -492369756, composer)
                if (cursorAlpha === Composers.EMPTY) {
                    // The cursor alpha starts fully opaque at 1.0.
                    cursorAlpha = Animatables.of(1.0f)
                    composer.updateRememberedValue(cursorAlpha)
                }
                composer.endGroup(false)
                val alpha = cursorAlpha as FloatAnimatable
                val paint = subject as Paint
                var paintVisible = true
                // Only a solid paint with an unset color counts as invisible; any other paint,
                // including non-solid ones, lets the cursor draw.
                if (paint is SolidPaint && paint.color == Colors.UNSET) {
                    paintVisible = false
                }
                val result: UiModifier
                if ((key as FieldState).isFocused() && SelectionRange.isCollapsed((value as FieldValue).selection) && paintVisible) {
                    val fieldValue = value as FieldValue
                    val selection = fieldValue.selection
                    // The effect is keyed on the text and the selection, so typing or moving the
                    // cursor restarts CursorBlink on the same alpha animatable.
                    Effects.launchedEffect(fieldValue.text, SelectionRange(selection), CursorBlink(alpha, null), composer)
                    val fieldState = key as FieldState
                    val cursorPaint = subject as Paint
                    val offsetMap = extra as OffsetMap
                    val currentValue = value as FieldValue
                    result = androidx.compose.ui.draw.a_2.c(modifier, DrawLambda(alpha, offsetMap, currentValue, fieldState, cursorPaint, 3))
                } else {
                    // No effect is launched in this branch, so there is no blinking while the
                    // field is unfocused, a range is selected or the paint is invisible.
                    result = EmptyModifier.INSTANCE
                }
                composer.endGroup(false)
                return result
            }
        }
    }
}
