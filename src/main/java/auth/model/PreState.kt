/*
 * Immutable snapshot of the auth screen's UI state, exposed through the UiState interface.
 */
package auth.model

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.firebase.auth.FirebaseUser
import qc.UiState

/**
 * The nullable fields (error, firebaseUser, googleSignIn, oldPosts and oldAcc) are null when they
 * have no value, and a new state can be built with the data class copy.
 */
data class PreState(
    val isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val signUp: Boolean,
    val preSignUp: Boolean,
    val emailInput: String,
    val firebaseUser: FirebaseUser?,
    val googleSignIn: BeginSignInResult?,
    val oldPosts: List<EffectPost>?,
    val oldAcc: String?,
    val reauthenticate: Boolean,
    val reauthenticatedSuccess: Boolean
) : UiState
