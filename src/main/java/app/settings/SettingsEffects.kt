package app.settings

/** The settings view model's effects (app.state) under the names the settings effect handler imports. */
typealias SettingsEffect = app.state.SettingsEffect
typealias ToggleFlag = app.state.SettingsEffect.ToggleFlag
typealias SendEmailEvent = app.state.Email
typealias SignUp = app.state.SignUp
typealias PremiumEvent = app.state.PremiumEvent
typealias ClearNotifications = app.state.ClearNotifications
typealias ShareApp = app.state.ShareApp
typealias RateApp = app.state.RateApp
typealias OpenInstagram = app.state.OpenInstagram
typealias ErrorEvent = app.state.ErrorEvent
