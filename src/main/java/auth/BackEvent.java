/*
 * The back effect of the e-mail screen, kept as one shared instance.
 */
package auth;

public final class BackEvent extends AuthEvent {
    public static final BackEvent instance = new BackEvent();
}
