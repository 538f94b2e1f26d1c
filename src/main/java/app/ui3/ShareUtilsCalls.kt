/*
 * Gathers the share screen's top-level functions under ShareUtils, so Kotlin and Java callers can
 * reach them as static calls. Most members forward their arguments to the package-level function
 * of the same name. The composable overload of ShareStateContent supplies the current composer
 * itself. ShareUtils also holds two footer composables. sheetContent shows share, which only sends
 * ShareClicked, and a download button backed by a DownloadImageAction. extraActions shows the
 * create-another button, which sends CloseClicked.
 */
package app.ui3

import alledor.state.AlleDorState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ads2.AdEventHandler
import creation.events.CreationState
import q0.b3_2
import style.Style2
import androidx.compose.foundation.layout.fillMaxWidth
import v0.runComposable

/**
 * The functions of ShareUtils.kt under the `ShareUtils.` form their callers use (Kotlin and Java).
 */
object ShareUtils {
    /**
     * Null pages are dropped, so callers get only the non-null pages, or an empty list if every
     * page is null.
     */
    @JvmStatic
    fun getOnboardingPages(): List<Any> = app.ui3.getOnboardingPages().filterNotNull()

    @JvmStatic
    fun ShareStateContent(state: AlleDorState, onEventSent: AdEventHandler, composer: v0.p_2, changed: Int) =
        app.ui3.ShareStateContent(state, onEventSent, composer, changed)

    /**
     * The separate JVM name keeps this overload apart from the one above. It reads the current
     * composer and passes changed flags of 0.
     */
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

    /**
     * The results footer's share and download buttons: share sends its event through [onEventSent];
     * download saves the image on show ([DownloadImageAction] kind 0, the share sheet's download).
     */
    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    @JvmStatic
    fun sheetContent(state: CreationState, onEventSent: ViewModelEventAdapter, composer: v0.p_2, changed: Int) =
        composer.runComposable(0) {
            // The action is built during composition because it reads LocalContext and a
            // remembered coroutine scope. The permission name goes through sd.c_2.m, and kind 0
            // selects the share sheet's download.
            val download = DownloadImageAction(
                sd.c_2.m("android.permission.WRITE_EXTERNAL_STORAGE", currentComposer), state,
                androidx.compose.ui.platform.LocalContext.current, androidx.compose.runtime.rememberCoroutineScope(), 0
            )
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
            ) {
                // Share only sends ShareClicked. What happens next is up to the receiver of the
                // event.
                androidx.compose.material.IconButton(onClick = { onEventSent(creationstate.ShareClicked) }) {
                    androidx.compose.material.Icon(
                        androidx.compose.ui.res.painterResource(com.quarefen.magicapp.R.drawable.ic_share), contentDescription = null,
                        tint = app.theme.AppColors.text
                    )
                }
                // The download action itself is the click handler, so a tap runs it directly.
                androidx.compose.material.IconButton(onClick = download) {
                    androidx.compose.material.Icon(
                        androidx.compose.ui.res.painterResource(com.quarefen.magicapp.R.drawable.ic_download), contentDescription = null,
                        tint = app.theme.AppColors.text
                    )
                }
            }
        }

    /** The results footer's extra action: create another image, which leaves the results. */
    @JvmStatic
    fun extraActions(onEventSent: ViewModelEventAdapter, composer: v0.p_2, changed: Int) = composer.runComposable(0) {
        // CloseClicked is the only thing this button sends.
        androidx.compose.material.Button(
            onClick = { onEventSent(creationstate.CloseClicked) },
            modifier = androidx.compose.ui.Modifier.fillMaxWidth()
        ) {
            androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.quarefen.magicapp.R.string.create_another))
        }
    }
}

/** A style's title and remote image under the names the share screen reads. */
internal val Style2.name: String get() = title
internal val Style2.imageUrl: String get() = image
