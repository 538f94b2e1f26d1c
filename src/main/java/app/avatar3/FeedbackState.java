/*
 * Common parent of feedback states, which are typed as UiEffect.
 */
package app.avatar3;

import base.UiEffect;

public abstract class FeedbackState implements UiEffect {
}
