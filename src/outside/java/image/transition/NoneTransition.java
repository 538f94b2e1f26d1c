package image.transition;

import android.graphics.drawable.Drawable;

import j9.DrawableTarget;
import j9.Target;
import j9.ViewTarget;

import z8.LifecycleEvent;

/**
 * A [Transition] that does not animate.
 *
 * @param request The [LifecycleEvent] of the transition.
 * @param target The [Target] for the transition.
 */
  public final class NoneTransition implements Transition {

  public final LifecycleEvent request;
  public final Target target;

  public NoneTransition(
          LifecycleEvent request,
          Target target
  ) {
    this.request = request;
    this.target = target;
  }

  @Override
  public void transition() {
    Drawable drawable;
    Target target = this.target;
    if (target instanceof DrawableTarget) {
      // The drawable is read but no animation is applied; this transition never animates.
      drawable = ((DrawableTarget) target).drawable;
      request.getClass();
    } else if (target instanceof ViewTarget) {
      // These calls only fail with a NullPointerException on a null target or request; they change
      // nothing.
      target.getClass();
      request.getClass();
    }
  }
}
