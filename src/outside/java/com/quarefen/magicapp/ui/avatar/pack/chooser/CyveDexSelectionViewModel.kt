/*
 * Lists the user's packs and records the chosen one on the avatar repository draft. Packs are
 * fetched on the IO dispatcher at creation and set into the state on the main dispatcher. A null
 * list becomes empty, and a non-success result leaves the initial empty list.
 */
package com.quarefen.magicapp.ui.avatar.pack.chooser

import androidx.lifecycle.viewModelScope
import avatar.AvatarRepository
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.RepositoryResult
import selection.PacksState
import user.UserRepository

class CyveDexSelectionViewModel(
    private val userRepository: UserRepository,
    private val avatarRepository: AvatarRepository,
) : BaseViewModel<PacksState, PackSelectionEvent, PackSelectionEffect>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val packsResult = userRepository.packs()
            if (packsResult is RepositoryResult.Success) {
                val packs = packsResult.value ?: emptyList()
                withContext(Dispatchers.Main) {
                    setState { PacksState(packs) }
                }
            }
        }
    }

    override fun createInitialState(): PacksState {
        return PacksState(emptyList())
    }

    override fun onEvent(event: PackSelectionEvent) {
        if (event == PackSelectionEvent.Back) {
            emitEffect(PackSelectionEffect.NavigateBack)
        } else if (event is PackSelectionEvent.PackSelected) {
            // The pack is stored on the draft before NavigateNext is emitted, so the draft already
            // holds it when the effect goes out.
            avatarRepository.draft().pack = event.pack
            emitEffect(PackSelectionEffect.NavigateNext)
        }
    }
}
