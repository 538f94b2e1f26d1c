/*
 * Holds an image as an Int and a target package name.
 */
package creation.events

data class SocialMediaData(
    val image: Int,
    val packageName: String
)
