package od

/** The shadow-drawing block of the drop-shadow modifier under its shrunk name. */
typealias k_2 = app.ui2.ShadowDrawer
