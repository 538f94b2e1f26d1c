package creation.events

import base.UiEvent

/** The events of the prompt editing screen's view model. */
abstract class PromptEvent : UiEvent
