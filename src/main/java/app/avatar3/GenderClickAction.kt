/*
 * A zero-argument callback that calls onClick with its stored argument string.
 */
package app.avatar3

class GenderClickAction(private val onClick: (String) -> Unit, private val argument: String) :
    () -> Unit {

    override fun invoke() {
        onClick(argument)
    }
}
