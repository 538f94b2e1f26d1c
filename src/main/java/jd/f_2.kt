package jd

/** The dispatch package's fixed-value supplier under its shrunk name. */
typealias f_2 = app.ui.dispatch.ActionSupplier
