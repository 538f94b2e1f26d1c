/*
 * Event that carries the image URIs the user selected for upload.
 */
package app.aging

import android.net.Uri

internal data class ImagesChosen(val images: List<Uri>) : Event()
