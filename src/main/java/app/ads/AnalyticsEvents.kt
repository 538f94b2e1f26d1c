package app.ads

/**
 * Avatar creation events.
 */
object AnalyticsEvents {
    val UPLOAD_PHOTOS = AnalyticsEvent("upload_photos")
}
