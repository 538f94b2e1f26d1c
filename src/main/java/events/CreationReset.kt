package events

/** The prompt editing screen's generate click, under the name the click callbacks send it. */
typealias CreationReset = creation.events.GenerateClicked
