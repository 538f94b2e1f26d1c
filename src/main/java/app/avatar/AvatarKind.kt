package app.avatar

/**
 * What a finished generation produced: avatars (single or a pack) or an aging video.
 */
enum class AvatarKind {
    AVATAR,
    AGING_VIDEO,
}
