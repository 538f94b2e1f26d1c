/*
 * Holds the single stateless ResetAction; instances are compared by identity.
 */
package app.home;

public final class ResetAction extends HomeAction {
   public static final ResetAction instance = new ResetAction();
}
