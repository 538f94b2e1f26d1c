package screen

import com.quarefen.magicapp.data.ErrorData

/**
 * The splash screen's state. route is the first screen chosen once loading ends (or the
 * connection error dialog's route); error is shown as a dialog over the splash screen.
 */
data class SplashState(
    val firstSession: Boolean = true,
    val isPermissionGranted: Boolean = false,
    val route: String? = null,
    val error: ErrorData? = null,
)
