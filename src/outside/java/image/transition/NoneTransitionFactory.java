package image.transition;

import j9.Target;

import z8.LifecycleEvent;

/**
 * A [TransitionFactory] whose transitions do not animate.
 *
 * This factory will always create [NoneTransition].
 *

 * @see NoneTransition */
  public final class NoneTransitionFactory implements TransitionFactory {

  @Override
  public Transition createTransition(
          LifecycleEvent request,
          Target target
  ) {
    // Every call returns a new NoneTransition for the given request and target, whatever they are.
    return new NoneTransition(request, target);
  }

  @Override
  public boolean equals(Object o) {
    // Any NoneTransitionFactory equals any other, matching the shared NONE instance.
    return o instanceof NoneTransitionFactory;
  }

  @Override
  public int hashCode() {
    // Based on the class only, so it matches equals, which compares by type alone.
    return getClass().hashCode();
  }
}
