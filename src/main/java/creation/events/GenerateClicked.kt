package creation.events

/** Generate pressed on the prompt editing screen: the edited prompt goes to the results screen. */
object GenerateClicked : PromptEvent()
