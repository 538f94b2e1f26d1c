package app.ui.dispatch

import com.quarefen.magicapp.ui.paywall.PaywallActivity

/** Read only to load PaywallActivity (through its companion) before the paywall starts. */
val PaywallActivity.Companion.DEFAULT_VALUE: Int get() = 0
