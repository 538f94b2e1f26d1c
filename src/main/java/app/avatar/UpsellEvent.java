/*
 * Singleton event that makes HandleUiEventLambda launch the paywall screen.
 */
package app.avatar;

public final class UpsellEvent extends AvatarUiEvent {
    public static final UpsellEvent INSTANCE = new UpsellEvent();
}
