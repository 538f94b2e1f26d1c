/*
 * Abstract UiEvent base of LoadingState, PermissionNotifyState and ProcessStep.
 */
package app.video;

import base.UiEvent;

public abstract class QualeTixEvent implements UiEvent {
}
