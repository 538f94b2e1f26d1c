/*
 * The loading effect of the e-mail screen, kept as one shared instance.
 */
package auth;

public final class LoadingEvent extends AuthEvent {
    public static final LoadingEvent instance = new LoadingEvent();
}
