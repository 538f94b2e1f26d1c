package alledor.state

import base.UiEvent

/** The events of the AI art screen. */
abstract class AlleDorEvent : UiEvent
