package app.generation

/**
 * The generation kind under the package some callers import it from; it is app.avatar.AvatarKind.
 */
typealias AvatarKind = app.avatar.AvatarKind
