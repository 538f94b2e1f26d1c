/*
 * Restores billing state from stored preferences into BillingManager. SKUs parsed from the library
 * entry are merged into purchasesBySku, the pending flag is read back, and two visibility flags
 * are computed. Any exception cancels the caller's scope and leaves the fields that were not yet
 * set unchanged.
 */
package billing

import app.profile.PreferencesRepository
import app.profile.getProperty
import helpers.parseSkus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import logging.ApplicationLoader

class RefreshStateAction(private val repository: BillingManager) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            val local = repository.storePreferences.dataStore.data.getProperty(PreferencesRepository.libraryKey,"")
            ApplicationLoader.ins.logGlobal()
            // putAll merges, so stored SKUs overwrite matching keys while entries already in
            // memory are kept.
            repository.purchasesBySku.putAll(
                local.parseSkus()
            )
            repository.purchasesBySku
            ApplicationLoader.ins.logGlobal()
            repository.hasPendingPurchase = repository.storePreferences.dataStore.data.getProperty(PreferencesRepository.skusKey)
            // a flag counts as set while it is stored as true or the expiry time lies in the future
            repository.subscriptionsWhenOwned = repository.storePreferences.getter(PreferencesRepository.hideForPaidUsersKey).first() || (repository.storePreferences.dataStore.data.getProperty(PreferencesRepository.expireKey,0L)>System.currentTimeMillis())
            repository.subscriptionsWhenEmpty = repository.storePreferences.getter(PreferencesRepository.hideForFreeUsersKey).first() || (repository.storePreferences.dataStore.data.getProperty(PreferencesRepository.expireKey,0L)>System.currentTimeMillis())
        }catch (e: Exception) {
            coroutineScope.cancel()
        }
    }
}
