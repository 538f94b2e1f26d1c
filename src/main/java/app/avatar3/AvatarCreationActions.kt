package app.avatar3

/**
 * One-time effects of the creation screen (navigation, paywall, review, e-mail).
 */
abstract class AvatarCreationActions : FeedbackState() {

    /** Leave the screen. */
    object GoBack : AvatarCreationActions()

    /** Start the in-app review flow. */
    object OpenRateApp : AvatarCreationActions()
}
