/*
 * Supplies three Compose content lambdas from one Function2 class, chosen by type. Type 0 lays out
 * a column with a Painter image and a caption. Type 1 hosts PickerScreens.ItemPicker bound to a
 * state holder. Any other type draws a StyleCard in a box and adds a nested box with the
 * ic_select_style icon when the style is selected. The first argument is cast to v0.p_2 and the
 * second to a Number. primary and secondary are cast without checks, so a mismatch with type
 * throws ClassCastException. Every branch returns Unit.
 */
package creation

import android.content.Context
import callbacks.StateCallback
import com.quarefen.magicapp.R
import detail.DetailScreens
import app.home.HomeState
import model.StyleOption
import picker.PickerScreens
import q0.k6_2
import q0.l6_2
import q0.m6_2
import stylecard.StyleCards
import app.theme.AppColors
import v0.v1_2
import androidx.compose.ui.graphics.painter.Painter

/**
 * type must match primary and secondary: 0 needs a Painter and a String, 1 needs a HomeState and a
 * v0.u0_2 whose value is a String, and any other value needs a Context and a StyleOption.
 */
class ComposableLambda(
    val type: Int,
    val primary: Any?,
    val secondary: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (type) {
            0 -> {
                val composer = o as v0.p_2
                // Every branch shares this gate. Example: an o2 of 2 gives 2 and 0xb = 2, so if
                // composer.B() also returns true, only composer.P() runs. An o2 of 3 gives 3, and
                // the full layout is emitted.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = i1.i_2.a
                    // 4f goes twice into the column's first modifier call and is reused later as
                    // the spacer size before the caption.
                    val padding = 4f
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, padding, 0.0f, 10), 1.0f
                    )
                    val horizontalAlignment = i1.a_2.I
                    composer.U(-483455358)
                    val measurePolicy = g0.v_2.a(g0.j_2.c, horizontalAlignment, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = d2.j_2.b
                    val content = b2.z0_2.j(columnModifier)
                    if (composer.a !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(measurePolicy, d2.j_2.e, composer)
                    v0.v_2.O(localMap, d2.j_2.d, composer)
                    val setCompositeKeyHash = d2.j_2.f
                    if (composer.O || composer.K() != compositeKeyHash) {
                        c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c8.a_2.v(0, content, v1_2(composer), composer, 2058660585)
                    val spacing = 5f
                    DetailScreens.Spacer(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer)
                    // The same 56f feeds both nested sizing calls, and the 5f spacing value is
                    // reused by the call that wraps them.
                    val imageSize = 56f
                    val imageModifier = il.b_2.G(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.c_2.f(modifier, imageSize), imageSize
                            ), spacing
                        ), m0.f_2.b(16)
                    )
                    val center = i1.a_2.e
                    // The content description is the fixed string img, and primary must be a
                    // Painter here.
                    t8.a_2.i(primary as Painter, "img", imageModifier, center, null, 0.0f, null, composer, 3128, 112)
                    DetailScreens.Spacer(androidx.compose.foundation.layout.c_2.f(modifier, padding), composer)
                    // The caption's text style is field l of the value read for m6_2.b, cast to
                    // l6_2.
                    val textStyle = (composer.m(m6_2.b) as l6_2).l
                    k6_2.b(
                        secondary as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65534
                    )
                    c8.a_2.A(composer, false, true, false, false)
                }
                return Unit
            }
            1 -> {
                val composer = o as v0.p_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // ItemPicker gets HomeState.items and the string currently held in the state
                    // holder. Reading state.value throws if it holds anything but a String.
                    val items = (primary as HomeState).items
                    val state = secondary as v0.u0_2
                    val value = state.value as String
                    composer.U(-1609963418)
                    val changed = composer.g(state)
                    var callback = composer.K()
                    // The callback is remembered until the state object changes
                    if (changed || callback == v0.m_2.a) {
                        callback = StateCallback(state, 12)
                        composer.g0(callback)
                    }
                    // The cached value is cast unchecked to a String handler before it is handed
                    // to ItemPicker.
                    val function = callback as Function1<String, Unit>
                    composer.t(false)
                    PickerScreens.ItemPicker(items, value, function, composer, 8)
                }
                return Unit
            }
            else -> {
                val composer = o as v0.p_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = i1.i_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val center = i1.a_2.e
                    composer.U(733328855)
                    val measurePolicy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = d2.j_2.b
                    val content = b2.z0_2.j(boxModifier)
                    // hasApplier is computed once and reused by the nested box. constructor and
                    // the three setter values below are reused there as well, so both boxes follow
                    // the same call sequence.
                    val hasApplier = composer.a is v0.d_2
                    if (!hasApplier) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = d2.j_2.e
                    v0.v_2.O(measurePolicy, setMeasurePolicy, composer)
                    val setLocalMap = d2.j_2.d
                    v0.v_2.O(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = d2.j_2.f
                    if (composer.O || composer.K() != compositeKeyHash) {
                        c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c8.a_2.v(0, content, v1_2(composer), composer, 2058660585)
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val context = primary as Context
                    val style = secondary as StyleOption
                    // The card gets the Context from primary and the StyleOption from secondary,
                    // and its modifier is built like the surrounding box's.
                    StyleCards.StyleCard(context, style, cardModifier, null, composer, 456)
                    composer.U(660251903)
                    // Selected styles get an overlay with a check icon
                    if (style.isSelected) {
                        // The nested box has its own modifier that includes AppColors.overlay, its
                        // own measure policy and its own key hash. It holds the ic_select_style
                        // icon, whose content description is style.name.
                        val overlayModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.b(modifier, AppColors.overlay, o1.b0_2.a), 1.0f
                        )
                        composer.U(733328855)
                        val overlayMeasurePolicy = g0.p_2.c(center, false, composer)
                        composer.U(-1323940314)
                        val overlayKeyHash = composer.P
                        val overlayLocalMap = composer.p()
                        val overlayContent = b2.z0_2.j(overlayModifier)
                        if (!hasApplier) {
                            v0.v_2.C()
                        }
                        composer.X()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.j0()
                        }
                        v0.v_2.O(overlayMeasurePolicy, setMeasurePolicy, composer)
                        v0.v_2.O(overlayLocalMap, setLocalMap, composer)
                        if (composer.O || composer.K() != overlayKeyHash) {
                            c8.a_2.w(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash)
                        }
                        c8.a_2.v(0, overlayContent, v1_2(composer), composer, 2058660585)
                        val selectIcon = va.a_2.M(R.drawable.ic_select_style, composer)
                        val iconModifier = androidx.compose.foundation.layout.c_2.p(modifier, center, 2)
                        t8.a_2.i(selectIcon, style.name, iconModifier, null, null, 0.0f, null, composer, 392, 120)
                        c8.a_2.A(composer, false, true, false, false)
                    }
                    // Runs whether or not the nested box was drawn, after the card and any
                    // overlay.
                    c8.a_2.A(composer, false, false, true, false)
                    composer.t(false)
                }
                return Unit
            }
        }
    }
}
