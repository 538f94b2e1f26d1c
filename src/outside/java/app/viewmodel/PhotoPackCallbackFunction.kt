/*
 * Dispatches a one-argument callback by kind. The view-model constructor sets kind 0, which casts
 * the argument to PhotoPack and sends PhotoPackSelected. Any other kind casts the argument to
 * Boolean and stores it on a non-null receiver.
 */
package app.viewmodel

import com.quarefen.magicapp.data.PhotoPack

class PhotoPackCallbackFunction(
    var receiver: Any? = null,
    private val kind: Int = 1
) : Function1<Any?, Unit> {

    constructor(viewModel: AvatarPhotoPackChooserViewModel) : this(receiver = viewModel, kind = 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val photoPack = p1 as PhotoPack
                (receiver as AvatarPhotoPackChooserViewModel).setEvent(PhotoPackSelected(photoPack))
            }
            else -> {
                val value = p1 as Boolean
                (receiver as y1.a0_2?)?.c = value
            }
        }
    }
}
