/*
 * Reports the progress of a timed generation job from a count, start time and duration in saved
 * state. currentState derives a snapshot from the wall clock. A coroutine republishes that
 * snapshot every second until viewModelScope is cancelled.
 */
package com.quarefen.magicapp.ui.avatar.generation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.seconds

import base.BaseViewModel
import base.ViewEvent
import base.ViewState

class AvatarGenerationStatusViewModel(savedStateHandle: SavedStateHandle): BaseViewModel() {
    override fun createInitialState() = currentState()

    override fun handleEvent(event: ViewEvent) {}

    data class State(
        val progress: Float = 0f,
        val count: Int = 0,
        val remainMinutes: Int = 0
    ): ViewState

    private val count: Int = savedStateHandle["count"]!!
    private val startTime: Long = savedStateHandle["startTime"]!!
    private val duration: Long = savedStateHandle["duration"]!!

    init {
        // Refreshes the progress once per second.
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                val state = currentState()
                // The snapshot is computed on the IO dispatcher but always applied on Main.
                withContext(Dispatchers.Main) {
                    setState { state }
                }
                // delay is where cancellation is seen, ending the loop when the scope closes.
                delay(1.seconds)
            }
        }
    }

    fun currentState(): State {
        val now = System.currentTimeMillis()
        // Example: startTime 0, duration 600000, now 150000 gives millis 450000, progress 0.25 and
        // 7 minutes. Past the end, millis goes negative and progress is not capped at 1.
        val millis = startTime + duration - now
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        return State(
            progress = 1f - millis.toFloat() / duration,
            count = count,
            remainMinutes = minutes.toInt()
        )
    }
}
