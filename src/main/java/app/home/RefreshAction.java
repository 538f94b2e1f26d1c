/*
 * Holds the single stateless RefreshAction; instances are compared by identity.
 */
package app.home;

public final class RefreshAction extends HomeAction {
   public static final RefreshAction instance = new RefreshAction();
}
