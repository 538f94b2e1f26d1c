package creation.events

import base.UiEvent

/** The events of the prompt editing screen. */
abstract class EditEvent : UiEvent
