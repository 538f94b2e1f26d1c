package ad

/** The view-model action callback (a captured value and a kind) under its shrunk name. */
typealias a_2 = app.callbacks2.ActionInvoker

/** The composable content and restart block of three captured values under its shrunk name. */
typealias b_2 = app.callbacks2.ComposableContentLambda
