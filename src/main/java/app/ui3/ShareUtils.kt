@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui3

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.ui.dispatch.ActionInvoker
import app.ads2.AdEventHandler
import app.ads2.ComposableContentLambda
import app.ads2.EventSendLambda
import alledor.state.AlleDorState
import app.avatar.LazyItemsBuilder
import app.avatar.ModifierStyleContent
import app.avatar.StateSetter
import com.quarefen.magicapp.R
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import app.auth.PreviewDispatcher as IntArgLambda
import creation.events.CreationState
import creation.events.ShareImageData
import creation.events.SocialMediaData
import app.config.flow.ScreenContentLambda
import app.config.flow.UiEventLambda
import java.io.EOFException
import java.io.File
import java.io.InterruptedIOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import onboarding.OnboardingPage
import app.avatar.ui.ImagePreviewContent
import q0.b3_2
import q0.k6_2
import q0.l6_2
import q0.m6_2
import q0.a
import v0.*
import app.screens.SemanticsBinder
import sheet.SheetLayoutContent
import style.Style2
import app.ui2.ResourceText
import app.theme.AppColors

/**
 * Passes state.styles to ShareStyleList with the same event handler. The flag argument keeps only
 * bits 4–6 of changed and always sets bit 3. For example, changed = 0x35 gives (0x35 and 0x70) =
 * 0x30, and 0x30 or 8 = 0x38.
 */
fun ShareStateContent(
    state: AlleDorState,
    onEventSent: AdEventHandler,
    composer: v0.p_2,
    changed: Int
) {
    composer.V(-99282279)
    zh.b_2.s(*arrayOfNulls<Any>(0))
    ShareStyleList(state.styles, onEventSent, composer, (changed and 0x70) or 8)
    val scope = composer.v()
    if (scope != null) {
        scope.d = EventSendLambda(state, onEventSent, changed, 1)
    }
}

/**
 * Builds an x2.d_2 from the display density, the current fontScale and a converter. When
 * x2.h_2.a's value is true, x2.m_2 is always used. Otherwise the converter comes from y2.b_2.a,
 * with x2.m_2 as the fallback when that returns null. The value cast to Boolean must really be a
 * Boolean, or the cast throws.
 */
fun getDensityInfo(context: Context): x2.d_2 {
    val fontScale = context.resources.configuration.fontScale
    var converter: y2.a_2?
    if (x2.h_2.a.value as Boolean) {
        converter = x2.m_2(fontScale)
    } else {
        converter = y2.b_2.a(fontScale)
        if (converter == null) {
            converter = x2.m_2(fontScale)
        }
    }

    return x2.d_2(context.resources.displayMetrics.density, fontScale, converter)
}

/**
 * Draws a style's picture, either from a local drawable or from a remote URL. The loaded flag
 * starts as false and is created only when the slot read returns the v0.m_2.a marker. The local
 * branch forwards changed shifted left by 3 and masked to 0x380, then ORs in 0x6008. For example,
 * changed = 0x30 gives 0x180, then 0x6188.
 */
