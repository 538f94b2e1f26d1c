package app.callbacks1

/** The click of a page that is not clickable: it does nothing. */
class NoArgAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
