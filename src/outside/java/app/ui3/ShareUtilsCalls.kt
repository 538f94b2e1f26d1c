package app.ui3

import alledor.state.AlleDorState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ads2.AdEventHandler
import creation.events.CreationState
import q0.b3_2
import style.Style2

/**
 * The functions of ShareUtils.kt under the `ShareUtils.` form their callers use (Kotlin and Java).
 */
object ShareUtils {
    @JvmStatic
    fun getOnboardingPages(): List<Any> = app.ui3.getOnboardingPages().filterNotNull()

    @JvmStatic
    fun ShareStateContent(state: AlleDorState, onEventSent: AdEventHandler, composer: v0.p_2, changed: Int) =
        app.ui3.ShareStateContent(state, onEventSent, composer, changed)

    @Composable
    @JvmName("ShareStateContentOf")
    fun ShareStateContent(state: AlleDorState, onStyleSelected: AdEventHandler) =
        app.ui3.ShareStateContent(state, onStyleSelected, currentComposer, 0)

    @JvmStatic
    fun ShareSheetTitle(changed: Int, composer: v0.p_2) = app.ui3.ShareSheetTitle(changed, composer)

    @JvmStatic
    fun ShareBottomSheet(
        changed: Int, sheetState: b3_2, coroutineScope: qk.f_2, onEventSent: ViewModelEventAdapter,
        state: CreationState, composer: v0.p_2
    ) = app.ui3.ShareBottomSheet(changed, sheetState, coroutineScope, onEventSent, state, composer)

    @JvmStatic
    fun ShareImageOrPlaceholder(changed: Int, modifier: i1.l, style: Style2, composer: v0.p_2) =
        app.ui3.ShareImageOrPlaceholder(changed, modifier, style, composer)
}

/** A style's title and remote image under the names the share screen reads. */
internal val Style2.name: String get() = title
internal val Style2.imageUrl: String get() = image
