/*
 * The sent effect of the e-mail screen, kept as one shared instance.
 */
package auth;

public final class SentEvent extends AuthEvent {
    public static final SentEvent instance = new SentEvent();
}
