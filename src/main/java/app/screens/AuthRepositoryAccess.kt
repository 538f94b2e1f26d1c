package app.screens

import app.repository.AuthRepository

/** The view model's auth repository, under the name the sign-in coroutines give it. */
internal val AuthViewModel.authRepository: AuthRepository get() = repository

/** Stores the signed-in user, under the name the e-mail sign-in gives it. */
internal fun AuthViewModel.saveUser(name: String, uri: android.net.Uri?) = updateUser(name, uri)
