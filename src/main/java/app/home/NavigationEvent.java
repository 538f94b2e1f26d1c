/*
 * Abstract UiAction base type of NavigateBackEvent and NavigateHomeEvent.
 */
package app.home;

import app.core.UiAction;

public abstract class NavigationEvent implements UiAction {
}
