/*
 * A transition that gathers what a crossfade needs from its target: the current drawable, the
 * requested size, and whether the placeholder still counts as cleared. It then builds a
 * DrawableCrossFadeTransition from these values with the configured duration and fade flag.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import app.size.Size;

import c9.DrawableCrossFadeTransition;

import j9.DrawableTarget;
import j9.Target;
import j9.ViewTarget;

import z8.LifecycleEvent;

/**
 * Fades between two [Drawables][Drawable].
 *
 * @param durationMillis The duration of the transition.
 */
  public final class CrossfadeTransition implements Transition {

  public final LifecycleEvent request;
  public final Target target;
  public final int durationMillis;
  public final boolean fadeEnabled;

  public CrossfadeTransition(
          final LifecycleEvent request,
          final Target target,
          int durationMillis,
          boolean fadeEnabled
  ) {
    this.request = request;
    this.target = target;
    this.durationMillis = durationMillis;
    this.fadeEnabled = fadeEnabled;
    // Checked after the fields are set; a duration of 0 or below, such as -1, throws
    // IllegalArgumentException.
    if (!(durationMillis > 0)) {
      throw new IllegalArgumentException("durationMillis must be > 0.".toString());
    }
  }

  @Override
  public void transition() {
    // Fails with a NullPointerException when there is no request.
    request.getClass();
    Target target = this.target;
    Drawable placeholder = target.getDrawable();
    Size size = target.getRequest().size;
    // Stays true for any target that is not a DrawableTarget; a DrawableTarget that has already
    // loaded sets it to false.
    boolean isPlaceholderCleared = true;
    if (target instanceof DrawableTarget) {
      isPlaceholderCleared = !((DrawableTarget) target).loaded;
    }

    new DrawableCrossFadeTransition(
            placeholder,
            size,
            durationMillis,
            isPlaceholderCleared,
            fadeEnabled
    );
    if (target instanceof DrawableTarget) {
    } else if (target instanceof ViewTarget) {
    }
  }
}
