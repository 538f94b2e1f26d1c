/*
 * Forwards its argument to callback: as a Boolean for kinds 0 and 1, as a String for kinds 2 and
 * 3, and otherwise wrapped in TextInputChanged.
 */
package app.paywall

import alledor.state.TextInputChanged
import r2.x_2

class SelectCallbackLambda(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> callback(p1 as Boolean)
            2, 3 -> callback(p1 as String)
            else -> callback(TextInputChanged(p1 as x_2))
        }
    }
}
