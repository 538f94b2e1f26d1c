package callbacks

/** A remembered click wrapper: runs the wrapped click (kind 2 a product selection, kind 3 the discount banner's click). */
class ClickAction(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
