/*
 * A creation event that carries the list of chosen image URIs.
 */
package app.avatar3

import android.net.Uri

data class ImagesChosen(val images: List<Uri>) : AvatarCreationEvent()
