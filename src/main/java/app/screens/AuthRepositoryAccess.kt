package app.screens

import app.repository.AuthRepository

/** The view model's auth repository, under the name the sign-in coroutines give it. */
internal val AuthViewModel.authRepository: AuthRepository get() = repository
