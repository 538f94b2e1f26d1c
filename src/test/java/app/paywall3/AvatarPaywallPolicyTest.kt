/*
 * Unit tests of AvatarPaywallPolicy.resolveAvatarPaywall, which takes the config, whether the user
 * has paid, and the placement, and returns the result codes compared below. A helper derives each
 * config from the defaults, switching the one-product and three-product paywalls on or off
 * separately for free and paid users. The tests pin three rules: the one-product paywall wins when
 * both are enabled, "avatar_pack" never falls back to three products, and plain defaults resolve
 * to RESOLVE_FAILED.
 */
package app.paywall3

import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class AvatarPaywallPolicyTest {
    private val defaults = MonetizeConfig.from("")

    /**
     * Gives the avatar and cyveDex sections of the one-product paywall the same flags, so the
     * result does not depend on which section a placement reads. The !! calls throw if the
     * defaults lack either section.
     */
    private fun config(oneFree: Boolean, onePaid: Boolean, threeFree: Boolean, threePaid: Boolean): MonetizeConfig {
        val one = defaults.inappAvatar1ProductPaywall
        return defaults.copy(
            inappAvatar1ProductPaywall = one.copy(
                avatar = one.avatar!!.copy(enableForFree = oneFree, enableForPaid = onePaid),
                cyveDex = one.cyveDex!!.copy(enableForFree = oneFree, enableForPaid = onePaid)
            ),
            inappAvatar3ProductsPaywall = defaults.inappAvatar3ProductsPaywall.copy(enableForFree = threeFree, enableForPaid = threePaid)
        )
    }

    @Test
    fun oneProductPaywallWinsOverThreeProducts() {
        val both = config(oneFree = true, onePaid = true, threeFree = true, threePaid = true)
        // With everything enabled, a free user gets FREE_1 and a paid user gets PAID_1, never a
        // three-product result.
        assertEquals(FREE_1, AvatarPaywallPolicy.resolveAvatarPaywall(both, isPaid = false, placement = "avatar"))
        assertEquals(PAID_1, AvatarPaywallPolicy.resolveAvatarPaywall(both, isPaid = true, placement = "avatar_pack"))
    }

    @Test
    fun avatarPackNeverFallsBackToThreeProducts() {
        val threeOnly = config(oneFree = false, onePaid = false, threeFree = true, threePaid = true)
        assertEquals(FREE_3, AvatarPaywallPolicy.resolveAvatarPaywall(threeOnly, isPaid = false, placement = "avatar"))
        // With only the three-product paywall on, "avatar" resolves to FREE_3, but "avatar_pack"
        // fails instead of falling back.
        assertEquals(RESOLVE_FAILED, AvatarPaywallPolicy.resolveAvatarPaywall(threeOnly, isPaid = false, placement = "avatar_pack"))
    }

    @Test
    fun defaultsShowNoAvatarPaywall() {
        assertEquals(RESOLVE_FAILED, AvatarPaywallPolicy.resolveAvatarPaywall(defaults, isPaid = true, placement = "avatar"))
    }
}
