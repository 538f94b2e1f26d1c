package model

/** A style list entry of the AI art screen. */
typealias StyleItem = app.serialization.StyleUiModel
