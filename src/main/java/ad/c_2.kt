package ad

/** The shared click callback (a kind and two captured values) under its shrunk name. */
typealias c_2 = app.callbacks2.ActionLambda
