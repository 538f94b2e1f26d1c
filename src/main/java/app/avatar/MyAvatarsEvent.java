/*
 * Stateless singleton event that HandleUiEventLambda answers by navigating to my_avatars.
 */
package app.avatar;

public final class MyAvatarsEvent extends AvatarUiEvent {
    public static final MyAvatarsEvent INSTANCE = new MyAvatarsEvent();
}
