package actions

/** Opening one image of an avatar post (kind 11 of the callbacks' reducer), under its screen's name. */
typealias OpenImageAction = app.callbacks2.StateReducer
