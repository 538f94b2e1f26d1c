/*
 * Turns settings-screen events into one-shot effects and keeps the screen state in step with the
 * user and billing repositories. State is seeded at construction from the user repository, and the
 * pro flag then follows the billing flow. Sign-out is the one event that does work before its
 * effect is sent.
 */
package com.quarefen.magicapp.ui.settings

import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import effects.BackEffect
import effects.EventEffect
import effects.NoopEffect
import effects.OpenUrlEffect
import effects.SettingsEffect
import effects.ShowAboutEffect
import effects.ShowDialogEffect
import effects.ShowPrivacyEffect
import effects.SignedOutEffect
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import mvi.BaseViewModel
import prefs.StorePreferences
import repository.AuthRepository
import repository.UserRepository
import settingscontract.SettingsEvent
import settingscontract.SettingsState
import timber.log.Timber

class SettingsViewModel(
    private val repository: AuthRepository,
    private val preferences: StorePreferences,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    ) : BaseViewModel<SettingsEvent, SettingsState, SettingsEffect>() {

    init {
        setState {
            val isLoggedIn = userRepository.isLoggedIn
            // Arguments are positional, so their order must match the state's parameter order;
            // reordering either side would silently swap flags.
            copy(userRepository.shouldShowAuthScreen, userRepository.isPro, isLoggedIn)
        }

        viewModelScope.launch {
            // This collection runs for the life of viewModelScope, so each later emission
            // overwrites the isPro value seeded above.
            billingRepository.isProFlow.collect { value ->
                setState { copy(isPro = value) }
            }
        }
    }

    override fun initialState(): SettingsState {
        return SettingsState(true, false, false, true, false, null)
    }

    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.OpenPrivacyClick -> {
                // The whole address is form-encoded, so the effect carries "https%3A%2F%2F..."
                // rather than the raw URL.
                URLEncoder.encode("https://app.example/privacy-policy.html", StandardCharsets.UTF_8.toString()).let { strUrl ->
                    sendEffect(OpenUrlEffect(strUrl))
                }
            }

            is SettingsEvent.BackClick -> {
                sendEffect(BackEffect)
            }

            is SettingsEvent.EventClick -> {
                sendEffect(EventEffect(event))
            }

            is SettingsEvent.DialogClick -> {
                sendEffect(ShowDialogEffect)
            }

            is SettingsEvent.PrivacyClick -> {
                sendEffect(ShowPrivacyEffect)
            }

            is SettingsEvent.AboutClick -> {
                sendEffect(ShowAboutEffect)
            }

            is SettingsEvent.SignOutClick -> {
                Timber.d("[Magic] signOut ")
                val showSignIn = userRepository.shouldShowAuthScreen
                // When the auth screen should be shown, no sign-out calls are made and the effect
                // is sent at once.
                if (!showSignIn) {
                    viewModelScope.launch {
                        // These steps run in order and SignedOutEffect comes last. If any call
                        // throws, the coroutine ends without sending the effect, and the stored
                        // uid may be left unchanged.
                        val account = userRepository.signOutCoroutine()
                        repository.signOut(account)
                        userRepository.msg = "google sign out"
                        preferences.setUid("")
                        sendEffect(SignedOutEffect)
                    }
                } else {
                    sendEffect(SignedOutEffect)
                }
            }

            is SettingsEvent.NoopClick -> {
                sendEffect(NoopEffect)
            }
        }
    }
}
