/*
 * The idle effect of the e-mail screen, kept as one shared instance.
 */
package auth;

public final class IdleEvent extends AuthEvent {
    public static final IdleEvent instance = new IdleEvent();
}
