package model

/**
 * A cover as the onboarding screens show it, under the name they import.
 */
typealias CoverUi = app.serialization.CoverUiModel
