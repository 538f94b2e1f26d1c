package logging

/**
 * Debug logging under the name some screens and repositories call it.
 */
object ComposableScreens {
    fun log(message: String) {
        app.util.log(message)
    }
}
