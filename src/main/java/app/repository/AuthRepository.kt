/*
 * Wraps Firebase Authentication and the Google one-tap client behind suspend functions. Each
 * function awaits its Task and returns an ApiResult, turning any thrown exception into
 * Outcome.ErrorResult instead of letting it propagate. The Google, e-mail, reauthentication and
 * linking paths all end the same way: they pick a display name and photo from the signed-in
 * account or the provider profile, build a User, emit it on the shared userEvents flow and return
 * it. Collectors of userFlow therefore see each successful sign-in as it happens, while the caller
 * gets the same User directly. The remaining members read or refresh the FirebaseAuth current
 * user, and logout clears both clients.
 */
package app.repository

import android.net.Uri
import app.result.ApiResult
import app.result.Outcome
import app.util.log
import com.quarefen.magicapp.data.User
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.tasks.await

class AuthRepository(
    val firebaseAuth: FirebaseAuth,
    signInClient: SignInClient,
    private val signInRequest: BeginSignInRequest,
    private val signUpRequest: BeginSignInRequest
) {

    /**
     * This is the constructor's signInClient under another name; both one-tap requests and logout
     * go through it.
     */
    private val oneTapClient = signInClient

    /**
     * Returns the result of the first request that succeeds. When both fail, only the sign-up
     * request's exception is reported, because the inner catch's e shadows the first one.
     */
    suspend fun beginOneTapSignIn(): ApiResult<BeginSignInResult> {
        return try {
            val result =
                oneTapClient.beginSignIn(signInRequest).await()
            Outcome.Success(result)
        } catch (e: Exception) {
            // Sign-in request failed, retry with the sign-up request
            try {
                val result =
                    oneTapClient.beginSignIn(signUpRequest)
                        .await()
                Outcome.Success(result)
            } catch (e: Exception) {
                Outcome.ErrorResult(e)
            }
        }
    }

    suspend fun signInWithGoogle(credential: SignInCredential): ApiResult<User> {
        return try {
            // The one-tap credential supplies only an ID token, so the access token passed to
            // Firebase is null.
            val googleCredentials =
                GoogleAuthProvider.getCredential(
                    credential.googleIdToken,
                    null
                )
            val authResult =
                firebaseAuth.signInWithCredential(googleCredentials).await()

            // Name order is the Firebase user's non-empty display name, then the provider
            // profile's name entry, then empty. An empty result falls back to the e-mail further
            // down.
            val displayName = authResult.user?.displayName?.takeIf { it.length > 0 }
                ?: authResult.additionalUserInfo?.profile?.get("name")?.toString() ?: ""

            // The account's existing photo takes priority. The profile picture is read only when
            // currentUser has no photoUrl, so picture2 is the parsed profile URL in that case and
            // the current photoUrl otherwise, which can still be null.
            val pictureStillNull = firebaseAuth.currentUser?.photoUrl == null
            val picture = if (pictureStillNull)
                authResult.additionalUserInfo?.profile?.get("picture")?.toString()
            else null

            val picture2 = if (picture != null) {
                Uri.parse(picture)
            } else {
                firebaseAuth.currentUser?.photoUrl
            }

            // Example: with no display name and an e-mail whose part before the first '@' is abc,
            // the name is abc. An e-mail without '@' is used whole, and a null or empty e-mail
            // gives an empty name.
            val name = if (displayName.isEmpty()) {
                authResult.user?.email?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("@") ?: ""
            } else {
                displayName
            }

            val user = User(picture2, name)
            // The emit happens before returning, so userFlow collectors receive the user even when
            // the caller ignores the returned result.
            userEvents.emit(user)

            Outcome.Success(user)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }


    suspend fun signInWithEmail(email: String, password: String): ApiResult<User> {
        return try {
            // A failed sign-in makes await throw, and the catch returns that exception as an
            // ErrorResult.
            val authResult =
                firebaseAuth.signInWithEmailAndPassword(email, password).await()

            // Uses the same name and photo rules as signInWithGoogle.
            val displayName = authResult.user?.displayName?.takeIf { it.length > 0 }
                ?: authResult.additionalUserInfo?.profile?.get("name")?.toString() ?: ""

            val pictureStillNull = firebaseAuth.currentUser?.photoUrl == null
            val picture = if (pictureStillNull)
                authResult.additionalUserInfo?.profile?.get("picture")?.toString()
            else null

            val picture2 = if (picture != null) {
                Uri.parse(picture)
            } else {
                firebaseAuth.currentUser?.photoUrl
            }

            val name = if (displayName.isEmpty()) {
                authResult.user?.email?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("@") ?: ""
            } else {
                displayName
            }


            val user = User(picture2, name)
            userEvents.emit(user)

            Outcome.Success(user)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    suspend fun reauthenticateWithEmail(email: String, password: String): ApiResult<User> {
        return try {
            log("reauthenticateEmail email = $email, currentUser = ${firebaseAuth.currentUser}")
            // With no signed-in user there is nothing to reauthenticate, so this falls back to a
            // plain e-mail sign-in and returns that result unchanged.
            if(firebaseAuth.currentUser == null)
                return signInWithEmail(email, password)
            val authCredentials = EmailAuthProvider.getCredential(email, password)
            log("reauthenticateEmail credential = $authCredentials, currentUser = ${firebaseAuth.currentUser}")
            // The !! cannot fail here because of the null check above; a failed reauthentication
            // throws from await and becomes an ErrorResult.
            val authResult = firebaseAuth.currentUser!!.reauthenticateAndRetrieveData(authCredentials).await()
            log("reauthenticateEmail authResult = $authResult")
            val displayName = authResult.user?.displayName?.takeIf { it.length > 0 }
                ?: authResult.additionalUserInfo?.profile?.get("name")?.toString() ?: ""
            log("reauthenticateEmail name = $displayName")

            val pictureStillNull = firebaseAuth.currentUser?.photoUrl == null
            val picture = if (pictureStillNull)
                authResult.additionalUserInfo?.profile?.get("picture")?.toString()
            else null

            val picture2 = if (picture != null) {
                Uri.parse(picture)
            } else {
                firebaseAuth.currentUser?.photoUrl
            }
            log("reauthenticateEmail picture = $picture2")

            val name = if (displayName.isEmpty()) {
                // The also call only logs the derived name; it does not change it.
                authResult.user?.email?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("@")?.also { log("reauthenticateEmail 2name = $it") }
                    ?: ""
            } else {
                displayName
            }


            val user = User(picture2, name)
            userEvents.emit(user)
            log("reauthenticateEmail user = $user")
            Outcome.Success(user)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    suspend fun reauthenticateWithGoogle(credential: SignInCredential): ApiResult<User> {
        return try {
            if(firebaseAuth.currentUser == null)
                // This falls back to a fresh Google sign-in when no user is signed in, mirroring
                // reauthenticateWithEmail.
                return signInWithGoogle(credential)
            val googleCredentials =
                GoogleAuthProvider.getCredential(
                    credential.googleIdToken,
                    null
                )
            val authResult =
                firebaseAuth.currentUser!!.reauthenticateAndRetrieveData(googleCredentials).await()

            // Unlike signInWithGoogle, the name here comes only from the provider profile, not
            // from the Firebase user's displayName, before the e-mail fallback.
            val profileName = authResult.additionalUserInfo?.profile?.get("name")?.toString() ?: ""

            val pictureStillNull = firebaseAuth.currentUser?.photoUrl == null

            val picture = if (pictureStillNull)
                authResult.additionalUserInfo?.profile?.get("picture")?.toString()
            else
                null

            val picture2 = if (picture != null) {
                Uri.parse(picture)
            } else {
                firebaseAuth.currentUser?.photoUrl
            }

            val name = if (profileName.isEmpty()) {
                authResult.user?.email?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("@") ?: ""
            } else {
                profileName
            }

            val user = User(picture2, name)
            userEvents.emit(user)

            Outcome.Success(user)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    suspend fun linkCredential(credential: AuthCredential): ApiResult<User> {
        return try {
            // With no current user, the !! throws a NullPointerException, which the catch returns
            // as an ErrorResult like any other link failure.
            val result =
                firebaseAuth.currentUser!!.linkWithCredential(credential).await()
            // The name comes from the linked provider's profile first, then the e-mail prefix. The
            // photo follows the same priority as the sign-in methods.
            val name = result.additionalUserInfo?.profile?.get("name")?.toString() ?: ""
            val picture = if (firebaseAuth.currentUser?.photoUrl == null)
                result.additionalUserInfo?.profile?.get("picture")?.toString()
            else null
            val picture2 = if (picture != null) {
                Uri.parse(picture)
            } else {
                firebaseAuth.currentUser?.photoUrl
            }
            val userName = if (name.isEmpty()) {
                result.user?.email?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("@") ?: ""
            } else {
                name
            }
            val user = User(picture2, userName)
            userEvents.emit(user)
            Outcome.Success(user)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    suspend fun signInAnonymously2(): ApiResult<FirebaseUser> {
        return try {
            val task = firebaseAuth.signInAnonymously()
            val result = task.await()
            // AuthResult.user is nullable; a null here would throw and come back as an
            // ErrorResult.
            Outcome.Success(result.user!!)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    suspend fun sendPasswordResetEmail2(email: String): ApiResult<Boolean> {
        return try {
            firebaseAuth.sendPasswordResetEmail(email).await()
            // Success always carries true; every failure is reported only as an ErrorResult.
            Outcome.Success(true)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    /**
     * This flow has no replay, so a User emitted while nothing collects is lost, and late
     * collectors do not receive the last one. The one extra buffer slot lets a single emission
     * proceed without waiting for slow collectors.
     */
    private val userEvents = MutableSharedFlow<User>(
        extraBufferCapacity = 1,
    )

    /**
     * This is a read-only view for collectors; only this class emits.
     */
    val userFlow: SharedFlow<User> = userEvents.asSharedFlow()

    /**
     * The same FirebaseAuth; some callers read it under this name.
     */
    val auth: FirebaseAuth get() = firebaseAuth

    /**
     * These getters read FirebaseAuth.currentUser at call time, so each returns null when nobody
     * is signed in.
     */
    fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser

    fun getCurrentUserID(): String? = firebaseAuth.currentUser?.uid

    fun getEmail(): String? = firebaseAuth.currentUser?.email

    /**
     * The first sign-in of a new install is anonymous; an existing anonymous user is kept.
     */
    suspend fun signIn(): ApiResult<FirebaseUser> = signInAnonymously2()

    /**
     * Like signIn, this only delegates to signInAnonymously2.
     */
    suspend fun signInAnonymously(): ApiResult<FirebaseUser> = signInAnonymously2()

    /**
     * Delegates to sendPasswordResetEmail2, so the same true-or-ErrorResult contract applies.
     */
    suspend fun sendPasswordReset(email: String): ApiResult<Boolean> = sendPasswordResetEmail2(email)

    /**
     * Adds an e-mail and password to the current (anonymous) account.
     */
    suspend fun linkEmailCredential(email: String, password: String): ApiResult<User> =
        linkCredential(EmailAuthProvider.getCredential(email, password))

    /**
     * Adds the Google account of the token to the current (anonymous) account.
     */
    suspend fun linkGoogleCredential(idToken: String?, accessToken: String?): ApiResult<User> =
        linkCredential(GoogleAuthProvider.getCredential(idToken, accessToken))

    /**
     * Signs out of the one-tap client and of Firebase; a one-tap failure is thrown before the
     * Firebase sign-out.
     */
    suspend fun logout() {
        oneTapClient.signOut().await()
        firebaseAuth.signOut()
    }

    /**
     * Refreshes the current user's token, which fails when the account no longer exists on the
     * server. With no user there is nothing to check.
     */
    suspend fun checkAndSyncWithServer(): ApiResult<Boolean> {
        // Success(false) means no user was checked; Success(true) means the forced refresh
        // succeeded.
        val user = firebaseAuth.currentUser ?: return Outcome.Success(false)
        return try {
            // Passing true forces a network refresh instead of returning a cached token.
            user.getIdToken(true).await()
            Outcome.Success(true)
        } catch (e: Exception) {
            Outcome.ErrorResult(e)
        }
    }

    /**
     * Publishes the current account's name and photo on userFlow, so collectors show them again.
     */
    suspend fun awaitProfileRefresh() {
        val current = firebaseAuth.currentUser ?: return
        // Unlike the sign-in paths, this does not consult provider profiles. A null e-mail gives
        // an empty name, and an e-mail without '@' is used whole.
        val name = current.displayName?.takeIf { it.isNotEmpty() }
            ?: current.email?.substringBefore("@").orEmpty()
        // This emits on the same flow as sign-ins, so the same no-replay rule applies: with no
        // collector the refresh is dropped.
        userEvents.emit(User(current.photoUrl, name))
    }
}
