/*
 * Singleton event that HandleUiEventLambda answers by navigating to the snack route.
 */
package app.avatar;

public final class ShowSnackEvent extends AvatarUiEvent {
    public static final ShowSnackEvent INSTANCE = new ShowSnackEvent();
}
