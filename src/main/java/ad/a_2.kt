package ad

/** The view-model action callback (a captured value and a kind) under its shrunk name. */
typealias a_2 = app.callbacks2.ActionInvoker
