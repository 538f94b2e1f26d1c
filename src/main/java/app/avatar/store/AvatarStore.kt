package app.avatar.store

/**
 * The photo pack chooser's name for the shared avatar creation holder.
 */
typealias AvatarStore = CreationArgs
