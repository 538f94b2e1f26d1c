/*
 * Builds three related composable bodies chosen by tag. Tag 1 hands il.b_2.e a new tag-0 instance
 * that carries its count, title, subtitle and click action, so tag 0 supplies the inner content.
 * That content is an image from HelpScreen.resourcePainter(count), an optional title and subtitle,
 * and a gradient button. Tag 2 is set only by the four-argument constructor. It keeps three
 * objects across calls and hosts an AdPanel fed with the AlleDorState, the event callback and the
 * AdEventHandler. The types of data, extra and onClick therefore depend on tag, and invoke casts
 * them to match.
 */
package app.avatar.ui

import actions.ActionLambda
import alledor.state.AlleDorState
import b2.z0_2

import g0.t0_2
import g0.y0_2

import app.ads2.AdEventHandler
import help.HelpScreen
import modifiers.CardOwner
import panels.AdPanel

import q0.k6_2
import q0.l6_2
import q0.m6_2
import q0.r0

import app.theme.AppColors

import v0.c1_2
import v0.q0_2
import v0.u0_2
import v0.v1_2

import widgets.ConstraintHelper

/**
 * Fields are untyped because each tag stores different kinds of values in data, extra and onClick.
 */
class ResultScreenContent : Function2<Any?, Any?, Unit> {
    /**
     * 0 draws the inner content, 1 wraps a tag-0 instance, and any other value hosts the ad panel.
     */
    val tag: Int
    /**
     * A nullable title String for tags 0 and 1, and an AlleDorState for tag 2.
     */
    val data: Any?
    val extra: Any?
    val onClick: Function<*>
    /**
     * Used by HelpScreen.resourcePainter in tag 0 and by AdPanel in tag 2; tag 1 only forwards it.
     */
    val count: Int

    /**
     * Tag 1 uses this constructor to build its tag-0 child; passing tag 2 here makes the
     * AlleDorState cast in invoke throw.
     */
    constructor(count: Int, tag: Int, data: String?, extra: String?, onClick: Function0<Unit>) {
        this.tag = tag
        this.data = data
        this.extra = extra
        this.onClick = onClick
        this.count = count
    }

