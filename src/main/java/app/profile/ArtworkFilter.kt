package app.profile

/**
 * The tabs of the profile screen, in page order: the user's artworks and the AI avatars.
 */
enum class ArtworkFilter {
    Artworks,
    AIAvatar,
}

/** The profile tabs under the name the effect handler uses. */
typealias ProfileTab = ArtworkFilter
