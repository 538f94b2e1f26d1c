/*
 * Common base for screen events, marked as UiEvent instances.
 */
package app.viewmodel;

import base.UiEvent;

public abstract class ScreenEvent implements UiEvent {
    public ScreenEvent() {
    }
}