    /**
     * Always sets tag 2, the ad panel branch, where data must be the AlleDorState, extra the event
     * callback and onClick the AdEventHandler; any other pairing fails at the casts in invoke.
     */
    constructor(count: Int, extra: Function1<*, *>, onClick: AdEventHandler, data: AlleDorState) { // 4-arg
        this.tag = 2
        this.data = data
        this.count = count
        this.extra = extra
        this.onClick = onClick
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // When p1.K() returns this value, the code below creates a fresh object and passes it to
        // p1.g0; any other result is reused as it is.
        val empty: q0_2 = v0.m_2.a
        val rectangleShape = o1.b0_2.a
        when (tag) {
            0 -> {
                // Column with header image, optional title and subtitle, and a gradient button
                p1 as v0.p_2
                p2 as Number
                // With p2 = 3, 3 and 0xb is 3, not 2, so the content is drawn even when p1.B()
                // returns true.
                if ((p2.toInt() and 0xb) == 2 && p1.B()) {
                    p1.P()
                } else {
                    val modifierCompanion = i1.i_2.a
                    val newModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        AppColors.ScreenBackground,
                        rectangleShape
                    )
                    p1.U(-483455358)
                    val rowPolicy = g0.v_2.a(g0.j_2.c, i1.a_2.H, p1)
                    p1.U(-1323940314)
                    val compositeKey = p1.P
                    val density: c1_2 = p1.p()
                    val r = d2.j_2.b
                    val j = z0_2.j(newModifier)
                    // The check is made once and reused for the nested group, so both groups
                    // depend on the same p1.a test.
                    val hasApplier = p1.a is v0.d_2
                    if (!hasApplier) {
                        v0.v_2.C()
                        throw NullPointerException()
                    }
                    p1.X()
                    if (p1.O) {
                        p1.o(r)
                    } else {
                        p1.j0()
                    }
                    val setMeasurePolicy = d2.j_2.e
                    v0.v_2.O(rowPolicy, setMeasurePolicy, p1)
                    val setLocals = d2.j_2.d
                    v0.v_2.O(density, setLocals, p1)
                    val setCompositeKey = d2.j_2.f
                    if (p1.O || p1.K() != compositeKey) {
                        c8.a_2.w(compositeKey, p1, compositeKey, setCompositeKey)
                    }
                    c8.a_2.v(0, j, v1_2(p1), p1, 2058660585)
                    // The image row is full width and 200f high; il.b_2.G gets a shape from
                    // m0.f_2.d whose first two values are 0f and last two are 22f.
                    val defaultPlaceable = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        200f
                    )
                    val cornerRadius = 22f
                    val g82 = il.b_2.G(defaultPlaceable, m0.f_2.d(0.0f, 0.0f, cornerRadius, cornerRadius, 3))
                    val constraints = i1.a_2.G
                    val defaultConstraints2 = g0.j_2.e
                    // The nested group follows the outer group's call order and reuses r,
                    // setMeasurePolicy, setLocals and setCompositeKey, but it has its own key and
                    // density.
                    p1.U(693286680)
                    val columnPolicy = y0_2.a(defaultConstraints2, constraints, p1)
                    p1.U(-1323940314)
                    val compositeKey2 = p1.P
                    val density2: c1_2 = p1.p()
                    val j2 = z0_2.j(g82)
                    if (!hasApplier) {
                        v0.v_2.C()
                        throw NullPointerException()
                    }
                    p1.X()
                    if (p1.O) {
                        p1.o(r)
                    } else {
                        p1.j0()
                    }
                    v0.v_2.O(columnPolicy, setMeasurePolicy, p1)
                    v0.v_2.O(density2, setLocals, p1)
                    if (p1.O || p1.K() != compositeKey2) {
                        c8.a_2.w(compositeKey2, p1, compositeKey2, setCompositeKey)
                    }
                    c8.a_2.v(0, j2, v1_2(p1), p1, 2058660585)
                    t8.a_2.i(
                        HelpScreen.resourcePainter(count, p1),
                        null,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        null,
                        b2.j_2.c,
                        0.0f,
                        null,
                        p1,
                        25016,
                        104
                    )
                    c8.a_2.A(p1, false, true, false, false)
                    // Each optional text sits between its own p1.U key and p1.t(false), and both
                    // calls run even when the text is skipped, so the number of calls stays the
                    // same whether title is null, empty or set.
                    p1.U(-1969869839)
                    val title = data as String?
                    if (title != null && title.length != 0) {
                        k6_2.b(
                            title,
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 24f, 0.0f, 8f, 5),
                                1.0f
                            ),
                            0L, 0L, null, null, null, 0L, null, w2.i_2(3), 0L,
                            0, false, 0, 0, null, (p1.m(m6_2.b) as l6_2).d, p1, 48, 0, 65020
                        )
                    }
                    p1.t(false)
                    p1.U(-1969860050)
                    val subtitle = extra as String?
                    if (subtitle != null && subtitle.length != 0) {
                        val verticalPadding = 8f
                        k6_2.b(
                            subtitle,
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                                1.0f
                            ),
                            0L, 0L, null, null, null, 0L, null, w2.i_2(3),
                            0L, 0, false, 0, 0, null, (p1.m(m6_2.b) as l6_2).c, p1, 48, 0, 65020
                        )
                    }
                    p1.t(false)
                    w1.c_2.D(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8f), p1)
                    // Gradient colors for the button background
                    val args = arrayOfNulls<o1.q_2>(2)
                    val startColor = o1.b0_2.c(4281096694L)
                    args[0] = o1.q_2(startColor)
                    val endColor = o1.b0_2.c(4278593434L)
                    args[1] = o1.q_2(endColor)
                    // The two colors go through rj.z_2.g, in this order, into CommandLambda, which
                    // d1.f_2.b turns into the button's content argument.
                    val colorValues = rj.z_2.g(*args)
                    val modifier3 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val horizontalPadding = 16f
                    // The button fills the width, gets 16f as its first and third padding values
                    // and is 60f high; the same 16f sets the rounding of clip.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.m(modifier3, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                        60f
                    )
                    val shortDur: t0_2 = androidx.compose.foundation.layout.a_2.a(0.0f, 3)
                    val defaultPadding: t0_2 = q0.f0_2.a
                    val buttonColors: r0 = q0.f0_2.a(o1.q_2.g, p1, 6, 14)
                    val clip = m0.f_2.b(horizontalPadding)
                    p1.U(-1969841474)
                    val action = onClick as Function0<*>
                    // The ActionLambda(action, 7) wrapper is reused until p1.g(action) returns
                    // true or nothing is stored yet, so passing a new onClick instance produces a
                    // new wrapper.
                    val changed = p1.g(action)
                    var remembered = p1.K()
                    if (changed || remembered == empty) {
                        remembered = ActionLambda(action, 7)
                        p1.g0(remembered)
                    }
                    val onButtonClick = remembered as Function0<*>
                    p1.t(false)
                    ConstraintHelper.GradientButton(
                        onButtonClick,
                        buttonModifier,
                        false,
                        null,
                        null,
                        clip,
                        null,
                        buttonColors,
                        shortDur,
                        d1.f_2.b(p1, -1143034470, CommandLambda(colorValues, 0)),
                        p1,
                        905969712,
                        92
                    )
                    // A 24f spacer follows the button. The p1.t calls after it do not depend on
                    // the title or subtitle, so they run the same way every time.
                    w1.c_2.D(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24f), p1)
                    p1.t(false)
                    p1.t(true)
                    p1.t(false)
                    p1.t(false)
                }
            }
            1 -> {
                // Card holding the content of tag 0
                p1 as v0.p_2
                p2 as Number
                if ((p2.toInt() and 0xb) == 2 && p1.B()) {
                    p1.P()
                } else {
                    // Tag 1 builds a new tag-0 instance on each run, giving it its own count,
                    // title, subtitle and action. The 22f shape value matches the 22f used on the
                    // image corners in tag 0.
                    val shape = m0.f_2.b(22f)
                    val modifierCompanion = i1.i_2.a
                    val horizontalPadding = 24f
                    val modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                        1.0f
                    )
                    // onClick must be a Function0<Unit> here; instances from the four-argument
                    // constructor never reach this branch, because that constructor always sets
                    // tag 2.
                    val action = onClick as Function0<Unit>
                    val count = this.count
                    val title = data as String?
                    val subtitle = extra as String?
                    il.b_2.e(
                        modifier,
                        shape,
                        8f,
                        d1.f_2.b(p1, -540565312, ResultScreenContent(count, 0, title, subtitle, action)),
                        p1,
                        1769478,
                        28
                    )
                }
            }
            else -> {
                // Constraint layout hosting the ad panel
                p1 as v0.p_2
                p2 as Number
                if ((p2.toInt() and 0xb) == 2 && p1.B()) {
                    p1.P()
                } else {
                    val modifier4 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(i1.i_2.a, 1.0f),
                        AppColors.LayoutBackground,
                        rectangleShape
                    )
                    // Three objects are kept across calls: a d3.s_2, a d3.n_2 and the Boolean
                    // state from v0.v_2.H(false). Each one is created only when its read returns
                    // the empty marker; the first read goes through b0.j_2.c with two keys.
                    var v = b0.j_2.c(-270267587, -3687241, p1)
                    if (v == empty) {
                        v = d3.s_2()
                        p1.g0(v)
                    }
                    p1.t(false)
                    val measurer = v as d3.s_2
                    p1.U(-3687241)
                    var v2 = p1.K()
                    if (v2 == empty) {
                        v2 = d3.n_2()
                        p1.g0(v2)
                    }
                    p1.t(false)
                    val layoutScope = v2 as d3.n_2
                    p1.U(-3687241)
                    var v3 = p1.K()
                    if (v3 == empty) {
                        v3 = v0.v_2.H(false)
                        p1.g0(v3)
                    }
                    p1.t(false)
                    // S receives the Boolean state created above together with layoutScope and
                    // measurer. The first element of its result must be a b2.k0_2 and the second a
                    // Function0, or the casts throw.
                    val values = com.google.android.play.core.appupdate.b_2.S(layoutScope, v3 as u0_2<Boolean>, measurer, p1)
                    val measurePolicy = values.first as b2.k0_2
                    val invalidate = values.second as Function0<*>
                    // The same measurer instance goes to CardOwner on the modifier and, through S,
                    // to the measure policy.
                    val modifier5 = j2.l.a(modifier4, false, CardOwner(measurer, 10))
                    val count = this.count
                    // These casts rely on the four-argument constructor's pairing: onClick holds
                    // the handler, data the state and extra the event callback.
                    val handler = onClick as AdEventHandler
                    val state = data as AlleDorState
                    val onEvent = extra as Function1<*, *>
                    z0_2.a(
                        modifier5,
                        d1.f_2.b(p1, -819894182, AdPanel(layoutScope, invalidate, state, count, onEvent, handler)),
                        measurePolicy,
                        p1,
                        48
                    )
                    p1.t(false)
                }
            }
        }
    }
}
