package app.avatar3

/**
 * Raised with the images the user selected.
 */
data class ImagesChosen(val images: List<Object>) : AvatarCreationEvent()
