/*
 * The close effect of the e-mail screen, kept as one shared instance.
 */
package auth;

public final class CloseEvent extends AuthEvent {
    public static final CloseEvent instance = new CloseEvent();
}
