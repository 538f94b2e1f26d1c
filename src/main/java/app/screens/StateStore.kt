package app.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import app.profile.ArtworkFilter
import app.profile.EventForwarder
import app.ui6.StringResources
import kotlinx.coroutines.CoroutineScope
import profile.ProfileEvent
import profile.ProfileState
import v0.runComposable

/** The profile screen's tab pages under the name the pager calls. */
object StateStore {
    /** The saved works of [tab], called with the composer and changed flags. */
    @JvmStatic
    fun ProfileTabContent(state: ProfileState, onEventSent: EventForwarder, tab: ArtworkFilter, composer: Composer, changed: Int) =
        composer.runComposable(changed) { StringResources.SavedContent(state, { onEventSent(it as ProfileEvent) }, tab) }

    /** The profile screen's bottom sheet: the rename sheet, called with the composer and changed flags. */
    @JvmStatic
    fun ProfileSheet(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        state: ProfileState,
        onEventSent: EventForwarder,
        composer: Composer,
        changed: Int
    ) = composer.runComposable(changed) { StringResources.RenameSheet(scope, sheetState, state) { onEventSent(it as ProfileEvent) } }
}
