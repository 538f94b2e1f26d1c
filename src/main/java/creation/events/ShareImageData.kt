/*
 * Pairs a display name with the social media data used for sharing.
 */
package creation.events

data class ShareImageData(
    val name: String,
    val socialMedia: SocialMediaData
)
