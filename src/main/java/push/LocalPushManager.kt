package push

/**
 * The splash screen's name for the local reminder manager.
 */
typealias LocalPushManager = app.push.LocalPushManager
