// Stand-in for an internal builder of Play Billing, under its shrunk name (the library is not in
// the build: see com/android/billingclient/api/BillingClient.kt). The code calls only its build
// step, zzc, which gives what the builder holds.
package com.google.android.gms.internal.play_billing

class zzhe {
    private val items = mutableListOf<Any?>()

    fun zzc(): List<Any?> = items.toList()
}
