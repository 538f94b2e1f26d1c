package cover

/** The cover model under the name some screens use. */
typealias CoverUi = app.cover.CoverUi
