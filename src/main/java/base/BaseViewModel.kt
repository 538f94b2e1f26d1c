package base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.State as ComposeState

/**
 * Base of the screens' view models (MVI): holds the screen state, takes the screen's events and
 * hands each to the subclass, and sends one-shot effects (navigation, dialogs) to the screen.
 *
 * The decompiled subclasses name the same members in several ways (initial state, event handler,
 * state reducer, effect sender); each name used is kept here and leads to the same work.
 */
abstract class BaseViewModel<Event, State, Effect> : ViewModel() {

    /**
     * Compose state, so a screen that reads it recomposes on each change. Built on first use, so the
     * subclass' own fields are set when its initial state is made.
     */
    protected val _uiState: MutableState<State> by lazy { mutableStateOf(createInitialState()) }

    val uiState: ComposeState<State> get() = _uiState
    val state: ComposeState<State> get() = uiState
    val viewState: ComposeState<State> get() = uiState

    /** The state the screen shows now. */
    val currentState: State get() = _uiState.value

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()
    val effects: Flow<Effect> get() = effect
    val eventFlow: Flow<Effect> get() = effect

    init {
        // Every event set on the view model is handed to the subclass in order.
        viewModelScope.launch {
            _event.collect { onEvent(it) }
        }
    }

    /** The state the screen starts from; a subclass gives it under one of the names below. */
    open fun createInitialState(): State = initialState()
    open fun initialState(): State = createState()
    open fun createState(): State = createUiState()
    open fun createUiState(): State = fetchState()
    open fun fetchState(): State = initialState
    open val initialState: State
        get() = error("${javaClass.name} gives no initial state")

    /** Handles one screen event; a subclass overrides this or [handleEvent]. */
    open fun onEvent(event: Event) = handleEvent(event)
    open fun handleEvent(event: Event) {}

    /** Queues an event from the screen; it reaches [onEvent] through [event]. */
    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun sendEvent(event: Event) = setEvent(event)

    /** Queues a screen event, under the name some screens' click handlers use. */
    fun dispatch(event: Event) = setEvent(event)

    /**
     * Replaces the state by the reducer's result on the current state, in the global snapshot and
     * one writer at a time, then in the caller's snapshot: a view model made in a composition
     * (hiltViewModel) writes its first states there, where neither the jobs it starts nor their
     * later writes would see them.
     */
    @Suppress("UNCHECKED_CAST")
    fun setState(reducer: State.() -> Any?) {
        val state = _uiState
        state.value = Snapshot.global { synchronized(state) { (state.value.reducer() as State).also { state.value = it } } }
    }

    fun updateState(reducer: State.() -> Any?) = setState(reducer)
    fun updateState(newState: State) {
        _uiState.value = newState
    }

    fun update(reducer: State.() -> Any?) = setState(reducer)
    fun sendState(reducer: State.() -> Any?) = setState(reducer)
    fun reduce(reducer: State.() -> Any?) = setState(reducer)
    /** Replaces the state by the reducer's result; Java callers hand reducers under this name. */
    fun dispatch(reducer: State.() -> Any?) = setState(reducer)

    /** Sends the effect that [builder] makes to the screen. */
    @Suppress("UNCHECKED_CAST")
    fun setEffect(builder: () -> Any?) {
        val effectValue = builder() as Effect
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setEffect(effect: Effect) {
        viewModelScope.launch { _effect.send(effect) }
    }

    fun sendEffect(builder: () -> Any?) = setEffect(builder)
    fun sendAction(builder: () -> Any?) = setEffect(builder)
    fun sendEffect(effect: Effect) = setEffect(effect)
    fun emit(effect: Effect) = setEffect(effect)
    /** Sends the effect that [builder] makes, under the name the paywalls use. */
    fun emit(builder: () -> Any?) = setEffect(builder)

    /** Effects sent under the event name by some screens. */
    fun sendEvent(builder: () -> Any?) = setEffect(builder)
    @JvmName("sendEventEffect")
    fun sendEvent(effect: Effect) = setEffect(effect)
}