fun ShareImageOrPlaceholder(changed: Int, modifier: i1.l, style: Style2, composer: v0.p_2) {
    composer.V(1407076511)
    composer.U(1667244112)
    var loadedValue = composer.K()
    val empty = v0.m_2.a
    if (loadedValue === empty) {
        loadedValue = v0.v_2.H(false)
        composer.g0(loadedValue)
    }

    val loaded = loadedValue as v0.u0_2
    composer.t(false)
    val contentScale = b2.j_2.f
    // imageRes takes priority: imageUrl is only read when imageRes is null.
    if (style.imageRes != null) {
        // Local drawable
        composer.U(145052209)
        t8.a_2.i(
            va.a_2.M(style.imageRes!!, composer), style.name, modifier, null, contentScale, 0.0f, null, composer,
            ((changed shl 3) and 0x380) or 0x6008, 104
        )
        composer.t(false)
    } else {
        // Remote image
        composer.U(145308517)
        // The caller's modifier is used unchanged only once loaded holds true; before that, it is
        // wrapped by t8.a_2.g0.
        val imageModifier = if (loaded.value as Boolean) modifier else t8.a_2.g0(modifier)
        val builder = j9.h_2(composer.m(e2.v0_2.b) as Context)
        val url = style.imageUrl
        builder.c = url
        builder.c(url)
        builder.g = url
        builder.v = j9.b_2.ENABLED
        builder.u = j9.b_2.ENABLED
        builder.b()
        val request = builder.a()
        // The callback that receives load results is a StateSetter bound to loaded. It is built
        // once, when the slot read returns the empty marker, and is then passed as the fourth
        // argument of z8.o_2.b.
        composer.U(1667273972)
        var callbackValue = composer.K()
        if (callbackValue === empty) {
            callbackValue = StateSetter(loaded, 18)
            composer.g0(callbackValue)
        }

        val callback = callbackValue as (Any?) -> Unit
        composer.t(false)
        z8.o_2.b(request, style.name, imageModifier, callback, contentScale, composer, 12582920, 6)
        composer.t(false)
    }

    val scope = composer.v()
    if (scope != null) {
        scope.d = ModifierStyleContent(style, modifier, changed)
    }
}

/**
 * Wraps ImagePreviewContent(state, 1) in a full-width container. The container gets the 16f
 * spacing on three sides, 24f on the fourth, and a 12f value passed to m0.f_2.b. On exit, the
 * scope gets a ScreenContentLambda with the same state and changed.
 */
fun ShareSheetHeader(state: CreationState, composer: v0.p_2, changed: Int) {
    composer.V(854569905)
    val companion = i1.i_2.a
    val spacing = 16f
    il.b_2.e(
        androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.l(companion, spacing, spacing, spacing, 24f), 1.0f
        ),
        m0.f_2.b(12f), 0.0f, d1.f_2.b(composer, 233564180, ImagePreviewContent(state, 1)), composer, 1572864, 60
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = ScreenContentLambda(state, changed, 5)
    }
}

/**
 * Lays out the bottom sheet on the primary background through a measurer, a layout scope and a
 * Boolean flag that starts false. Each of the three is created only when its slot read returns
 * v0.m_2.a, and each read sits inside its own U(-3687241)/t(false) pair in a fixed order.
 * SheetLayoutContent gets all sheet arguments plus the layout scope and the action built from
 * them.
 */
fun ShareBottomSheet(
    changed: Int,
    sheetState: b3_2,
    coroutineScope: qk.f_2,
    onEventSent: ViewModelEventAdapter,
    state: CreationState,
    composer: v0.p_2
) {
    composer.V(1894457527)
    val modifier = androidx.compose.foundation.layout.c_2.d(
        androidx.compose.foundation.a_2.b(i1.i_2.a, AppColors.primaryBackground, o1.b0_2.a), 1.0f
    )
    composer.U(-270267587)
    composer.U(-3687241)
    var measurerValue = composer.K()
    val empty = v0.m_2.a
    if (measurerValue === empty) {
        measurerValue = d3.s_2()
        composer.g0(measurerValue)
    }

    composer.t(false)
    val measurer = measurerValue as d3.s_2
    composer.U(-3687241)
    var layoutScopeValue = composer.K()
    if (layoutScopeValue === empty) {
        layoutScopeValue = d3.n_2()
        composer.g0(layoutScopeValue)
    }

    composer.t(false)
    val layoutScope = layoutScopeValue as d3.n_2
    composer.U(-3687241)
    var flagValue = composer.K()
    if (flagValue === empty) {
        flagValue = v0.v_2.H(false)
        composer.g0(flagValue)
    }

    composer.t(false)
    // Returns a pair: the first item is cast to the measure policy given to b2.z0_2.a, and the
    // second is cast to a no-argument action handed to SheetLayoutContent.
    val pair = com.google.android.play.core.appupdate.b_2.S(layoutScope, flagValue as v0.u0_2, measurer, composer)
    val measurePolicy = pair.first as b2.k0_2
    val layoutAction = pair.second as () -> Unit
    b2.z0_2.a(
        j2.l.a(modifier, false, SemanticsBinder(measurer, 7)),
        d1.f_2.b(
            composer, -819894182,
            SheetLayoutContent(layoutScope, layoutAction, state, coroutineScope, sheetState, onEventSent, changed)
        ),
        measurePolicy, composer, 48
    )
    composer.t(false)
    val scope = composer.v()
    if (scope != null) {
        scope.d = SheetContentLambda(coroutineScope, sheetState, state, onEventSent, changed)
    }
}

