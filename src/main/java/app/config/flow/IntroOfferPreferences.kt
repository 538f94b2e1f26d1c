package app.config.flow

import app.profile.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The product of the onboarding paywall, against whose price the intro offer's discount is shown. */
val PreferencesRepository.introOnbdProductId: Flow<String>
    get() = dataStore.data.map { it[PreferencesRepository.obPaywallSubIdKey] ?: "magic_weekly_2.99_no_trial" }
