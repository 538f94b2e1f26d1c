/*
 * Base type for one-off avatar UI actions that HandleUiEventLambda turns into navigation.
 */
package app.avatar;

import ui.UiAction;

public abstract class AvatarUiEvent implements UiAction {
}
