package app.premium2

/**
 * The debug settings screen's name for [PremiumViewModel].
 */
typealias DebugSettingsViewModel = PremiumViewModel
