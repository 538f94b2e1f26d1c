/*
 * Copies the given pack, and the counter's value at call time, into view-model state as pack and
 * loadingCounter.
 */
package app.viewmodel

import com.quarefen.magicapp.data.PhotoPack
import kotlin.jvm.internal.Ref

class UpdatePackCounterLambda(
    private val viewModel: AvatarPhotoPackChooserViewModel,
    private val counter: Ref.IntRef,
    private val pack: PhotoPack
) {
    operator fun invoke() {
        viewModel.setState {
            copy(
                pack = pack,
                loadingCounter = counter.element
            )
        }
    }
}
