package app.screens

import app.result.ErrorResult
import auth.model.ErrorEffect

/**
 * Builds the error effect (a toast) for a failed call: the failure's message, else the text of
 * the given dialog error.
 */
internal fun ErrorEffectFactory(result: ErrorResult, dialog: DialogError? = null): ErrorEffect =
    ErrorEffect(result.message ?: dialog?.text.orEmpty())
