package app.ads2

import alledor.state.AlleDorEffect
import alledor.state.AlleDorEvent
import alledor.state.AlleDorState

/** The AI art screen's state, events and effects, under the names the screens use. */
typealias EditorState = AlleDorState
typealias EditorEvent = AlleDorEvent
typealias EditorEffect = AlleDorEffect

/** The AI art view model, under the name the home tabs use. */
typealias ArtViewModel = EditorViewModel
