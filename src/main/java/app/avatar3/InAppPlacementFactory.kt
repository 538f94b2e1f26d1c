/*
 * Builds a paywall object from type and placement, giving OpenPaywall when index is 0 and
 * AvatarPaywall otherwise.
 */
package app.avatar3

import app.viewmodel.AvatarPaywall

class InAppPlacementFactory(
    private val type: Int,
    private val inappPlacement: String,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> OpenPaywall(type, inappPlacement)
            else -> AvatarPaywall(type, inappPlacement)
        }
    }
}
