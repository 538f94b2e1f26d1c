/*
 * Wraps ProfileViewModel.dispatch as a function value; every kind value sends the event to
 * dispatch unchanged.
 */
package app.profile

import profile.ProfileEvent

class EventForwarder(val viewModel: ProfileViewModel, val kind: Int) : (ProfileEvent) -> Unit {
    override fun invoke(p1: ProfileEvent) {
        when (kind) {
            0 -> viewModel.dispatch(p1)
            1 -> viewModel.dispatch(p1)
            else -> viewModel.dispatch(p1)
        }
    }
}
