/*
 * Acts as a no-argument function that, when invoked, passes one value chosen by the integer kind
 * to a stored callback and discards whatever the callback returns. Kinds map to event objects,
 * small integers or false, and any kind outside 0 to 27 falls back to AppEvent.
 */
package app.ui.dispatch

import alledor.state.PrimaryAlleDorEvent
import alledor.state.StylesClicked as SecondaryAlleDorEvent
import alledor.state.CloseClicked as TertiaryAlleDorEvent
import app.aging.QualeTixEvent.DismissError as AgingEvent
import app.avatar3.DismissPopup as AvatarEvent
import app.events.AppEvent
import app.inapp.avatar.PaywallEvent.LinkTermsOfUse as PrimaryAvatarEvent
import app.inapp.avatar.PaywallEvent.LinkPrivacyPolicy as SecondaryAvatarEvent
import app.paywall4.ProductPaywallEvent as PaywallEvent
import app.state.PrimarySentEvent
import app.state.SecondarySentEvent
import app.state.DeleteAccountDialogEvent as TertiarySentEvent
import creationstate.ShareClicked as PrimaryCreationEvent
import creationstate.RetryClicked as SecondaryCreationEvent
import creationstate.SaveClicked as TertiaryCreationEvent

// Sends the value selected by [kind] to [callback].
class ActionInvoker(
    val kind: Int,
    val callback: (Any) -> Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(PrimarySentEvent)
            // Kind 1 constructs a new SecondarySentEvent on every invocation rather than passing
            // one shared value.
            1 -> callback(SecondarySentEvent())
            2 -> callback(PrimaryAvatarEvent)
            3 -> callback(SecondaryAvatarEvent)
            4 -> callback(PaywallEvent)
            5 -> callback(AvatarEvent)
            6 -> callback(PrimaryCreationEvent)
            7 -> callback(TertiarySentEvent)
            // Kinds 8 to 12 send the plain integers 1 to 5, so kind 10 sends 3.
            8 -> callback(1)
            9 -> callback(2)
            10 -> callback(3)
            11 -> callback(4)
            12 -> callback(5)
            // Kinds 6, 13 and 15 all send the same PrimaryCreationEvent value.
            13 -> callback(PrimaryCreationEvent)
            14 -> callback(SecondaryCreationEvent)
            15 -> callback(PrimaryCreationEvent)
            // Kinds 16, 17 and 24 all send false.
            16 -> callback(false)
            17 -> callback(false)
            18 -> callback(TertiaryCreationEvent)
            19 -> callback(TertiaryCreationEvent)
            20 -> callback(AgingEvent)
            21 -> callback(PrimaryAlleDorEvent)
            22 -> callback(SecondaryAlleDorEvent)
            23 -> callback(TertiaryAlleDorEvent)
            24 -> callback(false)
            // Kinds 25 to 27 and every unlisted kind, including negatives, send AppEvent.
            25 -> callback(AppEvent)
            26 -> callback(AppEvent)
            27 -> callback(AppEvent)
            else -> callback(AppEvent)
        }
    }
}
