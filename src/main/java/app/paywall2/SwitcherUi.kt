/*
 * Enabled flag plus the label and button texts for on and off.
 */
package app.paywall2

import app.ui2.TextResource

data class SwitcherUi(
    val enable: Boolean,
    val textOn: TextResource,
    val textOff: TextResource,
    val textButtonOn: TextResource,
    val textButtonOff: TextResource,
)
