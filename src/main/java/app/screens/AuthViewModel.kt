/*
 * Drives the sign-in screen: onEvent turns each AuthIntent into PreState reductions and one-shot
 * effects through BaseViewModel's reduce and setEffect. On creation it fetches the existing posts,
 * stores their count in preferences and keeps them in state as oldPosts, with the button-checking
 * flag raised while this runs. Creating an account links email credentials, then updateUser saves
 * the profile and uses oldPosts to choose between finishing sign-up and reading the posts' URIs.
 * The two mode flags come from the saved state handle.
 */
package app.screens

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.qualetix.QualeTixRepository
import app.base.BaseViewModel
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import app.repository.UserRepository2
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import auth.model.AuthIntent
import auth.model.BooleanFlagEvent
import auth.model.ConfirmEvent
import auth.model.CreateAccountClicked
import auth.model.DismissEvent
import auth.model.ForgotPasswordEffect
import auth.model.NextEvent
import auth.model.OpenEvent
import auth.model.PreState
import auth.model.RefreshEvent
import auth.model.ResetEvent
import auth.model.SaveEvent
import auth.model.SignInClick
import auth.model.SignUpCompletedEffect
import auth.model.TextInputChanged
import com.google.android.gms.auth.api.identity.SignInClient
import java.net.URLEncoder
import kotlinx.coroutines.launch

class AuthViewModel(
    internal val repository: AuthRepository,
    internal val oneTapClient: SignInClient,
    private val userRepository: UserRepository2,
    private val qualeTixRepository: QualeTixRepository,
    private val storePreferences: PreferencesRepository,
    state: SavedStateHandle
) : BaseViewModel<AuthIntent, PreState, Any>() {

    /**
     * Read once at construction; a missing "sign" key counts as false.
     */
    val isSignIn = state.get<Boolean>("sign") ?: false
    /**
     * When true, googleSignInCoroutine reauthenticates instead of linking or signing in; a missing
     * key means false.
     */
    internal val isReauthenticate = state.get<Boolean>("reauthenticate") ?: false

    init {
        reduce(SignInResultHandler(this, 1))
        // Raised before the fetch and cleared at the end of the coroutine whatever the result, so
        // the flag spans the whole load.
        reduce(IsButtonCheckingUpdated(true))
        // store how many posts the user already has
        viewModelScope.launch {
            (userRepository as UserRepository).fetchAllPosts().let {
                // Only a Success updates the count and oldPosts; an error or empty result leaves
                // both unchanged.
                if (it is Success) {
                    // A null list counts as zero, so a Success holding null stores 0.
                    val count = it.value?.size ?: 0
                    storePreferences.updateSessionCount(count)
                    reduce { copy(oldPosts = it.value) }
                }
            }
            reduce(IsButtonCheckingUpdated(false))
        }
    }

    /**
     * Arguments are positional, so their order must match PreState's constructor parameters.
     */
    override fun initialState() =
        PreState(
            true,
            false,
            false,
            false,
            null,
            false,
            false,
            "",
            null,
            null,
            emptyList(),
            null,
            false,
            false
        )

    /**
     * Some intents only emit an effect, some only reduce, and some do both, with reductions
     * applied before the effect in the order written.
     */
    override fun onEvent(event: AuthIntent) {
        when (event) {
            is ConfirmEvent -> {
                // Percent-encoded as UTF-8 so the address travels as one value inside the effect,
                // e.g. "/" becomes "%2F".
                val url = URLEncoder.encode("https://site.example/privacy-policy.html", "utf-8")
                setEffect { OpenPrivacy(url) }
            }
            is CreateAccountClicked -> {
                // Requires a stored local user id; a null from getUserId throws here before any
                // linking starts.
                val localUserId = (userRepository as UserRepository).getUserId()!!
                linkUserCredintials(localUserId, event.email, event.pass)
            }

            is DismissEvent -> {
                // runCatching absorbs any sign-out failure, so dismissing never surfaces an error.
                viewModelScope.launch {
                    runCatching {
                        oneTapClient.signOut()
                    }
                }
            }
            is NextEvent -> {
                val url = URLEncoder.encode("https://site.example/terms-of-use.html", "utf-8")
                setEffect { OpenTermsOfUse(url) }
            }
            is OpenEvent -> setEffect(ViewModelAction(this, 1))
            is RefreshEvent -> {
                reduce(StateReducer(1, event))
                setEffect(EventStateFactory(1, event))
            }

            is ResetEvent -> {
                reduce(StateReducer(4, event))
                setEffect(EventStateFactory(2, event))
            }
            is SaveEvent -> setEffect { ForgotPasswordEffect }
            is SignInClick -> caseSensitiveSignIn(event.email, event.pass)
            is BooleanFlagEvent -> {
                reduce(StateReducer(0, event))
                reduce(StateReducer(2, event))
                setEffect(EventStateFactory(0, event))
            }
            is TextInputChanged -> {
                reduce(StateReducer(3, event))
            }
        }
    }

    /**
     * The value returned by signInWithEmail isn't read here, and no loading flag is set, unlike
     * linkUserCredintials.
     */
    private fun caseSensitiveSignIn(email: String, pass: String) {
        viewModelScope.launch {
            repository.signInWithEmail(email, pass)
        }
    }

    private fun linkUserCredintials(localUserId: String, email: String, pass: String) {
        viewModelScope.launch {
            // Loading is cleared after the when, so every branch, EmptyResult included, ends with
            // it false.
            reduce(IsLoadingReducer(true))
            repository.linkEmailCredential(email, pass).let {
                when (it) {
                    EmptyResult -> {}
                    is ErrorResult -> {
                        // An error both updates state and emits a one-shot error effect.
                        reduce(ErrorStateUpdate(it))
                        setEffect { ErrorEffectFactory(it) }
                    }
                    is Success -> {
                        // The linked account's name and URI become the current user.
                        updateUser(it.value!!.name, it.value.userURI)
                    }
                }
            }
            reduce(IsLoadingReducer(false))
        }
    }

    internal fun updateUser(name: String, uri: Uri?) {
        // Captured before launching, so the oldPosts present at call time decides the branch even
        // if state changes during setCurrentUser.
        val posts = currentState.oldPosts
        viewModelScope.launch {
            (userRepository as UserRepository).setCurrentUser(name, uri ?: Uri.EMPTY)
            // No earlier posts means sign-up completes now; otherwise the posts go to readUris and
            // no completion effect is emitted here.
            if (posts.isNullOrEmpty()) {
                setEffect { SignUpCompletedEffect }
            } else {
                qualeTixRepository.readUris(posts)
            }
        }
    }
}
