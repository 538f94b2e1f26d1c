/*
 * Paywall trigger holding a type code and an in-app placement, compared by value.
 */
package app.viewmodel

data class AvatarPaywall(val type: Int, val inappPlacement: String) : PaywallTrigger()
