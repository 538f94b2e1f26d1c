package navigation

/**
 * Holds the names read from navigator classes' @Navigator.Name annotations, so each class's
 * annotation is read only once.
 */
object SettingsViewModel {
    @JvmField
    val navigatorNames = HashMap<Class<*>, String?>()
}
