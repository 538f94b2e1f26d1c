package actions

/** A dialog's own dismiss request; the message dialog closes only through its button, so it does nothing. */
class DismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
