package app.profile

/**
 * The profile's tabs of saved works; the ordinal is the tab number that the creation results
 * route carries (0 for art, 1 for avatars).
 */
enum class ArtworkFilter {
    Artworks,
    AIAvatar
}
