package app.repository

/**
 * The avatar paywall's name for the cover video preloader.
 */
typealias VideoRepository = VideoPreloader
