/*
 * Runs the onboarding poll. It logs ONBOARDING_STARTED on creation and builds five fixed options,
 * each pairing a string key with an option made from a string resource. It then records the
 * selected answer, and on Next it logs that answer and navigates on.
 */
package com.quarefen.magicapp.ui.onboarding.poll

import analytics.Analytics
import analytics.AnalyticsEvent
import base.BaseViewModel
import com.quarefen.magicapp.R
import poll.PollEvent
import poll.PollState
import text.PollOptionFactory

class PollViewModel(private val analytics: Analytics) :
    BaseViewModel<PollEvent, PollState>() {

    init {
        // The event is logged in init, so it fires once per ViewModel instance rather than per
        // screen display.
        analytics.logEvent(AnalyticsEvent.ONBOARDING_STARTED)
    }

    override fun createInitialState(): PollState {
        val initialOptions = listOf(
            "create_avatar" to PollOptionFactory.create(R.string.create_ai_avatar),
            "create_ai_photo" to PollOptionFactory.create(R.string.create_ai_photo),
            "make_ai_art" to PollOptionFactory.create(R.string.make_ai_art),
            "edit_photos" to PollOptionFactory.create(R.string.edit_photos),
            "have_fun" to PollOptionFactory.create(R.string.have_fun)
        )

        return PollState(
            options = initialOptions,
            selectedAnswer = null
        )
    }

    override fun handleEvent(event: PollEvent) {
        when (event) {
            is PollEvent.OptionSelected -> {
                // A new selection overwrites the previous answer, and no history of earlier
                // choices is kept.
                setState { copy(selectedAnswer = event.answer) }
            }

            is PollEvent.NextClicked -> {
                // With nothing selected, Next does nothing: no analytics call is made and no
                // navigation action is sent.
                uiState.value.selectedAnswer?.let { answer ->
                    analytics.logPollAnswer(1, "answer" to answer)
                    sendAction { PollAction.NavigateNext }
                }
            }
        }
    }
}