/**
 * Shows a full-width column with two rows: one row of social app targets and one row of three
 * share actions. The storage permission state is obtained first because the download action needs
 * it. The wallpaper action gets the event adapter, scope and sheet state rather than the creation
 * state.
 */
fun ShareOptions(
    changed: Int,
    sheetState: b3_2,
    coroutineScope: qk.f_2,
    onEventSent: ViewModelEventAdapter,
    state: CreationState,
    composer: v0.p_2
) {
    composer.V(1357730244)
    val context = composer.m(e2.v0_2.b) as Context
    val storagePermission = sd.c_2.m("android.permission.WRITE_EXTERNAL_STORAGE", composer)
    val apps = ArrayList<ShareImageData>()
    composer.U(1491153042)
    // Four fixed package entries, each paired with its icon. For each one, xe.b_2.j receives the
    // shared apps list, so the row below shows whatever that call puts into apps.
    for (app in arrayListOf(
        SocialMediaData(R.drawable.instagram, "com.instagram.android"),
        SocialMediaData(R.drawable.telegram, "org.telegram.messenger"),
        SocialMediaData(R.drawable.whatsapp, "com.whatsapp"),
        SocialMediaData(R.drawable.facebook, "com.facebook.katana")
    )) {
        xe.b_2.j(composer.m(e2.v0_2.b) as Context, app, apps, composer, 520)
    }

    composer.t(false)
    val companion = i1.i_2.a

    // Outer column
    val columnModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
    composer.U(-483455358)
    val columnPolicy = g0.v_2.a(g0.j_2.c, i1.a_2.H, composer)
    composer.U(-1323940314)
    val columnKey = composer.P
    val columnLocals = composer.p()
    val constructor = d2.j_2.b
    val columnContent = b2.z0_2.j(columnModifier)
    // Nodes can only be emitted with the expected applier
    val validApplier = composer.a is v0.d_2
    // validApplier is computed once and reused by both rows below. If composer.a is not a v0.d_2,
    // v0.v_2.C() runs and a NullPointerException ends the call.
    if (!validApplier) {
        v0.v_2.C()
        throw NullPointerException()
    }

    composer.X()
    // The O flag chooses between o(constructor) and j0(). The same flag, or a key that differs
    // from the value read back, decides whether c8.a_2.w stores the compound key.
    if (composer.O) {
        composer.o(constructor)
    } else {
        composer.j0()
    }

    val setMeasurePolicy = d2.j_2.e
    v0.v_2.O(columnPolicy, setMeasurePolicy, composer)
    val setLocals = d2.j_2.d
    v0.v_2.O(columnLocals, setLocals, composer)
    val setKey = d2.j_2.f
    if (composer.O || composer.K() != columnKey) {
        c8.a_2.w(columnKey, composer, columnKey, setKey)
    }

    c8.a_2.v(0, columnContent, v0.v1_2(composer), composer, 2058660585)

    // Row with the social apps
    val appsRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
    val appsRowArrangement = g0.j_2.f
    composer.U(693286680)
    val rowAlignment = i1.a_2.w
    val appsRowPolicy = g0.y0_2.a(appsRowArrangement, rowAlignment, composer)
    composer.U(-1323940314)
    val appsRowKey = composer.P
    val appsRowLocals = composer.p()
    val appsRowContent = b2.z0_2.j(appsRowModifier)
    if (!validApplier) {
        v0.v_2.C()
        throw NullPointerException()
    }

    composer.X()
    if (composer.O) {
        composer.o(constructor)
    } else {
        composer.j0()
    }

    v0.v_2.O(appsRowPolicy, setMeasurePolicy, composer)
    v0.v_2.O(appsRowLocals, setLocals, composer)
    if (composer.O || composer.K() != appsRowKey) {
        c8.a_2.w(appsRowKey, composer, appsRowKey, setKey)
    }

    c8.a_2.v(0, appsRowContent, v0.v1_2(composer), composer, 2058660585)
    BottomBar.ShareAppsRow(apps, state, coroutineScope, composer, 584)
    c8.a_2.A(composer, false, true, false, false)
    // Puts an 8f-high element between the apps row and the actions row.
    w1.c_2.D(androidx.compose.foundation.layout.c_2.f(companion, 8f), composer)

    // Row with the share actions
    val actionsRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
    val actionsRowArrangement = g0.j_2.e
    composer.U(693286680)
    val actionsRowPolicy = g0.y0_2.a(actionsRowArrangement, rowAlignment, composer)
    composer.U(-1323940314)
    val actionsRowKey = composer.P
    val actionsRowLocals = composer.p()
    val actionsRowContent = b2.z0_2.j(actionsRowModifier)
    if (!validApplier) {
        v0.v_2.C()
        throw NullPointerException()
    }

    composer.X()
    if (composer.O) {
        composer.o(constructor)
    } else {
        composer.j0()
    }

    v0.v_2.O(actionsRowPolicy, setMeasurePolicy, composer)
    v0.v_2.O(actionsRowLocals, setLocals, composer)
    if (composer.O || composer.K() != actionsRowKey) {
        c8.a_2.w(actionsRowKey, composer, actionsRowKey, setKey)
    }

    c8.a_2.v(0, actionsRowContent, v0.v1_2(composer), composer, 2058660585)
    BottomBar.ShareActionButton(
        xe.b_2.S(R.string.more, composer), va.a_2.M(R.drawable.menu_share, composer),
        UiEventLambda(state, context, coroutineScope), composer, 64
    )
    // Download gets the permission state as well as the state, context and scope, unlike the More
    // action, which gets no permission state.
    BottomBar.ShareActionButton(
        xe.b_2.S(R.string.download, composer), va.a_2.M(R.drawable.download_share, composer),
        DownloadImageAction(storagePermission, state, context, coroutineScope, 1), composer, 64
    )
    BottomBar.ShareActionButton(
        xe.b_2.S(R.string.wallpaper, composer), va.a_2.M(R.drawable.wallpaper, composer),
        UiEventLambda(onEventSent, coroutineScope, sheetState, 8), composer, 64
    )
    c8.a_2.A(composer, false, true, false, false)
    // These closing calls pair off with the group and node calls opened for the outer column; they
    // must follow the action row's own closing call.
    composer.t(false)
    composer.t(true)
    composer.t(false)
    composer.t(false)
    val scope = composer.v()
    if (scope != null) {
        scope.d = SheetContentLambda(coroutineScope, state, sheetState, onEventSent, changed)
    }
}

