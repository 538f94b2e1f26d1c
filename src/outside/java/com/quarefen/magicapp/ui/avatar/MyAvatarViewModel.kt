/*
 * Loads the user's items into MyAvatarState once at creation and also runs observeUserAvatars;
 * onEvent ignores every event.
 */
package com.quarefen.magicapp.ui.avatar

import androidx.lifecycle.viewModelScope
import avatarui.MyAvatarEvent
import avatarui.MyAvatarState
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.RepositoryResult
import userdata.IUserRepository

class MyAvatarViewModel(private val userRepository: IUserRepository) :
    BaseViewModel<MyAvatarState, MyAvatarEvent>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadAvatars()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // This runs concurrently with the one-off load, with no ordering between the two.
            observeUserAvatars(this)
        }
    }

    private suspend fun loadAvatars() {
        // A failed result leaves state untouched; a null success list is shown as empty.
        when (val res = userRepository.loadUserItems()) {
            is RepositoryResult.Success -> withContext(Dispatchers.Main) {
                updateAvatars(res.data ?: emptyList())
            }
            else -> { }
        }
    }

    override fun onEvent(event: MyAvatarEvent) {
    }

    override fun createInitialState(): MyAvatarState {
        return MyAvatarState()
    }
}
