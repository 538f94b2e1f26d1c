/*
 * Picks an avatar paywall variant code from the remote monetize config, the user's paid status and
 * the placement.
 */
package app.paywall3

import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig

object AvatarPaywallPolicy {
    @Suppress("ReturnCount")
    fun resolveAvatarPaywall(
        monetizeConfig: MonetizeConfig,
        isPaid: Boolean,
        placement: String
    ): Int {
        val default3 = monetizeConfig.inappAvatar3ProductsPaywall
        // The avatar_pack placement reads the cyveDex entry and every other placement reads the
        // avatar entry; either may be null, which fails both checks.
        val default1 = if (placement == "avatar_pack") monetizeConfig.inappAvatar1ProductPaywall.cyveDex else monetizeConfig.inappAvatar1ProductPaywall.avatar
        // For avatar_pack the three-product config is never consulted, so a disabled one-product
        // entry gives RESOLVE_FAILED.
        if (placement == "avatar_pack")  {
            return when {
                isPaid                      && default1?.enableForPaid == true -> PAID_1
                !isPaid                     && default1?.enableForFree == true -> FREE_1
                else -> RESOLVE_FAILED
            }
        }
        // One-product wins: a paid user with default1.enableForPaid false and
        // default3.enableForPaid true gets PAID_3.
        return when {
            isPaid  && default1?.enableForPaid == true  -> PAID_1
            !isPaid && default1?.enableForFree == true  -> FREE_1
            isPaid  && default3.enableForPaid           -> PAID_3
            !isPaid && default3.enableForFree           -> FREE_3
            else -> RESOLVE_FAILED
        }
    }
}

/**
 * Paid and free codes share values, so callers can tell only the product count, not paid status.
 */
const val PAID_3 = 0
const val FREE_3 = 0
const val PAID_1 = 1
const val FREE_1 = 1
const val RESOLVE_FAILED = -1
