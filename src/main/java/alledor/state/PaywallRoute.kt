package alledor.state

/**
 * One-off effect opening the paywall from a "paywall" deep-link route.
 */
object PaywallRoute : AlleDorEffect()
