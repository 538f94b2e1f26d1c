/*
 * Holds the single stateless NavigateHomeEvent; instances are compared by identity.
 */
package app.home;

public final class NavigateHomeEvent extends NavigationEvent {
   public static final NavigateHomeEvent instance = new NavigateHomeEvent();
}
