/*
 * Abstract UiAction base for the events that HomeEventHandler dispatches on.
 */
package app.home;

import app.core.UiAction;

public abstract class HomeEvent implements UiAction {
}
