/*
 * Holds the single shared ClearAction, a stateless HomeAction compared by identity.
 */
package app.home;

public final class ClearAction extends HomeAction {
   public static final ClearAction instance = new ClearAction();
}
