/*
 * Common parent of feedback events, typed as a UiEvent.
 */
package app.avatar3;

import base.UiEvent;

public abstract class FeedbackEvent implements UiEvent {
}
