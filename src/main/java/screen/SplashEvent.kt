package screen

/**
 * Sent by the splash screen once the notification permission has been asked; isGranted is the
 * answer. It starts the splash loading.
 */
data class SplashEvent(val isGranted: Boolean)
