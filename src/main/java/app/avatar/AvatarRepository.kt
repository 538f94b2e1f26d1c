package app.avatar

import app.avatar.store.CreationArgs

/**
 * The pack details screen's name for the shared avatar creation holder.
 */
typealias AvatarRepository = CreationArgs
