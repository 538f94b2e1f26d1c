/*
 * Drives the AI avatar setup screen, reading its navigation arguments from the SavedStateHandle at
 * construction. If customization is skipped and images and gender are present, it fills state and
 * asks for generation at once. Otherwise it loads the active styles from remote config and keeps
 * isPremium in state in step with billing. A generate click checks premium status and then either
 * opens the paywall or runs generateImages. That method uses a state snapshot to choose between a
 * custom-style request and a gender-matched default prompt, then stores the outcome in state and
 * preferences.
 */
package com.quarefen.magicapp.ui.ai_avatar.setup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import contract.AiAvatarSetupEffect
import contract.AiAvatarSetupEvent
import contract.AiAvatarSetupState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import model.ResultWrapper
import model.Style2
import model.UiError
import preferences.StorePreferences
import repository.UserRepository

class AiAvatarSetupViewModel(
    savedStateHandle: SavedStateHandle,
    private val remoteConfig: IRemoteConfig,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    private val storePreferences: StorePreferences,
) : BaseViewModel<AiAvatarSetupEvent, AiAvatarSetupState, AiAvatarSetupEffect>() {
    /**
     * A missing argument counts as false, so the style list path is taken.
     */
    private val skipCustomization = savedStateHandle.get<Boolean>("skipCustomization") ?: false
    /**
     * The comma-separated argument is split and filtered, so "a,null,,b" becomes [a, b]. When the
     * argument is absent the value is null.
     */
    val imageUris: ArrayList<String>? =
        savedStateHandle.get<String>("imageUris")
            ?.split(",")
            ?.filterTo(ArrayList()) { it != "null" && it.isNotEmpty() }
    val gender = savedStateHandle.get<String>("gender")

    init {
        // Images and gender were passed in, so the style customization step is skipped
        if (skipCustomization && imageUris != null && gender != null) {
            setState { copy(gender = gender, imageUris = imageUris) }
            sendEffect { AiAvatarSetupEffect.StartGeneration }
        } else {
            // Only styles with active == 1 and a non-null image and title are kept, sorted
            // ascending by order: orders 3 and 1 come out as 1, 3.
            val activeStyles =
                remoteConfig.avatarStyles().styles.filter { it.active == 1L && it.image != null && it.title != null }
                    .sortedWith(compareBy { it.order })
            val listOfStyles = ArrayList<Style2>()

            viewModelScope.launch {
                // Each Style2 starts unselected, so nothing is chosen until selectStyle is called.
                activeStyles.mapTo(listOfStyles) { style: Style ->
                    Style2(
                        isSelected = false,
                        id = style.id,
                        title = style.title,
                        prompt = style.prompt,
                        image = style.image,
                    )
                }
                setState { copy(styles = listOfStyles) }
            }
            viewModelScope.launch {
                // Collection runs for the life of viewModelScope and copies every premium change
                // into state.
                billingRepository.isPremium.collect { isPremium ->
                    setState { copy(isPremium = isPremium) }
                }
            }
        }
    }

    override fun handleEvent(event: AiAvatarSetupEvent) {
        when (event) {
            is AiAvatarSetupEvent.OnBackClicked -> sendEffect { AiAvatarSetupEffect.NavigateBack }

            is AiAvatarSetupEvent.OnGenerateClicked -> viewModelScope.launch {
                // The premium status is read once from billing at click time, not from the
                // isPremium held in state.
                if (billingRepository.isPremium.first()) {
                    generateImages()
                } else {
                    sendEffect { AiAvatarSetupEffect.OpenPaywall }
                }
            }

            else -> {}
        }
    }

    override fun createInitialState(): AiAvatarSetupState {
        // The arguments are positional, so their order must match AiAvatarSetupState's
        // constructor.
        return AiAvatarSetupState(
            emptyList(),
            "",
            false,
            emptyList(),
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            null,
            false,
        )
    }

    fun generateImages() {
        // Loading is set before the coroutine starts, so it is already true while the request is
        // pending.
        setState { copy(isLoading = true) }

        viewModelScope.launch {
            // The whole request, including the setState calls below, runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // With no snapshot, nothing is generated and isLoading is set back to false.
                val state = uiState.value.stateSnapshot() ?: run {
                    setState { copy(isLoading = false) }
                    return@withContext
                }
                val result: ResultWrapper<Boolean>? =
                    if (!state.isDefaultStyle()) {
                        // The selection is read from the live styles list, not from the snapshot.
                        // With no style selected the prompt ends in a blank and the style name
                        // becomes "Custom". For example, description "A" and details "B" give "A B
                        // ".
                        val selectedStyle = uiState.value.styles.find { it.isSelected }
                        val prompt = "${state.description} ${state.details} ${selectedStyle?.prompt ?: ""}"
                        val styleName = selectedStyle?.title ?: "Custom"
                        userRepository.generateAvatar(
                            state.modelId!!,
                            prompt = prompt,
                            styleName = styleName,
                        )
                    } else {
                        // The default prompt is the first one whose gender matches. If none
                        // matches, the result is null and the when below clears isLoading.
                        val prompt =
                            remoteConfig.avatarDefaultStyles().prompts.find { it.gender == state.gender }
                        if (prompt != null) {
                            userRepository.generateWithPrompt(
                                gender = state.gender,
                                images = state.images!!,
                                avatarDefaultPrompt = prompt,
                                existingStyle = state.existingStyles!!,
                            )
                        } else {
                            null
                        }
                    }
                when (result) {
                    is ResultWrapper.Success -> {
                        // Only the error and no-result branches set isLoading back to false. A null data value
                        // counts as not generated.
                        setState { copy(isGenerated = result.data ?: false) }
                        // The flag records whether the default style was used. It is saved only
                        // after a successful result.
                        storePreferences.saveFlag(state.isDefaultStyle())
                    }

                    is ResultWrapper.Error -> {
                        setState {
                            copy(
                                isLoading = false,
                                error = UiError(
                                    R.string.error,
                                    result.exception.message,
                                    null,
                                    result.exception,
                                    emptyList(),
                                ),
                            )
                        }
                    }

                    // A null result only comes from the default path when no prompt matches the
                    // gender.
                    null -> setState { copy(isLoading = false) }

                    else -> {}
                }
            }
        }
    }

    /**
     * The Style2 objects are shared with the current state and changed in place. Only the list
     * that holds them is new.
     */
    fun selectStyle(selectedStyle: Style2) {
        Logger.d("[Magic]", "[Magic] : CustomizeAiAvatar  selectedStyle $selectedStyle")
        val newList = ArrayList<Style2>()
        newList.addAll(uiState.value.styles)
        // State briefly holds an empty list before the updated list is set.
        setState { copy(styles = emptyList()) }
        // Toggle the tapped style and deselect every other one
        for (style in newList) {
            // Tapping B while A is selected leaves only B selected. Tapping the selected A again
            // leaves nothing selected.
            style.isSelected = style.id == selectedStyle.id && !style.isSelected
        }
        Logger.d("[Magic]", "[Magic] : CustomizeAiAvatar  selectedStyle setState $newList")
        // Update the state with the new list of styles
        setState { copy(styles = newList) }
    }
}
