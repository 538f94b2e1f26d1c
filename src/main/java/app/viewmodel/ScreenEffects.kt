package app.viewmodel

/**
 * The paywall and feedback effects name the screen's effect base under these names.
 */
typealias PaywallTrigger = ScreenEffect
typealias PaywallEvent = ScreenEffect

/**
 * Upload progress in the state (the same value as UploadInfo).
 */
typealias ScreenAction = UploadInfo

/**
 * When a generation was started and how long to wait for its results.
 */
data class GenerationStart(val startTime: Long, val duration: Long)
