/*
 * Drives the splash screen. Once remote config has been fetched, it connects billing and starts
 * several background coroutines, one of them fed by the prompt held in saved state. The Start
 * event marks the state as loading and runs notification setup on the main thread. That setup
 * registers a notification channel when notifications are enabled, then passes the result to the
 * splash check.
 */
package com.quarefen.magicapp.ui.splashactivity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.BaseViewModel
import prefs.StorePreferences
import repository.AuthRepository
import repository.UserRepository
import splashcontract.SplashEffect
import splashcontract.SplashEvent
import splashcontract.SplashState
import timber.log.Timber
import java.util.ArrayList

class SplashActivityViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val remoteConfig: IRemoteConfig,
    private val storePreferences: StorePreferences,
    private val savedStateHandle: SavedStateHandle,
    billingRepository: BillingRepository,
) : BaseViewModel<SplashEvent, SplashState, SplashEffect>() {

    init {
        // Everything in this block runs only when fetch invokes the callback, so billing and the
        // collectors wait for the config.
        remoteConfig.fetch {
            billingRepository.connect()

            viewModelScope.launch { collectOnboardingScreen() }
            viewModelScope.launch { collectDemoScreen() }

            // Inside launch, this is the new coroutine's own scope, and that scope is what gets
            // passed on.
            viewModelScope.launch { splashRemoteCoroutine(this) }

            // SavedStateHandle.get returns null for a missing key, so both values may be null;
            // title is only logged.
            val title = savedStateHandle.get<String>("title")
            val prompt = savedStateHandle.get<String>("prompt")
            Timber.d("[Magic] : parseIntentParamsAfterClick title = $title, prompt = $prompt")

            viewModelScope.launch { collectLinkData(prompt) }
        }
    }

    override fun initialState(): SplashState {
        return SplashState(true, false, false, true, false, false, false, false, false, false, false, null)
    }

    override fun handleEvent(event: SplashEvent) {
        Timber.d("[Magic] : handleEvents  $event")

        when (event) {
            is SplashEvent.Start -> {
                // Start is the only event that changes anything. The loading flag is set
                // synchronously, before the flow's coroutine runs.
                setState { copy(isLoading = true) }
                startSplashFlow()
            }

            else -> Unit
        }
    }

    fun startSplashFlow(): Job = viewModelScope.launch(Dispatchers.Main) {
        prepareNotifications(this@SplashActivityViewModel)
    }

    companion object {
        fun prepareNotifications(model: SplashActivityViewModel) {
            // Any throwable from the compat check counts as not granted instead of failing the
            // splash.
            val isGranted = try {
                NotificationManagerCompat.from(MagicApp.instance).areNotificationsEnabled()
            } catch (t: Throwable) {
                Timber.e(t)
                false
            }
            if (isGranted) {
                val notificationManager = MagicApp.instance.getSystemService(NotificationManager::class.java)
                if (notificationManager?.areNotificationsEnabled() == true) {
                    val list = ArrayList<NotificationChannel>()
                    val context: Context = MagicApp.instance

                    // Creating a channel whose id already exists does not duplicate it, so
                    // repeating this on every start is allowed.
                    val notificationChannelPromptOfTheDay = NotificationChannel(
                        "magic_channel_prompt_of_the_day",
                        context.getString(R.string.prompt_of_the_day),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannelPromptOfTheDay.description = context.getString(R.string.prompt_of_the_day)
                    list.add(notificationChannelPromptOfTheDay)

                    notificationManager.createNotificationChannels(list)
                }
            }

            // This runs whether or not notifications are enabled. The check coroutine lives in the
            // model's scope and receives the result.
            model.viewModelScope.launch {
                splashCheckCoroutine(model, isGranted)
            }
        }
    }
}
