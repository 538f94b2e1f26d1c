package app.navigation

/** The home screen's tabs, by the route each one opens. */
enum class Screen(val route: String) {
    AI_AVATAR("ai_avatar_screen"),
    AGING_VIDEO("ai_aging_video_screen"),
    AI_ART("ai_art_screen"),
}
