package app.ui3

/**
 * The functions of ShareUtils.kt under the `ShareUtils.` form their callers use (Kotlin and Java).
 */
object ShareUtils {
    @JvmStatic
    fun getOnboardingPages(): List<Any> = app.ui3.getOnboardingPages().filterNotNull()
}