/**
 * Skips all drawing and calls P() only when changed is 0 and composer.B() returns true. Otherwise
 * it draws the sheet title string with the text style taken from the l6_2 read at m6_2.b, passing
 * w2.i_2(3) as the only other non-default argument. The scope then gets IntArgLambda(changed, 9).
 */
fun ShareSheetTitle(changed: Int, composer: v0.p_2) {
    composer.V(-1464588260)
    if (changed == 0 && composer.B()) {
        composer.P()
    } else {
        val title = xe.b_2.S(R.string.share_sheet_title, composer)
        val textStyle = (composer.m(m6_2.b) as l6_2).a
        k6_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, w2.i_2(3), 0L, 0, false, 0, 0, null, textStyle,
            composer, 0, 0, 65022
        )
    }

    val scope = composer.v()
    if (scope != null) {
        scope.d = IntArgLambda(changed, 9)
    }
}

/**
 * Shows a column on the secondary background with a 16f top offset. Inside is a header column,
 * using 24f vertical spacing and alignment i1.a_2.I, that holds one 40f clickable icon. Below the
 * header is a lazy grid built by LazyItemsBuilder(3, styles, onEventSent) on the primary
 * background. The icon's click handler is cached and rebuilt only under the condition computed
 * below.
 */
fun ShareStyleList(
    styles: List<*>,
    onEventSent: AdEventHandler,
    composer: v0.p_2,
    changed: Int
) {
    composer.V(2022034168)
    val companion = i1.i_2.a
    val spacing = 16f
    val paddedModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
    val columnColor = AppColors.secondaryBackground
    val shape = o1.b0_2.a
    val columnModifier = androidx.compose.foundation.layout.c_2.e(
        androidx.compose.foundation.a_2.b(paddedModifier, columnColor, shape), 1.0f
    )
    composer.U(-483455358)
    val verticalArrangement = g0.j_2.c
    val columnPolicy = g0.v_2.a(verticalArrangement, i1.a_2.H, composer)
    composer.U(-1323940314)
    val columnKey = composer.P
    val columnLocals = composer.p()
    val constructor = d2.j_2.b
    val columnContent = b2.z0_2.j(columnModifier)
    // Nodes can only be emitted with the expected applier
    val validApplier = composer.a is v0.d_2
    if (!validApplier) {
        v0.v_2.C()
        throw NullPointerException()
    }

    composer.X()
    if (composer.O) {
        composer.o(constructor)
    } else {
        composer.j0()
    }

    val setMeasurePolicy = d2.j_2.e
    v0.v_2.O(columnPolicy, setMeasurePolicy, composer)
    val setLocals = d2.j_2.d
    v0.v_2.O(columnLocals, setLocals, composer)
    val setKey = d2.j_2.f
    if (composer.O || composer.K() != columnKey) {
        c8.a_2.w(columnKey, composer, columnKey, setKey)
    }

    c8.a_2.v(0, columnContent, v0.v1_2(composer), composer, 2058660585)

    // Header column
    val headerBackground = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.c_2.e(companion, 1.0f), columnColor, shape
    )
    val verticalPadding = 24f
    val headerModifier = androidx.compose.foundation.layout.a_2.m(
        headerBackground, 0.0f, verticalPadding, 0.0f, verticalPadding, 5
    )
    val headerAlignment = i1.a_2.I
    composer.U(-483455358)
    val headerPolicy = g0.v_2.a(verticalArrangement, headerAlignment, composer)
    composer.U(-1323940314)
    val headerKey = composer.P
    val headerLocals = composer.p()
    val headerContent = b2.z0_2.j(headerModifier)
    if (!validApplier) {
        v0.v_2.C()
        throw NullPointerException()
    }

    composer.X()
    if (composer.O) {
        composer.o(constructor)
    } else {
        composer.j0()
    }

    v0.v_2.O(headerPolicy, setMeasurePolicy, composer)
    v0.v_2.O(headerLocals, setLocals, composer)
    if (composer.O || composer.K() != headerKey) {
        c8.a_2.w(headerKey, composer, headerKey, setKey)
    }

    c8.a_2.v(0, headerContent, v0.v1_2(composer), composer, 2058660585)
    val iconModifier = androidx.compose.foundation.layout.a_2.k(
        androidx.compose.foundation.layout.c_2.j(companion, 40f), 0.0f, 0.0f, 3
    )
    composer.U(335145647)
    // Recreate the click handler when onEventSent changed
    val invalid = ((changed and 0x70) xor 0x30) > 32 && composer.g(onEventSent) || (changed and 0x30) == 32
    var clickValue = composer.K()
    if (invalid || clickValue === v0.m_2.a) {
        clickValue = ActionInvoker(23, onEventSent as (Any) -> Unit)
        composer.g0(clickValue)
    }

    val onClick = clickValue as () -> Unit
    composer.t(false)
    val clickableIcon = androidx.compose.foundation.a_2.e(iconModifier, onClick)
    t8.a_2.i(va.a_2.M(2131230862, composer), null, clickableIcon, null, b2.j_2.f, 0.0f, null, composer, 24632, 104)
    composer.t(false)
    composer.t(true)
    composer.t(false)
    composer.t(false)

    // Style grid
    val gridCells = i0.a_2(3)
    val gridModifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.c_2.e(
            il.b_2.G(companion, m0.f_2.d(spacing, spacing, 0.0f, 0.0f, 12)), 1.0f
        ),
        AppColors.primaryBackground, shape
    )
    val horizontalPadding = 10f
    // The grid gets 10f on both sides and the 24f vertical value on top. The styles list and the
    // event handler are cast to untyped forms, so every item and callback argument is handled as
    // Any.
    com.google.android.play.core.appupdate.b_2.f(
        gridCells,
        androidx.compose.foundation.layout.a_2.m(
            gridModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8
        ),
        null, null, false, null, null, null, false, LazyItemsBuilder(3, styles as List<Any>, onEventSent as (Any) -> Unit), composer, 0, 508
    )
    composer.t(false)
    composer.t(true)
    composer.t(false)
    composer.t(false)
    val scope = composer.v()
    if (scope != null) {
        scope.d = ComposableContentLambda(styles, onEventSent, changed, 0)
    }
}

