package creation.events

import base.UiEvent

/** The events of the creation results screen. */
abstract class CreationEvent : UiEvent
