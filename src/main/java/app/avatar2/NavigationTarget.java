/*
 * Common base for navigation targets, making every target usable as a UiEvent.
 */
package app.avatar2;

import viewmodel.UiEvent;

public abstract class NavigationTarget implements UiEvent {
}
