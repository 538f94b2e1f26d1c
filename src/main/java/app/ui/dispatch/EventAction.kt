package app.ui.dispatch

import creationstate.EditClicked

/** The results footer's prompt click: the prompt goes to the prompt editor ([EditClicked]). */
class EventAction(private val kind: Int, private val callback: (Any) -> Any) : () -> Unit {
    override fun invoke() {
        callback(EditClicked)
    }
}
