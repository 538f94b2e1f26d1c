/*
 * Receives a list of picked image URIs and, on alternate calls, turns a non-empty pick into an
 * images-chosen event. It uses the upload package's event when kind is non-zero. It then clears
 * the upload-photos flag.
 */
package app.avatar3

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import util.toArrayList

class FirstListCallback(
    val first: Ref.BooleanRef,
    val onEvent: (Any) -> Unit,
    val shouldUploadPhotos: MutableState<Boolean>,
    val kind: Int
) : (List<Uri>?) -> Unit {
    override fun invoke(uris: List<Uri>?) {
        val chosen = uris?.toArrayList()
        // Only every other result is handled; the flag flips on each call.
        if (!first.element) {
            if (chosen != null && chosen.isNotEmpty()) {
                if (kind != 0) {
                    onEvent(upload.ImagesChosen(chosen))
                } else {
                    onEvent(ImagesChosen(chosen))
                }
            }

            // This is cleared even when the pick is null or empty, so an empty result also ends
            // the upload request.
            shouldUploadPhotos.value = false
        }
        first.element = !first.element
    }

}
