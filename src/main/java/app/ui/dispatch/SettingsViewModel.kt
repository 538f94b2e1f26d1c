/*
 * Turns settings-screen events into state changes and one-shot effects. onEvent either emits a
 * navigation, toggle, email or error effect directly, or first launches a coroutine on
 * viewModelScope that calls the auth, user and preferences repositories. Logout and account
 * deletion end the same way: clear local data, reset a fixed list of preferences, wait one second,
 * sign in anonymously, then navigate Home with the back stack cleared. State changes go through
 * setEventHandler, which hands the current state to a ScreenEventHandler, while
 * initialAccountState swaps in the value from createInitialState.
 */
package app.ui.dispatch

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import app.result.OperationResult
import app.state.AccountRefreshEvent
import app.state.BackEvent
import app.state.DeleteAccountDialogEvent
import app.state.FeedbackEvent
import app.state.HelpEvent
import app.state.LogoutEvent
import app.state.PrivacyPolicyEvent
import app.state.ProfileEvent
import app.state.SettingsEffect
import app.state.SettingsEvent
import app.state.SettingsEventBase
import app.state.SettingsState
import billing.BillingRepository
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Preconditions2

class SettingsViewModel(
    private val authRepository: AuthRepository,
    private val preferences: PreferencesRepository,
    val userRepository: UserRepository,
    val billingRepository: BillingRepository
) : BaseViewModel<SettingsEventBase, SettingsState, SettingsEffect>() {
    init{
        // The handler is installed in init, so the state is filled from it as soon as the view
        // model exists, before any event arrives.
        setEventHandler(ScreenEventHandler(this, 5))
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends for as long as the flow keeps emitting, so this coroutine lives
            // until viewModelScope is cancelled.
            preferences.premiumStatus.collect {
            }
        }
    }

    /**
     * The first five fields start false and the last starts null; initialAccountState reuses this
     * value, so a change here also changes what AccountRefreshEvent resets the screen to.
     */
    override fun createInitialState(): SettingsState =
        SettingsState(false, false, false, false, false, null)

    /** Applies [reducer] (a ScreenEventHandler of a reducer index) to the current state. */
    private fun setEventHandler(reducer: (Any?) -> Any?) = setState { reducer(this) }

    /** Puts the account state back to where the screen starts. */
    private fun initialAccountState() = updateState(createInitialState())

    /** Reads the premium, signed-in and anonymous flags again into the state. */
    private fun refreshAccountState() = setEventHandler(ScreenEventHandler(this, 5))

    override fun onEvent(event: SettingsEventBase) {
        when (event) {
            LogoutEvent -> {
              viewModelScope.launch(Dispatchers.IO) {
                  // Anonymous users have no account to sign out of, so they are sent to Login and
                  // no data or preferences are touched.
                  if(userRepository.isAnonymousUser()){
                      emit { SettingsEffect.NavigateAction(NavigationAction.NavigateTo(Screen.Login.route)) }
                  } else {
                      // Account data is cleared on the main thread before logout is attempted, so
                      // it is already gone even when logout throws and the error branch runs.
                      withContext(Dispatchers.Main) {
                          userRepository.clearAccountData()
                      }

                      // Any exception from logout becomes an Error; a normal return always yields
                      // Success(true), so the data check below passes whenever logout returns.
                      val result = try {
                          authRepository.logout()
                          OperationResult.Success(true)
                      } catch (e: Exception) {
                          OperationResult.Error(e)
                      }

                      when (result) {
                          is OperationResult.Success -> {
                              if (result.data) {
                                  withContext(Dispatchers.Main) {
                                      userRepository.clearLocalData()
                                  }
                                  // The same preference resets run after account deletion below;
                                  // keep the two lists alike so both paths leave the same fresh
                                  // state.
                                  preferences.setShowAds(true)
                                  preferences.setNotificationFlag(false)
                                  preferences.setPremiumStatus(false)
                                  preferences.resetQualeTix()
                                  preferences.setFirstSession(false)
                                  preferences.resetSessionCount()
                                  preferences.resetGenerationCount()
                                  preferences.resetAvatarResult()
                                  preferences.resetGenderSelection()
                                  // Waits one second before the anonymous sign-in, which starts
                                  // only after local data and preferences have been reset.
                                  delay(1000)
                                  authRepository.signInAnonymously()
                                  // Clearing the back stack means Back from Home cannot return to
                                  // the settings of the signed-out account.
                                  emit {
                                      SettingsEffect.NavigateAction(
                                          NavigationAction.NavigateAndClearBackStack(
                                              Screen.Home.route))
                                  }
                              }
                          }
                          is OperationResult.Error -> {
                              emit { SettingsEffect.ShowError(result.error) }
                          }
                          else -> {}
                      }
                  }
              }
            }
            BackEvent -> emit { SettingsEffect.NavigateAction(NavigationAction.Back) }
            DeleteAccountDialogEvent -> emit { SettingsEffect.ToggleFlag }
            is PrivacyPolicyEvent -> {
                // The full URL is percent-encoded so its colon and slashes stay inside one route
                // segment; for example ":" becomes "%3A" and "/" becomes "%2F".
                val encodedUrl = URLEncoder.encode("https://policy.example/privacy-policy.html", StandardCharsets.UTF_8.toString())
                val route = "${Screen.PPWebView}/url=$encodedUrl"
                emit { SettingsEffect.NavigateAction(NavigationAction.NavigateTo(route)) }
            }
            ProfileEvent ->  emit { SettingsEffect.NavigateAction(NavigationAction.NavigateTo(Screen.Profile.route)) }
            FeedbackEvent -> emit { SettingsEffect.NavigateAction(NavigationAction.NavigateTo(Screen.EmailScreen.route)) }
            SettingsEvent -> emit { SettingsEffect.NavigateAction(NavigationAction.NavigateTo(Screen.SettingsPermission.route)) }
            HelpEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val userId = authRepository.getCurrentUserID()
                    // A null ID is passed on as an empty string, while the body below still uses
                    // the raw value, so it reads "ID: null" in that case.
                    Preconditions2.check(userId ?: "")
                    var emailBody = "ID: $userId\n"
                    val userEmail = authRepository.getEmail()

                    // The email line is added only when an address is present and not empty, so
                    // the finished body has four or five lines.
                    if (!userEmail.isNullOrEmpty()) {
                        emailBody += "email: $userEmail\n"
                    }

                    emailBody += "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                            "OS Version: ${Build.VERSION.RELEASE}\n" +
                            "App Version: 1.13.0 (88)"

                    emit{SettingsEffect.SendEmail(emailBody) }
                }
            }
            AccountRefreshEvent -> {
                // viewModelScope runs on the main dispatcher by default, so deleteAllUserData
                // below is called from this main-thread coroutine, not on IO.
                viewModelScope.launch {
                    withContext(Dispatchers.Main){
                        initialAccountState()
                    }

                val result = userRepository.deleteAllUserData()
                  when(result){
                      is OperationResult.Success -> {
                          // A Success carrying false ends the flow here with no effect emitted.
                          if(result.data){
                              // This nested launch is not awaited: the outer coroutine moves on to
                              // refreshAccountState at once, while user deletion, the resets and
                              // navigation finish later on IO.
                              viewModelScope.launch(Dispatchers.IO) {
                                  val deleteResult = try {
                                      val currentUser = authRepository.getCurrentUser()
                                      // With no signed-in user nothing is deleted, but the result
                                      // is still Success(true), so the resets and navigation below
                                      // still run.
                                      if (currentUser != null) {
                                          currentUser.delete()
                                      }
                                      OperationResult.Success(true)
                                  } catch (e: Exception) {
                                      OperationResult.Error(e)
                                  }

                                  when (deleteResult) {
                                      is OperationResult.Success -> {
                                          if (deleteResult.data) {
                                              withContext(Dispatchers.Main) {
                                                  userRepository.clearLocalData()
                                              }
                                              preferences.setShowAds(true)
                                              preferences.setNotificationFlag(false)
                                              preferences.setPremiumStatus(false)
                                              preferences.resetQualeTix()
                                              preferences.setFirstSession(false)
                                              preferences.resetSessionCount()
                                              preferences.resetGenerationCount()
                                              preferences.resetAvatarResult()
                                              preferences.resetGenderSelection()
                                              delay(1000)
                                              authRepository.signInAnonymously()
                                              emit {
                                                  SettingsEffect.NavigateAction(
                                                      NavigationAction.NavigateAndClearBackStack(
                                                          Screen.Home.route))
                                              }
                                          }
                                      }
                                      is OperationResult.Error -> {
                                          emit { SettingsEffect.ShowError(deleteResult.error) }
                                      }
                                      else -> {}
                                  }
                              }
                          }
                      }
                      is OperationResult.Error -> {
                          emit { SettingsEffect.ShowError(result.error) }
                      }
                      else -> {}
                  }
                    // Runs after deleteAllUserData returns, whether it succeeded, failed or
                    // returned false, and refills the state that was reset at the start of this
                    // event.
                    withContext(Dispatchers.Main){
                        refreshAccountState()
                    }
                }
            }
        }
    }
}
