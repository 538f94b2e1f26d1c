package app.ads

/**
 * The kind of ad whose revenue is reported; [value] is the name sent with the report.
 */
enum class AdFormat(val value: String) {
    Rewarded("rewarded"),
}
