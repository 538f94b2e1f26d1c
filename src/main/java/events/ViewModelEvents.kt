package events

import base.BaseViewModel

/** A screen's event sink: each event goes to its view model's setEvent. */
class ViewModelEvents(val viewModel: BaseViewModel<*, *, *>) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any) {
        (viewModel as BaseViewModel<Any, *, *>).setEvent(event)
    }
}
