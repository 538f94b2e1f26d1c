/*
 * Home event carrying a route, which defaults to the aging video screen route.
 */
package app.home

data class OpenQualeTixScreen(val route: String = "ai_aging_video_screen") : HomeEvent()
