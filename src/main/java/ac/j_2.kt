package ac

/** The restart block of two captured values under its shrunk name. */
typealias j_2 = app.auth.ContentLambda
