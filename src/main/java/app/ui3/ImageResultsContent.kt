/*
 * Lays out the image results screen from one composable lambda. Three layout references are taken
 * from the scope, and a pager of the post's images is always placed against the header and footer
 * references. A header row and a footer column are added only while showPrompt holds true. The
 * header carries HelpScreen, the optional title and a refresh icon. The footer stacks a page
 * indicator tied to the pager's listState, the post's prompt, the share content and, when
 * stateHolder.showActions is set, the extra actions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui3

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ui3.ConstraintLambda
import app.ui.dispatch.EventAction
import app.theme.AppColors
import app.theme.AppTypography
import q0.b3_2
import q0.k6_2
import app.ui3.ShareUtils
import creation.events.CreationState
import v0.p2_2
import v0.v1_2
import va.HelpScreen
import app.theme.styles
import d3.a
import d3.b
import d3.c
import d3.d
import l2.a
import v0.*
import i1.j
import i1.a
import com.google.accompanist.pager.PagerState

/**
 * pagerState holds the d3.n_2 scope, not a pager state; the pager and the indicator both read
 * listState instead. selectedIndex, consentStore and scopeHolder are only forwarded to
 * ImageResultsPage.
 */
class ImageResultsContent(
    private val pagerState: d3.n_2,
    private val onRetry: () -> Unit,
    private val showPrompt: v0.u0_2,
    private val stateHolder: CreationState,
    private val eventCallback: EventCallback,
    private val listState: PagerState,
    private val consentStore: b3_2,
    private val scopeHolder: qk.f_2,
    private val selectedIndex: ParcelableSnapshotMutableIntState
) : (v0.p_2, Int) -> Unit {
    override fun invoke(composer: v0.p_2, changed: Int) {
        // The skip branch needs changed masked with 0xb to equal exactly 2, and composer.B() is
        // called only then because && short-circuits. changed = 2 or 6 gives 2, xor 2 = 0, so B is
        // consulted; changed = 3 gives 3, xor 2 = 1, so the layout is always rebuilt.
        if (((changed and 0xb) xor 2) == 0 && composer.B()) {
            composer.P()
        } else {
            val scope = pagerState
            scope.d()
            composer.U(1645632624)
            val childScope = scope.c().b as d3.n_2
            // All three references are taken on every rebuild, in header, pager, footer order,
            // even when header and footer are hidden, so the pager's constraint lambda always has
            // both neighbours to refer to.
            val headerRef = childScope.b()
            val pagerRef = childScope.b()
            val footerRef = childScope.b()
            composer.U(-224009616)
            val promptState: p2_2 = showPrompt
            // This value gates only the header; the footer re-reads promptState.value further
            // down. A non-Boolean value makes the cast throw ClassCastException.
            val promptVisible = promptState.value as Boolean
            val topStart = i1.a_2.a
            val modifier = i1.i_2.a
            val callback = eventCallback
            val applier = composer.a
            if (promptVisible) {
                // Header: back action, title and refresh button in a row
                val headerModifier = scope.a(modifier, headerRef, ResultConstraints.header)
                composer.U(733328855)
                // Each box, row and column below repeats this sequence: read the policy, key hash
                // and local map, call composer.o(nodeFactory) or composer.j0() depending on
                // composer.O, write policy and local map through the d2.j_2 setters, then run the
                // content.
                val boxPolicy = g0.p_2.c(topStart, false, composer)
                composer.U(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val nodeFactory = d2.j_2.b
                val boxContent = b2.z0_2.j(headerModifier)
                val hasApplier = applier is v0.d_2
                if (!hasApplier) {
                    v0.v_2.C()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = d2.j_2.e
                v0.v_2.O(boxPolicy, setMeasurePolicy, composer)
                val setLocalMap = d2.j_2.d
                v0.v_2.O(localMap, setLocalMap, composer)
                val setKeyHash = d2.j_2.f
                // The key hash is written only when composer.O is set or the value from
                // composer.K() differs from keyHash.
                if (composer.O || composer.K() != keyHash) {
                    c8.a_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                c8.a_2.v(0, boxContent, v1_2(composer), composer, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val sidePadding = 24f
                // The row fills the width and passes 24, 16, 24, 32 to a_2.l; sidePadding fills
                // two of those slots, so changing it alters both.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, sidePadding, 16f, sidePadding, 32f)
                val spaceBetween = g0.j_2.g
                composer.U(693286680)
                val rowPolicy = g0.y0_2.a(spaceBetween, i1.a_2.w, composer)
                composer.U(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.p()
                val rowContent = b2.z0_2.j(rowModifier)
                if (!hasApplier) {
                    v0.v_2.C()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                v0.v_2.O(rowPolicy, setMeasurePolicy, composer)
                v0.v_2.O(rowLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != rowKeyHash) {
                    c8.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                rowContent.invoke(v1_2(composer), composer, 0)
                composer.U(2058660585)
                // HelpScreen gets NavigationAction(0, ...) and the refresh icon
                // NavigationAction(1, ...). Unlike the pager constraints and the prompt click,
                // these are built anew on every rebuild rather than kept via composer.g0.
                HelpScreen(NavigationAction(0, callback, stateHolder), composer, 0)
                val title = stateHolder.title
                composer.U(1219411912)
                // With a null title no text is drawn, and the row holds only HelpScreen and the
                // refresh icon under the spaceBetween arrangement.
                if (title != null) {
                    k6_2.b(
                        title,
                        androidx.compose.foundation.layout.c_2.o(modifier, null, 3).j(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically)),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a(AppTypography.styles.title, AppColors.title, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 65532
                    )
                }
                composer.t(false)
                w1.c_2.l(com.quarefen.magicapp.R.drawable.ic_refresh, 0L, 0L, NavigationAction(1, callback, stateHolder), composer, 0, 6)
                c8.a_2.A(composer, false, true, false, false)
                c8.a_2.A(composer, false, true, false, false)
            }
            composer.t(false)
            composer.U(-223977825)
            // Using or rather than || makes composer.g run for both references every time; with
            // short-circuiting the footer check would be skipped whenever the header check
            // returned true, changing the sequence of composer calls.
            val refsChanged = composer.g(headerRef) or composer.g(footerRef)
            var constrainPager = composer.K()
            val empty = v0.m_2.a
            // The constraint lambda is rebuilt and stored with g0 only when refsChanged is true or
            // the slot read from K still holds v0.m_2.a. Otherwise the stored ConstraintLambda(1,
            // headerRef, footerRef) is reused.
            if (refsChanged || constrainPager === empty) {
                constrainPager = ConstraintLambda(1, headerRef, footerRef)
                composer.g0(constrainPager)
            }
            @Suppress("UNCHECKED_CAST")
            val pagerConstraints = constrainPager as (Any?) -> Unit
            composer.t(false)
            // Pager with the generated images
            val pagerModifier = scope.a(modifier, pagerRef, pagerConstraints)
            composer.U(733328855)
            val boxPolicy = g0.p_2.c(topStart, false, composer)
            composer.U(-1323940314)
            val keyHash = composer.P
            val localMap = composer.p()
            // nodeFactory, hasApplier and the d2.j_2 setters declared in this section are reused
            // by the footer block, so they must stay declared before it.
            val nodeFactory = d2.j_2.b
            val boxContent = b2.z0_2.j(pagerModifier)
            val hasApplier = applier is v0.d_2
            if (!hasApplier) {
                v0.v_2.C()
                throw NullPointerException()
            }
            composer.X()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = d2.j_2.e
            v0.v_2.O(boxPolicy, setMeasurePolicy, composer)
            val setLocalMap = d2.j_2.d
            v0.v_2.O(localMap, setLocalMap, composer)
            val setKeyHash = d2.j_2.f
            if (composer.O || composer.K() != keyHash) {
                c8.a_2.w(keyHash, composer, keyHash, setKeyHash)
            }
            c8.a_2.v(0, boxContent, v1_2(composer), composer, 2058660585)
            // An empty image list gives a pager with zero pages, while the footer indicator still
            // reads the same listState.
            val pageCount = stateHolder.post.images.size
            // pageSpacing is also passed as the footer column's second padding value and sizes the
            // gap above the extra actions, so changing it changes those too.
            val pageSpacing = 16f
            val contentPadding = androidx.compose.foundation.layout.a_2.a(pageSpacing, 2)
            val fillSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val pageContent = d1.f_2.b(
                composer,
                564373996,
                ImageResultsPage(stateHolder, showPrompt, consentStore, scopeHolder, selectedIndex, callback)
            )
            // The same listState object goes to this pager call and to xe.b_2.l in the footer.
            w1.c_2.k(pageCount, fillSize, listState, false, 0.0f, contentPadding, null, null, null, false, pageContent, composer, 196656, 6, 984)
            c8.a_2.A(composer, false, true, false, false)
            composer.U(-223955832)
            // The footer is gated by a fresh read of promptState.value, not by promptVisible, so
            // header and footer follow whatever the value is at each read.
            if (promptState.value as Boolean) {
                // Footer: page indicator, prompt and share options in a column
                val footerModifier = scope.a(modifier, footerRef, ResultConstraints.footer)
                composer.U(733328855)
                val footerBoxPolicy = g0.p_2.c(topStart, false, composer)
                composer.U(-1323940314)
                val footerKeyHash = composer.P
                val footerLocalMap = composer.p()
                val footerBoxContent = b2.z0_2.j(footerModifier)
                if (!hasApplier) {
                    v0.v_2.C()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                v0.v_2.O(footerBoxPolicy, setMeasurePolicy, composer)
                v0.v_2.O(footerLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != footerKeyHash) {
                    c8.a_2.w(footerKeyHash, composer, footerKeyHash, setKeyHash)
                }
                c8.a_2.v(0, footerBoxContent, v1_2(composer), composer, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val footerPadding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, footerPadding, pageSpacing, footerPadding, footerPadding)
                composer.U(-483455358)
                val columnPolicy = g0.v_2.a(g0.j_2.c, i1.a_2.H, composer)
                composer.U(-1323940314)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.p()
                val columnContent = b2.z0_2.j(columnModifier)
                if (!hasApplier) {
                    v0.v_2.C()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                v0.v_2.O(columnPolicy, setMeasurePolicy, composer)
                v0.v_2.O(columnLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != columnKeyHash) {
                    c8.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                c8.a_2.v(0, columnContent, v1_2(composer), composer, 2058660585)
                val activeColor = AppColors.indicatorActive
                val inactiveColor = AppColors.indicatorInactive
                val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = i1.a_2.I
                val indicatorModifier = androidx.compose.foundation.layout.a_2.i(HorizontalAlignElement(centerHorizontally), 8f)
                xe.b_2.l(listState, indicatorModifier, 0, null, activeColor, inactiveColor, 0.0f, 0.0f, 0.0f, null, composer, 221184)
                w1.c_2.D(androidx.compose.foundation.layout.c_2.f(modifier, footerPadding), composer)
                val promt = stateHolder.post.promt
                composer.U(1219472775)
                // The prompt click handler is kept via composer.g0 and rebuilt as EventAction(1,
                // callback) only when composer.g(callback) is true or the slot still holds the
                // empty value, as the pager constraints are.
                val callbackChanged = composer.g(callback)
                var promptClick = composer.K()
                if (callbackChanged || promptClick === empty) {
                    promptClick = EventAction(1, callback)
                    composer.g0(promptClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onPromptClick = promptClick as () -> Unit
                composer.t(false)
                w1.c_2.f(promt, onPromptClick, composer, 0)
                w1.c_2.D(androidx.compose.foundation.layout.c_2.f(modifier, footerPadding), composer)
                // The share content is drawn whenever the footer is; the extra actions below it
                // depend on stateHolder.showActions alone.
                ShareUtils.sheetContent(stateHolder, callback, composer, 8)
                composer.U(1219478802)
                if (stateHolder.showActions) {
                    w1.c_2.D(androidx.compose.foundation.layout.c_2.f(modifier, pageSpacing), composer)
                    ShareUtils.extraActions(callback, composer, 0)
                }
                c8.a_2.A(composer, false, false, true, false)
                c8.a_2.A(composer, false, false, true, false)
                composer.t(false)
            }
            composer.t(false)
            composer.t(false)
        }
    }
}
