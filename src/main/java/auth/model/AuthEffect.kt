package auth.model

import base.UiEffect

/**
 * One-shot effects the sign-up / sign-in view model sends to its screen (navigation, toasts, the
 * Google sign-in intent, the exit dialog flag).
 */
sealed class AuthEffect : UiEffect
