/*
 * Builds a rating dialog for the composer passed to invoke. With variant 0, a full-width root
 * container holds two things: a column and, after it, a close button that calls onClose. The
 * column holds an image box fed by rating, a title, a row of five buttons labelled 1 to 5, and a
 * row of two captions. Any other variant builds a card whose content is a new RateDialogContent
 * with variant 0 and the same rating and callbacks. Each digit button's click handler is an
 * ActionInvoker over onSelect, stored through the composer and reused between runs.
 */
package app.avatar.ui

import app.theme.AppColors
import app.theme.surface
import android.support.v4.media.session.a
import app.ui.dispatch.ActionInvoker
import b2.z0_2
import i1.a
import i1.c
import i1.e
import l2.a
import q0.d
import q0.e
import q0.k
import g0.y0_2
import q0.k6_2
import q0.z1_2
import v0.*
import v0.v1_2

/**
 * The fields never change after construction. rating reaches only the image box, onSelect backs
 * all five digit buttons, onClose goes straight to the close button, and variant picks the branch.
 */
class RateDialogContent(
    @JvmField val rating: Int,
    @JvmField val onSelect: Function1<Int, Unit>,
    @JvmField val onClose: Function0<Unit>,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast without checks, so a composer of another type or a changed value
     * that is not a Number ends in an exception. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        // Only 0 selects the body, and every other value, negatives included, falls to the card
        // branch. For example, variant 1 draws the card, and the card then builds a variant-0
        // instance for its content.
        return when (variant) {
            0 -> {
                // Dialog body: image, title, five rating buttons, captions and a close button.
                val composer = composerObj as v0.p_2
                // Masking with 0xb (binary 1011) keeps bits 0, 1 and 3. When they equal 2 and B()
                // is true, P() runs and nothing else is emitted. For example, changed = 6 gives 6
                // and 11 = 2, so the body may be skipped, while changed = 3 gives 3, so the body
                // is always built.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Every modifier chain in this branch starts again from baseModifier instead
                    // of extending an earlier chain.
                    val baseModifier = i1.i_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // surfaceColor also colors the five digit labels, so changing it changes both
                    // the dialog background and those labels.
                    val surfaceColor = AppColors.surface.value.toLong()
                    val rectangleShape = o1.b0_2.a
                    val dialogModifier = androidx.compose.foundation.a_2.b(fullWidth, surfaceColor, rectangleShape)
                    // Each container below repeats one sequence: U with a group key, the policy,
                    // U(-1323940314), the hash from P, the locals from p(), the modifier wrapped
                    // by z0_2.j, the applier check, o(nodeFactory) or j0() depending on O, storing
                    // the policy, locals and hash, and then the content. The keys follow the
                    // container kind: 733328855 for boxes, -483455358 for the column and 693286680
                    // for rows. When copying a block, keep the key and the policy builder matched.
                    composer.U(733328855)
                    val topStart = i1.a_2.a
                    // The image box reuses topStart with false. The digit boxes and the close box
                    // pass center instead.
                    val rootPolicy = g0.p_2.c(topStart, false, composer)
                    composer.U(-1323940314)
                    val rootHash = composer.P
                    val rootLocals = composer.p()
                    val nodeFactory = d2.j_2.b
                    val rootContent = z0_2.j(dialogModifier)
                    val applier = composer.a
                    // The applier is read once and then tested before every container. When it is
                    // not a v0.d_2, v0.v_2.C() is called before the node code.
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    // The same O flag later forces the hash to be written even when K() already
                    // matches it.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = d2.j_2.e
                    v0.v_2.O(rootPolicy, setMeasurePolicy, composer)
                    val setLocals = d2.j_2.d
                    v0.v_2.O(rootLocals, setLocals, composer)
                    val setHash = d2.j_2.f
                    // The hash is written when O is true or when K() returns something other than
                    // rootHash. Otherwise the write is skipped.
                    if (composer.O || composer.K() != rootHash) {
                        c8.a_2.w(rootHash, composer, rootHash, setHash)
                    }
                    // Every container except the five digit boxes runs its content in this form,
                    // with 0, a v1_2 around the composer, and 2058660585.
                    c8.a_2.v(0, rootContent, v1_2(composer), composer, 2058660585)
                    // boxScope is taken before the column opens. It is used only for the close
                    // box, which makes the close box a child of this root container rather than of
                    // the column.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    composer.U(-483455358)
                    // The column is built from g0.j_2.c and i1.a_2.H. The rows use a different
                    // pair, g0.j_2.g and i1.a_2.w.
                    val columnPolicy = g0.v_2.a(g0.j_2.c, i1.a_2.H, composer)
                    composer.U(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.p()
                    val columnContent = z0_2.j(columnModifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(columnPolicy, setMeasurePolicy, composer)
                    v0.v_2.O(columnLocals, setLocals, composer)
                    if (composer.O || composer.K() != columnHash) {
                        c8.a_2.w(columnHash, composer, columnHash, setHash)
                    }
                    c8.a_2.v(0, columnContent, v1_2(composer), composer, 2058660585)
                    // The image box gets 1.0f from c_2.e and 220f from c_2.f, and then
                    // smallPadding through a_2.i.
                    val imageBoxSize = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 220f
                    )
                    // The 12f value also pads the rating row and is passed to m0.f_2.b for the
                    // image and for every digit box, so editing it changes all of them together.
                    val smallPadding = 12f
                    val imageBoxModifier = androidx.compose.foundation.layout.a_2.i(imageBoxSize, smallPadding)
                    composer.U(733328855)
                    val imageBoxPolicy = g0.p_2.c(topStart, false, composer)
                    composer.U(-1323940314)
                    val imageBoxHash = composer.P
                    val imageBoxLocals = composer.p()
                    val imageBoxContent = z0_2.j(imageBoxModifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(imageBoxPolicy, setMeasurePolicy, composer)
                    v0.v_2.O(imageBoxLocals, setLocals, composer)
                    if (composer.O || composer.K() != imageBoxHash) {
                        c8.a_2.w(imageBoxHash, composer, imageBoxHash, setHash)
                    }
                    c8.a_2.v(0, imageBoxContent, v1_2(composer), composer, 2058660585)
                    // This is the only place rating is read: va.a_2.M turns it into the first
                    // argument of t8.a_2.i, which is sized by c_2.d(1.0f) and passed through
                    // il.b_2.G with the 12f shape.
                    t8.a_2.i(
                        va.a_2.M(rating, composer), null,
                        il.b_2.G(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), m0.f_2.b(smallPadding)), null,
                        b2.j_2.a, 0.0f, null, composer, 24632, 104
                    )
                    // Each of these calls follows the children of exactly one container, and this
                    // one ends the image box. Adding or removing a container means adding or
                    // removing one matching call.
                    c8.a_2.A(composer, false, true, false, false)
                    val mediumPadding = 16f
                    w1.c_2.D(androidx.compose.foundation.layout.c_2.f(baseModifier, mediumPadding), composer)
                    // The title comes from the rate_dialog_title resource and takes field d of
                    // w1.c_2.T with se.h_2.m(16). The digit labels use field e at 16, and the
                    // captions use field k at 12.
                    k6_2.b(
                        xe.b_2.S(com.quarefen.magicapp.R.string.rate_dialog_title, composer),
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0L, 0L, null, null, null, 0L, null,
                        w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).d, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 48, 0, 65020
                    )
                    val ratingRowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), smallPadding
                    )
                    val rowArrangement = g0.j_2.g
                    // The caption row uses the same row key, rowArrangement and rowAlignment as
                    // this row.
                    composer.U(693286680)
                    val rowAlignment = i1.a_2.w
                    val ratingRowPolicy = y0_2.a(rowArrangement, rowAlignment, composer)
                    composer.U(-1323940314)
                    val ratingRowHash = composer.P
                    val ratingRowLocals = composer.p()
                    val ratingRowContent = z0_2.j(ratingRowModifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(ratingRowPolicy, setMeasurePolicy, composer)
                    v0.v_2.O(ratingRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != ratingRowHash) {
                        c8.a_2.w(ratingRowHash, composer, ratingRowHash, setHash)
                    }
                    c8.a_2.v(0, ratingRowContent, v1_2(composer), composer, 2058660585)
                    // All five digit boxes read this one value through c_2.j, so a single edit
                    // resizes every button.
                    val ratingButtonSize = 46f
                    val button1Shape = il.b_2.G(
                        androidx.compose.foundation.layout.c_2.j(baseModifier, ratingButtonSize), m0.f_2.b(smallPadding)
                    )
                    val ratingButtonColor = AppColors.ratingButton
                    val button1Background = androidx.compose.foundation.a_2.b(button1Shape, ratingButtonColor, rectangleShape)
                    // Each handler group has its own key, from -1635965794 for button 1 up to
                    // -1635893570 for button 5. Keep the keys distinct when adding buttons.
                    composer.U(-1635965794)
                    // This cast produces one object, which goes both to g for comparison and to
                    // all five ActionInvokers.
                    val select = onSelect as (Any) -> Any?
                    val selectChanged1 = composer.g(select)
                    // The value read from K() is kept as the handler unless g(select) returned
                    // true or the value is emptyMarker. Only in those cases is a new ActionInvoker
                    // built and passed to g0. For example, when g returns false and a handler is
                    // already stored, no object is created.
                    var cachedClick1 = composer.K()
                    val emptyMarker = v0.m_2.a
                    if (selectChanged1 || cachedClick1 === emptyMarker) {
                        // Label n gets code n + 7: 8 for 1, and then 9, 10, 11 and 12.
                        cachedClick1 = ActionInvoker(8, select)
                        composer.g0(cachedClick1)
                    }
                    // This unchecked cast holds as long as the value from K() was stored by this
                    // same block.
                    val onClick1 = cachedClick1 as Function0<Unit>
                    composer.t(false)
                    // onClick1 is combined by a_2.e with the chain that already carries the size,
                    // the il.b_2.G step and the background.
                    val button1Modifier = androidx.compose.foundation.a_2.e(button1Background, onClick1)
                    val center = i1.a_2.e
                    composer.U(733328855)
                    val button1Policy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val button1Hash = composer.P
                    val button1Locals = composer.p()
                    val button1Content = z0_2.j(button1Modifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(button1Policy, setMeasurePolicy, composer)
                    v0.v_2.O(button1Locals, setLocals, composer)
                    if (composer.O || composer.K() != button1Hash) {
                        c8.a_2.w(button1Hash, composer, button1Hash, setHash)
                    }
                    // Digit boxes call invoke on their content and then call U(2058660585)
                    // themselves, where the other containers pass these values to c8.a_2.v. Keep
                    // these two steps in this order.
                    button1Content.invoke(v1_2(composer), composer, 0)
                    composer.U(2058660585)
                    // The labels are fixed strings colored with surfaceColor and never depend on
                    // rating.
                    k6_2.b(
                        "1", null, surfaceColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).e, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 390, 0, 65018
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    // Buttons 2 to 5 copy button 1 and change only the label, the group key and
                    // the ActionInvoker code.
                    val button2Background = androidx.compose.foundation.a_2.b(
                        il.b_2.G(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, ratingButtonSize), m0.f_2.b(smallPadding)
                        ), ratingButtonColor, rectangleShape
                    )
                    composer.U(-1635947746)
                    val selectChanged2 = composer.g(select)
                    var cachedClick2 = composer.K()
                    if (selectChanged2 || cachedClick2 === emptyMarker) {
                        // Code 9 for label 2.
                        cachedClick2 = ActionInvoker(9, select)
                        composer.g0(cachedClick2)
                    }
                    val onClick2 = cachedClick2 as Function0<Unit>
                    composer.t(false)
                    val button2Modifier = androidx.compose.foundation.a_2.e(button2Background, onClick2)
                    composer.U(733328855)
                    val button2Policy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val button2Hash = composer.P
                    val button2Locals = composer.p()
                    val button2Content = z0_2.j(button2Modifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(button2Policy, setMeasurePolicy, composer)
                    v0.v_2.O(button2Locals, setLocals, composer)
                    if (composer.O || composer.K() != button2Hash) {
                        c8.a_2.w(button2Hash, composer, button2Hash, setHash)
                    }
                    button2Content.invoke(v1_2(composer), composer, 0)
                    composer.U(2058660585)
                    k6_2.b(
                        "2", null, surfaceColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).e, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 390, 0, 65018
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    val button3Background = androidx.compose.foundation.a_2.b(
                        il.b_2.G(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, ratingButtonSize), m0.f_2.b(smallPadding)
                        ), ratingButtonColor, rectangleShape
                    )
                    composer.U(-1635929666)
                    val selectChanged3 = composer.g(select)
                    var cachedClick3 = composer.K()
                    if (selectChanged3 || cachedClick3 === emptyMarker) {
                        // Code 10 for label 3.
                        cachedClick3 = ActionInvoker(10, select)
                        composer.g0(cachedClick3)
                    }
                    val onClick3 = cachedClick3 as Function0<Unit>
                    composer.t(false)
                    val button3Modifier = androidx.compose.foundation.a_2.e(button3Background, onClick3)
                    composer.U(733328855)
                    val button3Policy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val button3Hash = composer.P
                    val button3Locals = composer.p()
                    val button3Content = z0_2.j(button3Modifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(button3Policy, setMeasurePolicy, composer)
                    v0.v_2.O(button3Locals, setLocals, composer)
                    if (composer.O || composer.K() != button3Hash) {
                        c8.a_2.w(button3Hash, composer, button3Hash, setHash)
                    }
                    button3Content.invoke(v1_2(composer), composer, 0)
                    composer.U(2058660585)
                    k6_2.b(
                        "3", null, surfaceColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).e, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 390, 0, 65018
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    val button4Background = androidx.compose.foundation.a_2.b(
                        il.b_2.G(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, ratingButtonSize), m0.f_2.b(smallPadding)
                        ), ratingButtonColor, rectangleShape
                    )
                    composer.U(-1635911618)
                    val selectChanged4 = composer.g(select)
                    var cachedClick4 = composer.K()
                    if (selectChanged4 || cachedClick4 === emptyMarker) {
                        // Code 11 for label 4.
                        cachedClick4 = ActionInvoker(11, select)
                        composer.g0(cachedClick4)
                    }
                    val onClick4 = cachedClick4 as Function0<Unit>
                    composer.t(false)
                    val button4Modifier = androidx.compose.foundation.a_2.e(button4Background, onClick4)
                    composer.U(733328855)
                    val button4Policy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val button4Hash = composer.P
                    val button4Locals = composer.p()
                    val button4Content = z0_2.j(button4Modifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(button4Policy, setMeasurePolicy, composer)
                    v0.v_2.O(button4Locals, setLocals, composer)
                    if (composer.O || composer.K() != button4Hash) {
                        c8.a_2.w(button4Hash, composer, button4Hash, setHash)
                    }
                    button4Content.invoke(v1_2(composer), composer, 0)
                    composer.U(2058660585)
                    k6_2.b(
                        "4", null, surfaceColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).e, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 390, 0, 65018
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    val button5Background = androidx.compose.foundation.a_2.b(
                        il.b_2.G(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, ratingButtonSize), m0.f_2.b(smallPadding)
                        ), ratingButtonColor, rectangleShape
                    )
                    composer.U(-1635893570)
                    val selectChanged5 = composer.g(select)
                    var cachedClick5 = composer.K()
                    if (selectChanged5 || cachedClick5 === emptyMarker) {
                        // Code 12 for label 5.
                        cachedClick5 = ActionInvoker(12, select)
                        composer.g0(cachedClick5)
                    }
                    val onClick5 = cachedClick5 as Function0<Unit>
                    composer.t(false)
                    val button5Modifier = androidx.compose.foundation.a_2.e(button5Background, onClick5)
                    composer.U(733328855)
                    val button5Policy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val button5Hash = composer.P
                    val button5Locals = composer.p()
                    val button5Content = z0_2.j(button5Modifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(button5Policy, setMeasurePolicy, composer)
                    v0.v_2.O(button5Locals, setLocals, composer)
                    if (composer.O || composer.K() != button5Hash) {
                        c8.a_2.w(button5Hash, composer, button5Hash, setHash)
                    }
                    button5Content.invoke(v1_2(composer), composer, 0)
                    composer.U(2058660585)
                    k6_2.b(
                        "5", null, surfaceColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).e, 0L, se.h_2.m(16), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 390, 0, 65018
                    )
                    // The first call ends box 5 and the second ends the rating row, so the caption
                    // row becomes a sibling of the rating row inside the column.
                    c8.a_2.A(composer, false, true, false, false)
                    c8.a_2.A(composer, false, true, false, false)
                    // The caption row passes 16f, 0f, 16f, 24f and then 2 to a_2.m, unlike the
                    // plain 12f padding of the rating row.
                    val captionRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), mediumPadding, 0.0f, mediumPadding, 24f, 2
                    )
                    composer.U(693286680)
                    val captionRowPolicy = y0_2.a(rowArrangement, rowAlignment, composer)
                    composer.U(-1323940314)
                    val captionRowHash = composer.P
                    val captionRowLocals = composer.p()
                    val captionRowContent = z0_2.j(captionRowModifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(captionRowPolicy, setMeasurePolicy, composer)
                    v0.v_2.O(captionRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != captionRowHash) {
                        c8.a_2.w(captionRowHash, composer, captionRowHash, setHash)
                    }
                    c8.a_2.v(0, captionRowContent, v1_2(composer), composer, 2058660585)
                    // Both captions share captionColor and field k at size 12, and they are placed
                    // with not_likely first.
                    val notLikely = xe.b_2.S(com.quarefen.magicapp.R.string.not_likely, composer)
                    val captionColor = AppColors.caption
                    k6_2.b(
                        notLikely, null, captionColor, 0L, null, null, null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).k, 0L, se.h_2.m(12), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 384, 0, 65018
                    )
                    k6_2.b(
                        xe.b_2.S(com.quarefen.magicapp.R.string.most_likely, composer), null, captionColor, 0L, null, null,
                        null, 0L, null, w2.i_2.a(), 0L, 0, false, 0, 0, null,
                        l2.y_2.a(
                            w1.c_2.T(composer).k, 0L, se.h_2.m(12), null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        ), composer, 384, 0, 65018
                    )
                    // These two calls end the caption row and then the column, so the close box
                    // that follows is built inside the root.
                    c8.a_2.A(composer, false, true, false, false)
                    c8.a_2.A(composer, false, true, false, false)
                    // boxScope.a places the 16f-padded close box with i1.a_2.c, using the scope
                    // captured before the column opened.
                    val closeBoxModifier = boxScope.a(androidx.compose.foundation.layout.a_2.i(baseModifier, mediumPadding), i1.a_2.c)
                    composer.U(733328855)
                    val closeBoxPolicy = g0.p_2.c(center, false, composer)
                    composer.U(-1323940314)
                    val closeBoxHash = composer.P
                    val closeBoxLocals = composer.p()
                    val closeBoxContent = z0_2.j(closeBoxModifier)
                    if (applier !is v0.d_2) {
                        v0.v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    v0.v_2.O(closeBoxPolicy, setMeasurePolicy, composer)
                    v0.v_2.O(closeBoxLocals, setLocals, composer)
                    if (composer.O || composer.K() != closeBoxHash) {
                        c8.a_2.w(closeBoxHash, composer, closeBoxHash, setHash)
                    }
                    c8.a_2.v(0, closeBoxContent, v1_2(composer), composer, 2058660585)
                    // The close button uses 32f for both c_2.j and m0.f_2.b. It takes
                    // AppColors.closeButton as background and then 4f from a_2.i, applied after
                    // the background.
                    val closeButtonSize = 32f
                    val closeButtonModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                            il.b_2.G(
                                androidx.compose.foundation.layout.c_2.j(baseModifier, closeButtonSize), m0.f_2.b(closeButtonSize)
                            ), AppColors.closeButton, rectangleShape
                        ), 4f
                    )
                    val closeIcon = AvatarPromoSingletons.actionIcon
                    // onClose is passed directly to z1_2.a without a cached wrapper, unlike the
                    // digit handlers.
                    z1_2.a(onClose, closeButtonModifier, false, null, closeIcon, composer, 24576, 12)
                    // These calls end the close box and then the root, which leaves no container
                    // open.
                    c8.a_2.A(composer, false, true, false, false)
                    c8.a_2.A(composer, false, true, false, false)
                }
                Unit
            }
            else -> {
                // Rounded card hosting the dialog body.
                val composer = composerObj as v0.p_2
                // This is the same skip test as in the body branch. A masked value of 2 with B()
                // true leads to P() and no card.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The card's 22f exceeds the 12f passed to m0.f_2.b for the image and the
                    // digit boxes.
                    val cardShape = m0.f_2.b(22f)
                    val baseModifier = i1.i_2.a
                    // endPadding copies startPadding, so both sides get 20f. The other values
                    // passed to a_2.m are 0f, 0f and 10.
                    val startPadding = 20f
                    val endPadding = startPadding
                    // il.b_2.e receives the padded full-width chain, cardShape, 8f and a wrapper
                    // from d1.f_2.b keyed 2051486693. The wrapper holds a new variant-0 instance
                    // carrying the same rating, onSelect and onClose, so the card's content is the
                    // body branch. Each run of this branch creates a new inner instance.
                    il.b_2.e(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.m(
                                baseModifier, startPadding, 0.0f, endPadding, 0.0f, 10
                            ), 1.0f
                        ), cardShape, 8f,
                        d1.f_2.b(composer, 2051486693, RateDialogContent(rating, onSelect, onClose, 0)),
                        composer, 1769478, 28
                    )
                }
                // The card branch returns Unit on both paths, just as the body branch does.
                Unit
            }
        }
    }
}
