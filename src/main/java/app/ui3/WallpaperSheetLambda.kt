/*
 * Builds Jetpack Compose content from one two-argument function class whose kind field picks the
 * branch; the untyped fields content, viewModel, extra, scope and control are cast back to
 * concrete types inside each branch. Kinds 0 and 1 read an OnboardingState, an AppUpdateViewModel,
 * a Context and a dismiss callback. Kind 1 wraps a newly built kind 0 instance holding the same
 * values, so the body and its wrapper always agree. Any other kind lays out profile content over a
 * post list: a tab row and a pager that share one selected-tab holder and one PagerState, followed
 * by a top bar. Every branch first tests the changed flags and calls composer.P() instead of
 * emitting when they allow skipping.
 */
package app.ui3

import android.content.Context
import app.avatar.ui.TabRowContent
import app.onboarding.OnboardingState
import app.profile.ProfileComposables
import app.profile.ProfileEventHandler
import app.profile.ProfilePageContent
import app.profile.ProfileTabIndicator
import app.profile.ProfileTopBarAction
import app.profile.ProfileViewModel
import app.theme.AppColors
import app.ui.components.Buttons
import app.ui.dispatch.ActionInvoker
import app.ui.modifier.ModifierBlock
import app.update.AppUpdateViewModel
import com.quarefen.magicapp.R
import q0.k6_2
import q0.l5_2
import q0.l6_2
import q0.m6_2
import q0.z1_2
import v0.p2_2
import v0.v1_2
import v0.*
import i1.G
import q0.d
import q0.e
import q0.f
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Composable content selected by [kind]: the wallpaper sheet body (0), its card (1) and the profile screen (2). */
class WallpaperSheetLambda private constructor(
    val kind: Int,
    val content: Any?,
    val viewModel: Any?,
    val extra: Any?,
    val scope: CoroutineScope,
    val control: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Maps its arguments onto kind 2: posts become content, selectedTab becomes extra and
     * pagerState becomes control. The else branch of invoke casts each field back to exactly these
     * types.
     */
    constructor(
        posts: List<*>,
        viewModel: ProfileViewModel,
        scope: qk.f_2,
        selectedTab: p2_2,
        pagerState: PagerState
    ) : this(2, posts, viewModel, selectedTab, scope, pagerState)

    /**
     * The caller chooses kind, and the fields are filled as content = state, viewModel =
     * appUpdateViewModel, extra = context, control = onDismiss. Branches 0 and 1 cast the fields
     * back to these types, so a kind whose branch expects a List in content would throw
     * ClassCastException with these arguments.
     */
    constructor(
        state: OnboardingState,
        appUpdateViewModel: AppUpdateViewModel,
        context: Context,
        scope: qk.f_2,
        onDismiss: UiState,
        kind: Int
    ) : this(kind, state, appUpdateViewModel, context, scope, onDismiss)

    /**
     * composerArg must be a v0.p_2 and changed must be a Number. Every branch casts both, and a
     * wrong type throws ClassCastException before anything is emitted.
     */
    override fun invoke(composerArg: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as v0.p_2
                // Skips when the changed flags allow it and the composer can skip.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The same base modifier i1.i_2.a starts every chain in this branch, and
                    // background and backgroundShape are reused for the column, the title section
                    // and both rows.
                    val baseModifier = i1.i_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val background = AppColors.background
                    val backgroundShape = o1.b0_2.a
                    val columnModifier = androidx.compose.foundation.a_2.b(fullWidth, background, backgroundShape)
                    composer.U(-483455358)
                    val topArrangement = g0.j_2.c
                    val columnPolicy = g0.v_2.a(topArrangement, i1.a_2.H, composer)
                    composer.U(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.p()
                    val nodeFactory = d2.j_2.b
                    val columnContent = b2.z0_2.j(columnModifier)
                    // Computed once and rechecked before each of the five nodes below. A failing
                    // check calls v0.v_2.C() and then throws NullPointerException, so no later
                    // node is emitted.
                    val hasApplier = composer.a is v0.d_2
                    if (!hasApplier) {
                        v0.v_2.C()
                        throw NullPointerException()
                    }
                    composer.X()
                    // composer.O decides per node whether composer.o(nodeFactory) or composer.j0()
                    // runs. The same flag also forces the key update below.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // Policy and locals are each passed to v0.v_2.O with their own setter. The
                    // four later nodes reuse these same three setters.
                    val setPolicy = d2.j_2.e
                    v0.v_2.O(columnPolicy, setPolicy, composer)
                    val setLocals = d2.j_2.d
                    v0.v_2.O(columnLocals, setLocals, composer)
                    val setKeyHash = d2.j_2.f
                    // c8.a_2.w runs with columnKey when composer.O is set or when composer.K()
                    // returns something other than the key read from composer.P at the start of
                    // this node.
                    if (composer.O || composer.K() != columnKey) {
                        c8.a_2.w(columnKey, composer, columnKey, setKeyHash)
                    }
                    c8.a_2.v(0, columnContent, v1_2(composer), composer, 2058660585)
                    // This row is sized from a full-width modifier with 200f applied on top. It is
                    // then clipped by m0.f_2.d, whose first two corner values are 0 and last two
                    // are 22.
                    val imageBoxModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 200f
                    )
                    val cornerRadius = 22f
                    val clippedModifier = il.b_2.G(imageBoxModifier, m0.f_2.d(0.0f, 0.0f, cornerRadius, cornerRadius, 3))
                    val rowAlignment = i1.a_2.G
                    val rowArrangement = g0.j_2.e
                    composer.U(693286680)
                    val imageRowPolicy = g0.y0_2.a(rowArrangement, rowAlignment, composer)
                    composer.U(-1323940314)
                    val imageRowKey = composer.P
                    val imageRowLocals = composer.p()
                    val imageRowContent = b2.z0_2.j(clippedModifier)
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
                    v0.v_2.O(imageRowPolicy, setPolicy, composer)
                    v0.v_2.O(imageRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != imageRowKey) {
                        c8.a_2.w(imageRowKey, composer, imageRowKey, setKeyHash)
                    }
                    c8.a_2.v(0, imageRowContent, v1_2(composer), composer, 2058660585)
                    // The image shown is state.post.images at state.selectedIndex. With three
                    // images and selectedIndex 2, the third image's imageURL is loaded. An index
                    // outside the list throws IndexOutOfBoundsException.
                    val state = content as OnboardingState
                    t8.a_2.i(
                        z8.o_2.g(state.post.images[state.selectedIndex].imageURL, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), null, b2.j_2.c, 0.0f, null, composer,
                        25008, 104
                    )
                    // Every node opened in this branch is followed by one of these c8.a_2.A calls,
                    // in order: image row here, title column at 296, first row at 344, button row
                    // at 391 and the outer column at 392. The step texts therefore sit in the
                    // outer column.
                    c8.a_2.A(composer, false, true, false, false)
                    val sectionModifier = androidx.compose.foundation.a_2.b(baseModifier, background, backgroundShape)
                    // One padding value, 24f, is reused for the title section and for three of the
                    // button row's padding arguments.
                    val padding = 24f
                    val titleModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.i(sectionModifier, padding), 1.0f
                    )
                    val centerHorizontally = i1.a_2.I
                    composer.U(-483455358)
                    val titlePolicy = g0.v_2.a(topArrangement, centerHorizontally, composer)
                    composer.U(-1323940314)
                    val titleKey = composer.P
                    val titleLocals = composer.p()
                    val titleContent = b2.z0_2.j(titleModifier)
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
                    v0.v_2.O(titlePolicy, setPolicy, composer)
                    v0.v_2.O(titleLocals, setLocals, composer)
                    if (composer.O || composer.K() != titleKey) {
                        c8.a_2.w(titleKey, composer, titleKey, setKeyHash)
                    }
                    c8.a_2.v(0, titleContent, v1_2(composer), composer, 2058660585)
                    // Both the title string and its text style are resolved through the composer.
                    // The style is field d of the l6_2 read from the m6_2.b local, while the later
                    // texts use fields f and e of that same object.
                    val title = xe.b_2.S(R.string.wallpaper_sheet_title, composer)
                    val typographyLocal = m6_2.b
                    val titleStyle = (composer.m(typographyLocal) as l6_2).d
                    k6_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, w2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65022
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    // This modifier chains background, then padding (24f first and 16f last), then
                    // full width. The first row therefore shows the background inside its padding.
                    val firstRowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(baseModifier, background, backgroundShape),
                            padding, 0.0f, 0.0f, 16f, 6
                        ), 1.0f
                    )
                    composer.U(693286680)
                    val startArrangement = g0.j_2.a
                    val topAlignment = i1.a_2.w
                    val firstRowPolicy = g0.y0_2.a(startArrangement, topAlignment, composer)
                    composer.U(-1323940314)
                    val firstRowKey = composer.P
                    val firstRowLocals = composer.p()
                    val firstRowContent = b2.z0_2.j(firstRowModifier)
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
                    v0.v_2.O(firstRowPolicy, setPolicy, composer)
                    v0.v_2.O(firstRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != firstRowKey) {
                        c8.a_2.w(firstRowKey, composer, firstRowKey, setKeyHash)
                    }
                    c8.a_2.v(0, firstRowContent, v1_2(composer), composer, 2058660585)
                    k6_2.b(
                        xe.b_2.S(R.string.wallpaper_sheet_first, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.m(typographyLocal) as l6_2).f,
                        composer, 0, 0, 65534
                    )
                    // These casts assume the fields were set by the OnboardingState constructor.
                    // The icon button receives WallpaperSheetAction built from the same view
                    // model, state, context and scope with kind 2, plus an 18f-sized modifier.
                    val iconButtonModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 18f)
                    val appUpdateViewModel = viewModel as AppUpdateViewModel
                    val coroutineScope = scope as qk.f_2
                    val context = extra as Context
                    z1_2.a(
                        WallpaperSheetAction(appUpdateViewModel, state, context, coroutineScope, 2), iconButtonModifier,
                        false, null, WallpaperSheetComposables.icon, composer, 24624, 12
                    )
                    k6_2.b(
                        xe.b_2.S(R.string.icon, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, (composer.m(typographyLocal) as l6_2).e, composer, 0, 0, 65534
                    )
                    c8.a_2.A(composer, false, true, false, false)
                    // Emitted after the first row closes at 344, so these four step texts stack
                    // directly in the outer column, in the order second, third, fourth, fifth.
                    WallpaperSheetItems.StepText(R.string.wallpaper_sheet_second, 0, composer)
                    WallpaperSheetItems.StepText(R.string.wallpaper_sheet_third, 0, composer)
                    WallpaperSheetItems.StepText(R.string.wallpaper_sheet_fourth, 0, composer)
                    WallpaperSheetItems.StepText(R.string.wallpaper_sheet_fifth, 0, composer)
                    val buttonRowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(baseModifier, background, backgroundShape),
                            padding, 0.0f, padding, padding, 2
                        ), 1.0f
                    )
                    composer.U(693286680)
                    val buttonRowPolicy = g0.y0_2.a(startArrangement, topAlignment, composer)
                    composer.U(-1323940314)
                    val buttonRowKey = composer.P
                    val buttonRowLocals = composer.p()
                    val buttonRowContent = b2.z0_2.j(buttonRowModifier)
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
                    v0.v_2.O(buttonRowPolicy, setPolicy, composer)
                    v0.v_2.O(buttonRowLocals, setLocals, composer)
                    if (composer.O || composer.K() != buttonRowKey) {
                        c8.a_2.w(buttonRowKey, composer, buttonRowKey, setKeyHash)
                    }
                    c8.a_2.v(0, buttonRowContent, v1_2(composer), composer, 2058660585)
                    // The button spans full width with 60f applied on top.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 60f
                    )
                    composer.U(-1174027401)
                    // control holds the dismiss callback from the constructor's onDismiss
                    // parameter. It is cast to a Function1 to be passed to composer.g, and then to
                    // UiState for ActionInvoker.
                    val onDismiss = control as Function1<*, *>
                    val dismissChanged = composer.g(onDismiss)
                    // onGotIt starts as composer.K(). A new ActionInvoker(19, onDismiss) replaces
                    // it and is handed to composer.g0 only when composer.g(onDismiss) is true or
                    // K() returned v0.m_2.a. Otherwise the existing object is reused as the click
                    // handler.
                    var onGotIt = composer.K()
                    if (dismissChanged || onGotIt == v0.m_2.a) {
                        onGotIt = ActionInvoker(19, onDismiss as UiState)
                        composer.g0(onGotIt)
                    }
                    val onClick = onGotIt as () -> Unit
                    composer.t(false)
                    Buttons.PrimaryButton(buttonModifier, onClick, R.string.got_it, 0L, 0L, 0, composer, 6, 56)
                    // The first call closes the button row and the second closes the outer column
                    // opened at 199.
                    c8.a_2.A(composer, false, true, false, false)
                    c8.a_2.A(composer, false, true, false, false)
                }
            }

            // Wraps the sheet body in il.b_2.e with a 22f rounded shape from m0.f_2.b and an 8f
            // value. The inner WallpaperSheetLambda is rebuilt on each call from this instance's
            // own fields with kind 0, and d1.f_2.b receives it under the fixed key -356631609.
            1 -> {
                val composer = composerArg as v0.p_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val shape = m0.f_2.b(22f)
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(i1.i_2.a, 1.0f)
                    val appUpdateViewModel = viewModel as AppUpdateViewModel
                    val coroutineScope = scope as qk.f_2
                    val onDismiss = control as UiState
                    val state = content as OnboardingState
                    val context = extra as Context
                    il.b_2.e(
                        cardModifier, shape, 8f,
                        d1.f_2.b(
                            composer, -356631609,
                            WallpaperSheetLambda(state, appUpdateViewModel, context, coroutineScope, onDismiss, 0)
                        ),
                        composer, 1769478, 28
                    )
                }
            }

            else -> {
                val composer = composerArg as v0.p_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val posts = content as List<*>
                    // An empty list emits nothing at all in this branch, not even the top bar at
                    // 516.
                    if (!posts.isEmpty()) {
                        val baseModifier = i1.i_2.a
                        val boxModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                        composer.U(733328855)
                        val boxPolicy = g0.p_2.c(i1.a_2.a, false, composer)
                        composer.U(-1323940314)
                        val boxKey = composer.P
                        val boxLocals = composer.p()
                        val nodeFactory = d2.j_2.b
                        val boxContent = b2.z0_2.j(boxModifier)
                        val hasApplier = composer.a is v0.d_2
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
                        val setPolicy = d2.j_2.e
                        v0.v_2.O(boxPolicy, setPolicy, composer)
                        val setLocals = d2.j_2.d
                        v0.v_2.O(boxLocals, setLocals, composer)
                        val setKeyHash = d2.j_2.f
                        if (composer.O || composer.K() != boxKey) {
                            c8.a_2.w(boxKey, composer, boxKey, setKeyHash)
                        }
                        c8.a_2.v(0, boxContent, v1_2(composer), composer, 2058660585)
                        // Padding is applied with 64f as its second value and zeros elsewhere, on
                        // a modifier filled to 1.0f. The result is passed to va.a_2.W along with
                        // va.a_2.O(composer).
                        val columnModifier = va.a_2.W(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 0.0f, 64f, 0.0f, 0.0f, 13
                            ),
                            va.a_2.O(composer)
                        )
                        composer.U(-483455358)
                        val columnPolicy = g0.v_2.a(g0.j_2.c, i1.a_2.H, composer)
                        composer.U(-1323940314)
                        val columnKey = composer.P
                        val columnLocals = composer.p()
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
                        v0.v_2.O(columnPolicy, setPolicy, composer)
                        v0.v_2.O(columnLocals, setLocals, composer)
                        if (composer.O || composer.K() != columnKey) {
                            c8.a_2.w(columnKey, composer, columnKey, setKeyHash)
                        }
                        c8.a_2.v(0, columnContent, v1_2(composer), composer, 2058660585)
                        // The state is read once per invocation through state.value. It is passed
                        // to xe.b_2.z as the column's first child, together with the coroutine
                        // scope and ProfileEventHandler(profileViewModel, 1).
                        val profileViewModel = viewModel as ProfileViewModel
                        val profileState = profileViewModel.state.value
                        val eventHandler = ProfileEventHandler(profileViewModel, 1)
                        val coroutineScope = scope as qk.f_2
                        xe.b_2.z(profileState, coroutineScope, eventHandler, composer, 72)
                        val selectedTab = extra as p2_2
                        // The holder's value must be a Number; a value of 1 selects index 1 as the
                        // first argument to l5_2.a. The same selectedTab holder also feeds the
                        // indicator and the tab content, so all three read one value.
                        val selectedIndex = (selectedTab.value as Number).toInt()
                        val sidePadding = 16f
                        // Padding here is 16f on both sides of the 20f value, applied before the
                        // background, and t8.a_2.V then adds ModifierBlock(22).
                        val tabsPadding = androidx.compose.foundation.layout.a_2.m(
                            baseModifier, sidePadding, 20f, sidePadding, 0.0f, 8
                        )
                        val background = AppColors.background
                        val tabsModifier = t8.a_2.V(
                            androidx.compose.foundation.a_2.b(tabsPadding, background, o1.b0_2.a), ModifierBlock(22)
                        )
                        val indicator = d1.f_2.b(composer, -1555991576, ProfileTabIndicator(selectedTab, 0))
                        val divider = ProfileComposables.tabDivider
                        // This PagerState is shared between TabRowContent in the tab row and the
                        // w1.c_2.k call below, so both work on the same state object.
                        val pagerState = control as PagerState
                        l5_2.a(
                            selectedIndex, tabsModifier, background, 0L, indicator, divider,
                            d1.f_2.b(composer, -1772256792, TabRowContent(2, posts, selectedTab, coroutineScope, pagerState)),
                            composer, 1794432
                        )
                        // The first argument equals the number of posts: a list of 3 posts passes
                        // 3. Each page is rendered by ProfilePageContent holding the view model
                        // and the same list.
                        w1.c_2.k(
                            posts.size, null, pagerState, false, 0.0f, null, i1.a_2.w, null, null, false,
                            d1.f_2.b(composer, -1097343461, ProfilePageContent(0, profileViewModel, posts)),
                            composer, 1572864, 6, 954
                        )
                        // Placed after the pager inside the column, with a 32f-sized modifier.
                        w1.c_2.D(androidx.compose.foundation.layout.c_2.j(baseModifier, 32f), composer)
                        // These four calls pass the same flag sequence (false, true, false, false)
                        // that c8.a_2.A receives elsewhere. They come after the column content and
                        // before t8.a_2.q.
                        composer.t(false)
                        composer.t(true)
                        composer.t(false)
                        composer.t(false)
                        // Receives the profile title string, two ProfileTopBarAction instances on
                        // the same view model with kinds 1 and 2, and the settings drawable.
                        t8.a_2.q(
                            xe.b_2.S(R.string.profile, composer), ProfileTopBarAction(profileViewModel, 1),
                            ProfileTopBarAction(profileViewModel, 2), R.drawable.settings, composer, 0
                        )
                        // The final c8.a_2.A call runs only when the list was non-empty, matching
                        // the box opened at 428.
                        c8.a_2.A(composer, false, true, false, false)
                    }
                }
            }
        }
    }
}
