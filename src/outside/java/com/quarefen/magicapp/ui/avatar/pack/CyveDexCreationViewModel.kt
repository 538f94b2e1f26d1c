/*
 * Builds a pack draft in the avatar repository: a name and 10 to 20 photos. Each event reads the
 * draft again and edits it in place. The state only mirrors progress: nameSelected, the default
 * genders from remote config, and photoRange, the fewest and most photos still to add. Back first
 * clears a set name and navigates back only when none is set.
 */
package com.quarefen.magicapp.ui.avatar.pack

import avatar.AvatarRepository
import base.BaseViewModel
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import creation.PackCreationState

class CyveDexCreationViewModel(
    remoteConfig: IRemoteConfig,
    private val avatarRepository: AvatarRepository,
) : BaseViewModel<PackCreationState, PackEvent, PackEffect>() {

    init {
        val defaultGenders = remoteConfig.avatarDefaultStyles().prompts.map { it.gender }
        val draft = avatarRepository.draft()
        // A pack needs at least 10 and at most 20 photos
        val photoRange = 10 - draft.photos.size..20 - draft.photos.size
        setState { copy(genders = defaultGenders, photoRange = photoRange) }
    }

    override fun createInitialState(): PackCreationState {
        return PackCreationState()
    }

    override fun onEvent(event: PackEvent) {
        if (event is PackEvent.Back) {
            val draft = avatarRepository.draft()
            if (draft.name != null) {
                draft.name = null
                setState { copy(nameSelected = false) }
            } else {
                emitEffect(PackEffect.NavigateBack)
            }
        } else if (event is PackEvent.NameChanged) {
            val draft = avatarRepository.draft()
            draft.name = event.value
            setState { copy(nameSelected = true) }
        } else if (event is PackEvent.PhotosAdded) {
            val draft = avatarRepository.draft()
            if (event.photos.isNotEmpty()) {
                val newPhotos = event.photos
                // Photos past the 20 cap are dropped from the end. With 15 in the draft and 8
                // added, only the first 5 are kept.
                val filteredPhotos = if (newPhotos.size + draft.photos.size > 20) {
                    newPhotos.subList(0, 20 - draft.photos.size)
                } else {
                    newPhotos
                }
                // toCollection appends into the draft's own photo list.
                filteredPhotos.toCollection(draft.photos)
            }
            // This check also runs when nothing was added, so the range is refreshed or navigation
            // is emitted again.
            if (draft.photos.size < 10) {
                setState { copy(photoRange = 10 - draft.photos.size..20 - draft.photos.size) }
            } else {
                setState { copy(nameSelected = false) }
                emitEffect(PackEffect.NavigateNext)
            }
        }
    }
}
