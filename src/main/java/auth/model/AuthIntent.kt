package auth.model

import base.UiEvent

/**
 * Events the sign-up / sign-in screen sends to its view model.
 */
sealed class AuthIntent : UiEvent
