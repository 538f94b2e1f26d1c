package app.aging

/** The dialog's dismiss button was tapped. */
data object DismissClicked

/** The dialog's confirm button was tapped. */
data object ConfirmClicked

/** The dialog's retry button was tapped. */
data object RetryClicked
