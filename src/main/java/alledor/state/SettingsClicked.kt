package alledor.state

/**
 * Event sent when the settings tapped.
 */
object SettingsClicked : AlleDorEvent()
