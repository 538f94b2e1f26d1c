/*
 * Effect for a paywall that carries a CloseButtonType under the name placement.
 */
package alledor.state

import dd.CloseButtonType

data class Paywall(val placement: CloseButtonType) : AlleDorEffect()
