package app.avatar

/** The click handler of an avatar or pack cell. */
typealias AvatarClickLambda = (Any) -> Unit
