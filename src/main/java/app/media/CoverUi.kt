package app.media

/** The cover model under the name the intro offer and avatar paywalls use. */
typealias CoverUi = app.cover.CoverUi
