package app.analytics

/**
 * The trackers that events can be sent to; [Analytics] holds one tracker for each.
 */
enum class AnalyticsType {
    APPS_FLYER,
    FACEBOOK,
    FIREBASE,
    AMPLITUDE,
}
