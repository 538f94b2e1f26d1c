/*
 * Holds the single stateless NavigateBackEvent; instances are compared by identity.
 */
package app.home;

public final class NavigateBackEvent extends NavigationEvent {
   public static final NavigateBackEvent instance = new NavigateBackEvent();
}
