/*
 * Drives the pre sign-up screen, turning events into effects, state updates and AuthRepository
 * calls, then writing profile fields through UserRepository and the email to StorePreferences.
 * Creating it copies the saved "sign" flag and any signed-in user's email into state, clears
 * errors and starts saveOldPosts. Email sign-up and Google sign-in collect repository flows and
 * act on each Success, while email sign-in ignores its results. Repository work runs in
 * viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.quarefen.magicapp.ui.auth.pre

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import preferences.StorePreferences
import presignupactions.PreSignUpAction
import presignupactions.ResetErrors
import presignupactions.SetEmailState
import presignupactions.SetErrorState
import presignupactions.SetPasswordState
import presignupcontract.PreSignUpEvent
import presignupcontract.PreSignUpState
import repository.AuthRepository
import repository.UserRepository
import result.RepositoryResult
import java.net.URLEncoder

class PreSignUpInViewModel(
    val repository: AuthRepository,
    val oneTapClient: SignInClient,
    private val userRepository: UserRepository,
    private val storePreferences: StorePreferences,
    state: SavedStateHandle,
) :
    BaseViewModel<PreSignUpEvent, PreSignUpState, PreSignUpAction>() {

    /**
     * Null when the saved state has no "sign" entry, and then init leaves the default signFlag in
     * state.
     */
    private val signFlag: Boolean? = state.get<Boolean>("sign")

    /**
     * Set to Success with the current user in init when one is signed in; otherwise it stays null.
     */
    private val _signUpResult = MutableStateFlow<RepositoryResult<FirebaseUser>?>(null)

    /**
     * Runs in its own coroutine, so callers don't wait. It first writes the photo URL,
     * percent-encoded from the URI's string form, then sets userData/data/redeemed to 0, and
     * clears errors only after both writes return.
     */
    private fun updateData(uid: String, uri: Uri?) {
        Logger.log("[Magic] : updateData $uid, image = $uri")
        viewModelScope.launch {
            userRepository.updateUserPhoto(
                uid = uid,
                data = mapOf("photoUrl" to  URLEncoder.encode("$uri", "utf-8"))
            )

            userRepository.updateUserData(
                uid = uid,
                data = mapOf(
                    "userData/data/redeemed" to 0
                )
            )
            setState(ResetErrors)
        }
    }

    override fun initialState(): PreSignUpState = PreSignUpState()

    /**
     * The order is the sign flag, then the email of any signed-in user, then the error reset, then
     * saveOldPosts launched in the background.
     */
    init {
        if (signFlag != null) {
            setState {
                copy(signFlag = this@PreSignUpInViewModel.signFlag)
            }
        }
        val user = repository.currentUser()
        if (user != null) {
            _signUpResult.value = RepositoryResult.Success(user)
            setState {
                copy(email = repository.currentUser()!!.Q0())
            }
        }
        setState(ResetErrors)
        Logger.log("[Magic] : saveOldPosts")
        viewModelScope.launch { saveOldPosts() }
    }

    override fun onEvent(event: PreSignUpEvent) {
        when (event) {
            is PreSignUpEvent.BackClicked -> {
                sendEffect(PreSignUpAction.Back)
            }

            is PreSignUpEvent.CloseClicked -> {
                sendEffect(PreSignUpAction.Dismiss)
            }

            is PreSignUpEvent.FacebookClicked -> {
                viewModelScope.launch {
                    signInWithGoogle()
                }
            }

            is PreSignUpEvent.GoogleClicked -> {
                sendEffect(PreSignUpAction.OpenGoogle(event))
            }

            is PreSignUpEvent.PrivacyClicked -> {
                // The whole URL is percent-encoded, so ":" becomes %3A and "/" becomes %2F, before
                // it travels in the effect.
                val url = URLEncoder.encode("https://company.example/privacy-policy.html", "utf-8")
                sendEffect(PreSignUpAction.OpenPrivacy(url))
            }

            is PreSignUpEvent.ErrorDismissed -> setState(SetErrorState(event))
            is PreSignUpEvent.TermsClicked -> {
                val url = URLEncoder.encode("https://company.example/terms-of-use.html", "utf-8")
                sendEffect(PreSignUpAction.OpenTerms(url))
            }

            is PreSignUpEvent.ChangeClicked -> {
                sendEffect(PreSignUpAction.ShowSomething(event))
            }

            is PreSignUpEvent.ContinueClicked -> {
                // Email and password are saved to state first, so state already holds them when
                // SubmitForm is emitted.
                setState(SetEmailState(event))
                setState(SetPasswordState(event))
                sendEffect(PreSignUpAction.SubmitForm(event))
            }

            is PreSignUpEvent.EmailChanged -> {
                sendEffect(PreSignUpAction.UpdateEmail(event))
            }

            is PreSignUpEvent.SignInClicked -> {
                viewModelScope.launch {
                    signInWithEmail(
                        email = event.email,
                        password = event.password,
                    )
                }
            }

            is PreSignUpEvent.SignUpClicked -> {
                // Read before launching, and it throws NullPointerException if no user is signed
                // in, so this event needs an existing session.
                val uid = repository.currentUser()!!.uid
                viewModelScope.launch {
                    signUp(
                        event.email,
                        event.password,
                        uid
                    )
                }
                // Logged right after the launch, before signUp has finished.
                Logger.log("signUp ${event.email}")
            }
        }
    }

    private suspend fun saveOldPosts() {
        userRepository.saveOldPosts()
    }

    private suspend fun signInWithEmail(email: String, password: String) {
        // The flow is collected only to run the sign-in, and its emissions are dropped here.
        repository.signInWithEmail(email.trim(), password).collect { }
    }

    private suspend fun signUp(email: String, password: String, itemId: String) {
        val e = email.trim()
        // Every Success emission triggers updateData with the new uid and stores the trimmed
        // email; other results change nothing here.
        repository.signUpWithEmail(e, password).collect { result ->
            if (result is RepositoryResult.Success) {
                updateData(result.data.uid, result.data.B0())
            }
            if (result is RepositoryResult.Success) {
                storePreferences.setData(
                    data = e
                )
            }
        }
    }

    private suspend fun signInWithGoogle() {
        repository.signInWithGoogle(oneTapClient).collect { result ->
            if (result is RepositoryResult.Success){
                val user = result.data
                val uri = user.getPhotoUrl()
                val image : String? = uri.toString()
                // photoUrl is stored percent-encoded, or as an empty string when the image text is
                // empty.
                val map = mapOf(
                    "email" to "${user.Q0()}",
                    "name" to "${user.getDisplayName()}",
                    "photoUrl" to  if(image.isNullOrEmpty()) "" else URLEncoder.encode("$image", "utf-8")
                )

                setState {
                    copy(email = user.Q0())
                }
                setState(ResetErrors)
                // collect suspends until the createUser flow completes, so the user record is
                // written before redeemed is reset to 0.
                userRepository.createUser(user,map).collect { }
                userRepository.updateUserData(
                    uid = user.uid,
                    data = mapOf(
                        "userData/data/redeemed" to 0
                    )
                )
                // Stores the current user's Q0 value, or an empty string when no user is signed
                // in.
                storePreferences.setData(data = repository.currentUser()?.Q0() ?: "")
            }
        }
    }
}
