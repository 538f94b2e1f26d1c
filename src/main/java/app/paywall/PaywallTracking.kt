package app.paywall

import app.paywall.model.CloseButtonType
import app.profile.PreferencesRepository

/** Only paywalls opened from onboarding report the boarding pass. */
fun CloseButtonType.isTracked(): Boolean = isOnboarding()

/** The placement's name as analytics reports it. */
val CloseButtonType.trackingName: String get() = value

/** Marks onboarding as passed once the paywall leaves to the dashboard (the flag the splash reads). */
suspend fun PreferencesRepository.dispatchSuspendEvent(value: Boolean) = setNotificationFlag(value)
