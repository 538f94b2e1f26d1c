/*
 * Common base for one-off screen effects, marked as UiEffect instances.
 */
package app.viewmodel;

import base.UiEffect;

public abstract class ScreenEffect implements UiEffect {
}
