package forgotpasswordcontract

import base.UiState

/**
 * State of the forgot password screen; error is null when none is shown.
 */
data class ForgotPasswordState(
    val error: String? = null
) : UiState
