/*
 * Contract for building a transition from a request and a target, with a shared no-animation
 * default.
 */
package image.transition;

import j9.Target;

import z8.LifecycleEvent;

/**
 * Creates a [Transition].
 */
public interface TransitionFactory {
  Transition createTransition(final LifecycleEvent request, final Target target);

  NoneTransitionFactory NONE = new NoneTransitionFactory();
}