@Throws(
    EOFException::class, InterruptedIOException::class, z5.a_2::class, z5.c0_2::class, z5.d_2::class,
    z5.r_2::class, z5.u_2::class, z5.y_2::class
)
/**
 * Returns true only when the first chunk id is one of two accepted constants and the next four
 * bytes, read as an int, equal the accepted form constant. A form mismatch is logged; a chunk id
 * mismatch returns false silently.
 */
fun isWavHeader(input: q6.k_2): Boolean {
    val buffer = x5.q_2(8)
    val chunkId = n6.i_2.a(input, buffer).a
    if (chunkId != 1380533830 && chunkId != 1380333108) {
        return false
    }

    input.peekFully(buffer.data, 0, 4, false)
    // The 8-byte buffer still holds the chunk header, so its position is reset before readInt.
    // This makes readInt read the four newly peeked bytes from offset 0.
    buffer.setPosition(0)
    val formType = buffer.readInt()
    if (formType != 1463899717) {
        x5.a_2.p("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }

    return true
}

/**
 * From API 28 on, creation is delegated to q.b_2.b. Below API 28, the hidden Handler(Looper,
 * Callback, boolean) constructor is called reflectively with a null callback and true.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return q.b_2.b(looper)
    } else {
        try {
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            // Access, instantiation and missing-constructor failures are only logged; control
            // falls through to a plain Handler(looper).
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        } catch (e: InvocationTargetException) {
            // A failure thrown inside the constructor is rethrown without the reflection wrapper.
            // RuntimeException and Error go out as they are, and any other cause is wrapped in a
            // RuntimeException.
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            } else if (cause is Error) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }

        return Handler(looper)
    }
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Returns null for a null provider. Otherwise it blocks for up to 30 000 ms on the provider's
 * token task, so Tasks.await requires a thread other than the main one. A result carrying an error
 * in b is logged, but its a value is still returned.
 */
fun getAppCheckToken(provider: hf.b_2?): String? {
    if (provider == null) {
        return null
    }

    // The success path returns from inside the try, so the try expression only ever yields one of
    // the three caught exceptions. That exception is logged below before null is returned.
    val error: Exception = try {
        val result = Tasks.await((provider as ff.d_2).b(false), 30000L, TimeUnit.MILLISECONDS) as ff.b_2
        if (result.b != null) {
            Log.w("StorageUtil", "Error getting App Check token; using placeholder token instead. Error: " + result.b)
        }

        return result.a
    } catch (e: ExecutionException) {
        e
    } catch (e: InterruptedException) {
        e
    } catch (e: TimeoutException) {
        e
    }

    Log.e("StorageUtil", "Unexpected error getting App Check token: $error")
    return null
}

/**
 * Works like getAppCheckToken, waiting up to 30 000 ms on FirebaseAuth's access token. A null
 * provider gives a null token. A null or empty token, both caught by TextUtils.isEmpty, is logged
 * as missing and gives null, while the three caught exceptions are logged as errors and also give
 * null.
 */
fun getAuthToken(authProvider: jf.a_2?): String? {
    val error: Exception = try {
        val token: String? = if (authProvider != null) {
            (Tasks.await((authProvider as FirebaseAuth).getAccessToken(false), 30000L, TimeUnit.MILLISECONDS) as if_.h_2).token
        } else {
            null
        }

        if (!TextUtils.isEmpty(token)) {
            return token
        }

        Log.w("StorageUtil", "no auth token for request")
        return null
    } catch (e: ExecutionException) {
        e
    } catch (e: InterruptedException) {
        e
    } catch (e: TimeoutException) {
        e
    }

    Log.e("StorageUtil", "error getting token $error")
    return null
}

/**
 * Builds three onboarding pages with indices 0, 1 and 2. Each page has two drawable ids, a title
 * from a ResourceText wrapping one empty argument array, and the continue label. The list is
 * returned through rj.i0_2.T.
 */
fun getOnboardingPages(): List<*> {
    val pages = ArrayList<OnboardingPage>()
    pages.add(
        OnboardingPage(
            0, null, 2131230840, 2131230841,
            ResourceText(R.string.interactive_onboarding_page_one_title, arrayOf<Any>(arrayOf<Any>())),
            R.string.label_continue
        )
    )
    pages.add(
        OnboardingPage(
            1, null, 2131230842, 2131230843,
            ResourceText(R.string.interactive_onboarding_page_two_title, arrayOf<Any>(arrayOf<Any>())),
            R.string.label_continue
        )
    )
    pages.add(
        OnboardingPage(
            2, null, 2131230844, 2131230845,
            ResourceText(R.string.interactive_onboarding_page_three_title, arrayOf<Any>(arrayOf<Any>())),
            R.string.label_continue
        )
    )
    return rj.i0_2.T(pages)
}

fun isFeatureEnabled(feature: String): Boolean {
    // Loaded for its class initialization only
    w8.l.a
    // Scans an unmodifiable view of w8.c_2.c and keeps each entry whose a field equals feature.
    // The HashSet collapses equal entries, and every entry must cast to w8.c_2.
    val features = Collections.unmodifiableSet(w8.c_2.c)
    val matching = HashSet<w8.f_2>()
    for (candidate in features) {
        val entry = candidate as w8.f_2
        if ((entry as w8.c_2).a == feature) {
            matching.add(entry)
        }
    }

    // A name that matches no entry throws rather than returning false. A known feature is enabled
    // when any match reports a() or b().
    if (matching.isEmpty()) {
        throw RuntimeException("Unknown feature " + feature)
    }

    for (entry in matching) {
        val internal = entry as w8.c_2
        if (internal.a() || internal.b()) {
            return true
        }
    }

    return false
}

fun toStorageUri(url: String?): Uri? {
    if (TextUtils.isEmpty(url)) {
        return null
    }

    val defaultHost = uh.b_2.j
    val isGsUrl = url!!.lowercase(Locale.getDefault()).startsWith("gs://")
    var objectPath = ""
    if (isGsUrl) {
        val normalized = sh.f_2.i(url.substring(5))
        if (!TextUtils.isEmpty(normalized)) {
            val encoded = Uri.encode(normalized)
            Preconditions.checkNotNull(encoded)
            objectPath = encoded.replace("%2F", "/")
        }

        return Uri.parse("gs://$objectPath")
    }

    val uri = Uri.parse(url)
    val scheme = uri.scheme
    if (scheme == null
        || !Objects.equal(scheme.lowercase(Locale.getDefault()), "http")
        && !Objects.equal(scheme.lowercase(Locale.getDefault()), "https")
    ) {
        Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
        throw IllegalArgumentException("Uri scheme")
    }

    // hostIndex is where the default host's authority starts inside the lowercased request
    // authority, or -1 when it is absent.
    val hostIndex = uri.authority!!.lowercase(Locale.getDefault()).indexOf(defaultHost.authority!!)
    val encodedPath = uri.encodedPath
    Preconditions.checkNotNull(encodedPath)
    // Encoded slashes are turned back into "/" before splitting, so an encoded object name with
    // slashes becomes a nested path.
    var path = encodedPath!!.replace("%2F", "/")
    val bucket: String
    // Path form example: "/v0/b/my-bkt/o/img/a.png" has /b/ at 3, so the bucket runs from 6 to the
    // next "/" at 12, giving "my-bkt". Here /o/ is at 12, so the object starts at 15, giving
    // "img/a.png". Without /o/, the path becomes empty.
    if (hostIndex == 0 && path.startsWith("/")) {
        val bucketMarker = path.indexOf("/b/", 0)
        val bucketStart = bucketMarker + 3
        val bucketEnd = path.indexOf("/", bucketStart)
        var objectStart = path.indexOf("/o/", 0)
        if (bucketMarker == -1 || bucketEnd == -1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }

        bucket = path.substring(bucketStart, bucketEnd)
        if (objectStart != -1) {
            objectStart += 3
            objectPath = path.substring(objectStart)
        }

        path = objectPath
    } else {
        // Host form, reached when the host does not start the authority or the path lacks a
        // leading "/". For authority "bkt." followed by the default host, hostIndex is 4, so
        // substring(0, 3) gives "bkt" and drops the separator. An index of -1, 0 or 1 throws, and
        // the full decoded path is kept.
        if (hostIndex <= 1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }

        bucket = uri.authority!!.substring(0, hostIndex - 1)
    }

    // An empty bucket, as in a path containing "/b//", fails here rather than producing a gs URI
    // with no authority.
    Preconditions.checkNotEmpty(bucket, "No bucket specified")
    return Uri.Builder().scheme("gs").authority(bucket).encodedPath(path).build()
}

/**
 * Names the file "<name>.preferences_pb" and combines it with "datastore/" through gg.d_2.j. Using
 * applicationContext means every context passed in resolves the same filesDir.
 */
fun getDataStoreFile(context: Context, name: String): File {
    val fileName = "$name.preferences_pb"
    return File(context.applicationContext.filesDir, gg.d_2.j("datastore/", fileName))
}

@Throws(
    EOFException::class, InterruptedIOException::class, u5.c0_2::class, z5.a_2::class, z5.c0_2::class,
    z5.d_2::class, z5.r_2::class, z5.u_2::class, z5.y_2::class
)
/**
 * Reads chunk headers until one has chunkId, skipping every other chunk. Each skip covers the 8
 * header bytes plus the size, plus one pad byte for an odd size: size 5 skips 14, and size 6 also
 * skips 14. When a skip would exceed Int.MAX_VALUE, the loop stops and the call throws with the
 * last id seen.
 */
fun findWavChunk(chunkId: Int, input: q6.k_2, buffer: x5.q_2): n6.i_2 {
    var header = n6.i_2.a(input, buffer)
    var id: Int
    while (true) {
        id = header.a
        if (id == chunkId) {
            return header
        }

        qi.b_2.n(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
        val size = header.b
        // Chunks are padded to an even size
        var bytesToSkip = 8L + size
        if (size % 2L != 0L) {
            bytesToSkip = 9L + size
        }

        if (bytesToSkip > 2147483647L) {
            break
        }

        input.skipFully(bytesToSkip.toInt())
        header = n6.i_2.a(input, buffer)
    }

    throw u5.c0_2.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $id")
}
