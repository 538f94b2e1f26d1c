/*
 * Abstract UiEvent base type shared by ClearAction, RefreshAction and ResetAction.
 */
package app.home;

import base.UiEvent;

public abstract class HomeAction implements UiEvent {
}
