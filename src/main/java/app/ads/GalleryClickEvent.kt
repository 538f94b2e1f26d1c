package app.ads

import app.analytics.BaseEvent

/**
 * The gallery of the avatar screen was opened.
 */
object GalleryClickEvent : BaseEvent("gallery_click", emptyMap(), 4)
