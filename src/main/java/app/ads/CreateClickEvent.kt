package app.ads

import app.analytics.BaseEvent

/**
 * The create button of the avatar screen was tapped.
 */
object CreateClickEvent : BaseEvent("create_click", emptyMap(), 4)
