/*
 * Maps an integer case index, fixed at construction, to one UI event and hands that event to the
 * onEventSent callback each time the instance is invoked as a no-argument function. Many click
 * targets can share this one class by passing different indices. The callback receives the event
 * typed as Any, so the receiver must tell the concrete event types apart itself.
 */
package app.auth

import app.auth2.BackEvent
import app.auth2.CloseEvent
import app.auth2.RetryEvent
import app.auth2.StartupEvent
import app.config.flow.ExpandEvent
import app.config.flow.SelectEvent
import app.config.flow.ToggleEvent
import app.paywall.CancelEvent
import app.paywall.SkipEvent
import app.paywall.SubmitEvent
import app.paywall2.CameraEvent
import app.paywall2.GalleryEvent
import app.paywall2.PhotoEvent
import app.state.HelpEvent
import app.state.ProfileEvent
import app.state.SettingsEvent
import auth.model.BooleanFlagEvent
import auth.model.ConfirmEvent
import auth.model.DismissEvent
import auth.model.NextEvent
import auth.model.OpenEvent
import auth.model.RefreshEvent
import auth.model.ResetEvent
import auth.model.SaveEvent
import profile.LoginEvent
import profile.LogoutEvent

class ClickEventAction(
    val caseIndex: Int,
    val onEventSent: (Any) -> Unit
) : (() -> Unit) {

    // The case index picks which event this click sends.
    override fun invoke() {
        // Indices 0 through 28 each have a fixed event. Any other value, including a negative one,
        // falls through to HelpEvent.
        when (caseIndex) {
            0 -> onEventSent(StartupEvent)
            1 -> onEventSent(BackEvent)
            2 -> onEventSent(CloseEvent)
            3 -> onEventSent(RetryEvent)
            // Indices 4 and 16 both send BooleanFlagEvent with false, and 5 and 17 both send it
            // with true. Indices 7 and 9 both send DismissEvent. The receiver therefore cannot
            // tell which of the paired indices produced the event.
            4 -> onEventSent(BooleanFlagEvent(flag = false))
            5 -> onEventSent(BooleanFlagEvent(flag = true))
            // ResetEvent and RefreshEvent are constructed by a call on each click. The other
            // events are referenced without a call, so each click passes the same object.
            6 -> onEventSent(ResetEvent())
            7 -> onEventSent(DismissEvent)
            8 -> onEventSent(RefreshEvent())
            9 -> onEventSent(DismissEvent)
            10 -> onEventSent(SubmitEvent)
            11 -> onEventSent(CancelEvent)
            12 -> onEventSent(SkipEvent)
            13 -> onEventSent(NextEvent)
            14 -> onEventSent(ConfirmEvent)
            15 -> onEventSent(OpenEvent)
            16 -> onEventSent(BooleanFlagEvent(flag = false))
            17 -> onEventSent(BooleanFlagEvent(flag = true))
            18 -> onEventSent(SaveEvent)
            19 -> onEventSent(SelectEvent)
            20 -> onEventSent(ToggleEvent)
            21 -> onEventSent(ExpandEvent)
            22 -> onEventSent(PhotoEvent)
            23 -> onEventSent(GalleryEvent)
            24 -> onEventSent(CameraEvent)
            25 -> onEventSent(LoginEvent)
            26 -> onEventSent(LogoutEvent)
            27 -> onEventSent(ProfileEvent)
            28 -> onEventSent(SettingsEvent)
            else -> onEventSent(HelpEvent)
        }
    }
}
