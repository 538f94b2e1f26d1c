/*
 * Chooses a transition for each request. Targets that are not DrawableTargets, and drawable
 * results served from the memory cache, get a NoneTransition, and every other result gets a
 * CrossfadeTransition with this factory's duration. The duration is checked once here and again by
 * each CrossfadeTransition the factory makes.
 */
package image.transition;

import a9.DataSource;

import j9.DrawableTarget;
import j9.Target;

import z8.LifecycleEvent;

/**
 * Create a [Transition] that fades between two [Drawables][Drawable].
 */
  public final class CrossfadeTransitionFactory implements TransitionFactory{

  public final int durationMillis;
  public final boolean placeholderFade;
/**
     * @param durationMillis The duration of the transition.
     */
  public CrossfadeTransitionFactory(int durationMillis) {

    this.durationMillis = durationMillis;
    // Always false from this constructor; it is passed on as each crossfade's fadeEnabled flag.
    this.placeholderFade = false;
    if (!(durationMillis > 0)) {
      throw new IllegalArgumentException("durationMillis must be > 0.".toString());
    }
  }

  @Override
  public Transition createTransition(
          final LifecycleEvent request,
          final Target target
  ) {
    if (!(target instanceof DrawableTarget)) {
      // Only drawable targets are crossfaded.
      return new NoneTransition(request, target);
    } else if (((DrawableTarget) target).source == DataSource.MEMORY_CACHE) {
      // Results from the memory cache are shown without a transition.
      return new NoneTransition(request, target);
    } else {
      return new CrossfadeTransition(request, target, durationMillis, placeholderFade);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof CrossfadeTransitionFactory) {
      CrossfadeTransitionFactory crossfadeTransitionFactory = (CrossfadeTransitionFactory) o;
      int otherDurationMillis = crossfadeTransitionFactory.durationMillis;
      return durationMillis == otherDurationMillis && placeholderFade == crossfadeTransitionFactory.placeholderFade;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Example: duration 300 and placeholderFade false give 300 * 31 + 1237 = 10537. Equal
    // factories share both fields, so their hashes match.
    return durationMillis * 31 + Boolean.hashCode(placeholderFade);
  }
}
